/*
 * Plays one of a set of replay videos passed in the launching intent, with a four-column grid of
 * numbered entries under the player. onCreate builds the player, the grid and the list from the
 * "url", "title" and "urls" extras, marks the entry whose URL equals "url" as selected and starts
 * playing it. Tapping an entry moves the selection by URL and plays that URL under the same title.
 * requestLayout switches the player between a 16:9 portrait box and full screen and hides the
 * title bars in landscape, while the nested adapter shows one row of four entries until toggled
 * open.
 */
package com.nj.baijiayun.module_course.ui.wx;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.bean.CDNInfo;
import com.baijiayun.videoplayer.bean.PlayItem;
import com.baijiayun.videoplayer.bean.SectionItem;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.render.AspectRatio;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.util.Utils;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.BackPlayBean;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/back_play")
public class BackPlayActivity extends BaseActivity {

    private BJYVideoView videoView;
    private TextView topBar, titleView;

    private TextView expandView;
    private List<BackPlayBean> backPlayList;
    private RecyclerView recyclerView;
    private BackPlayAdapter adapter;
    private String  currentUrl;

    /**
     * Finds the first BJYPlayerView child, sets it to 16:9 and ends with setRenderType(0) called
     * while the render type stands at 1. It writes the private mRenderType field by reflection,
     * and if that field can't be reached the fallback calls setRenderType(1) instead. Only the
     * first matching child is changed because of the break.
     */
    public static void resetRenderTypeTexture(BJYVideoView videoView) {
        for (int i = 0; i < videoView.getChildCount(); i++) {
            View v = videoView.getChildAt(i);
            if (v instanceof BJYPlayerView) {
                BJYPlayerView bjyPlayerView = (BJYPlayerView) v;
                bjyPlayerView.setAspectRatio(AspectRatio.AspectRatio_16_9);
                Log.d("TAG", "BJYPlayerView--->" + bjyPlayerView);
                try {
                    Field field = bjyPlayerView.getClass().getDeclaredField("mRenderType");
                    field.setAccessible(true);
                    field.set(bjyPlayerView, 1);
                    bjyPlayerView.setRenderType(0);
                } catch (Exception ignore) {
                    bjyPlayerView.setRenderType(1);
                    bjyPlayerView.setRenderType(0);
                }
                break;
            }
        }
    }

    /**
     * Wraps a bare URL in a VideoItem the player accepts: one placeholder definition, "high" as
     * the default, and a single high-quality CDN entry pointing at the same URL, so the item URL
     * and the CDN URL always match. The title goes into the section info with partner id 0, and
     * reportInterval is fixed at 120.
     */
    private static VideoItem createVideoItem(String url, String title) {
        VideoItem videoItem = new VideoItem();
        videoItem.url = url;
        videoItem.definition = new ArrayList<>();
        videoItem.definition.add(new VideoItem.DefinitionItem());
        videoItem.vodDefaultDefinition = "high";
        videoItem.playInfo = new VideoItem.PlayInfo();
        videoItem.playInfo.high = new PlayItem();
        videoItem.playInfo.high.cdnList = new CDNInfo[1];
        videoItem.playInfo.high.cdnList[0] = new CDNInfo();
        videoItem.playInfo.high.cdnList[0].url = url;
        videoItem.reportInterval = 120;
        SectionItem sectionItem = new SectionItem();
        sectionItem.partnerId = 0;
        sectionItem.title = title;
        videoItem.videoInfo = sectionItem;
        return videoItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_back_play);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        backPlayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new BackPlayAdapter(this, backPlayList);
        recyclerView.setAdapter(adapter);
        expandView = findViewById(R.id.tv_expand);
        videoView = findViewById(R.id.bjyvideoview);
        topBar = findViewById(R.id.topbar);
        titleView = findViewById(R.id.tv_title);
        // The player loops, has background audio turned off, resumes from breakpoints and follows
        // this activity's lifecycle.
        videoView.initPlayer(new VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(false)
                .setSupportLooping(true)
                .setSupportBreakPointPlay(true, this)
                .setLifecycle(getLifecycle())
                .build());
        resetRenderTypeTexture(videoView);
        // Event -80007 first leaves landscape and closes the screen only when already in portrait;
        // event -80006 flips the requested orientation.
        videoView.setComponentEventListener((eventCode, bundle) -> {
            switch (eventCode) {
                case -80007:
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                case -80006:
                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        });
        // These defaults stay empty only when there is no intent; with an intent, a missing extra
        // comes back as null.
        String url = "";
        String title = "";
        ArrayList<String> urlArrays = new ArrayList<>();
        if (getIntent() != null) {
             url = getIntent().getStringExtra("url");
             title = getIntent().getStringExtra("title");
            urlArrays.addAll(getIntent().getStringArrayListExtra("urls"));
        }
        titleView.setText(title);
        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.toggleExpand();
            }
        });
        // Applies the landscape layout immediately when the activity starts out already in
        // landscape.
        if (isLandscape) {
            requestLayout(true);
        }
        // Entries are named by position, so index 0 becomes "视频1". Every entry whose URL equals
        // the intent's url starts selected, so duplicate URLs are all highlighted.
        for (int i = 0; i < urlArrays.size(); i++) {
            BackPlayBean backPlayBean = new BackPlayBean();
            backPlayBean.setUrl(urlArrays.get(i));
            backPlayBean.setName("视频"+(i+1));
            if(url.equals(urlArrays.get(i))){
                backPlayBean.setSelected(true);
            }else{
                backPlayBean.setSelected(false);
            }
            backPlayList.add(backPlayBean);
        }
        adapter.notifyDataSetChanged();
        videoView.getPlayer().setupOnlineVideoWithVideoItem(createVideoItem(url, title));

        adapter.setOnItemClickListener(new BackPlayAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, BackPlayBean bean) {
                // Selection is matched by URL rather than by position, so exactly the entries
                // sharing the tapped URL end up selected. The new video reuses the title taken
                // from the intent.
                for(int i = 0 ; i<backPlayList.size() ; i++){
                    if(bean.getUrl().equals(backPlayList.get(i).getUrl())){
                        backPlayList.get(i).setSelected(true);
                    }else{
                        backPlayList.get(i).setSelected(false);
                    }
                }

                adapter.notifyDataSetChanged();
                videoView.getPlayer().setupOnlineVideoWithVideoItem(createVideoItem(bean.getUrl(), titleView.getText().toString()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The video view is released after the base teardown, and the null check skips the release
        // if onCreate never assigned it.
        super.onDestroy();
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    @Override
    protected void requestLayout(boolean landscape) {
        super.requestLayout(landscape);
        // The cast requires the video view's parent to lay it out with RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        if (landscape) {
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            // Portrait keeps a 16:9 box at full screen width using integer division; for example,
            // a width of 1080 px gives 1080*9/16 = 607 px high.
            params.width = Utils.getScreenWidthPixels(this);
            params.height = params.width * 9 / 16;
        }
        // The title bars show only in portrait. The params object is edited in place and then set
        // again so the view lays itself out with the new size.
        setLayoutVisible(!landscape);
        videoView.setLayoutParams(params);

        // 横竖屏切换 videoView
        videoView.sendCustomEvent(-80006, BundlePool.obtain(landscape));
    }

    /**
     * True shows both the top bar and the title; false removes them from the layout with GONE.
     */
    public void setLayoutVisible(boolean isPortrait) {
        topBar.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        titleView.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
    }


    /**
     * Adapts the activity's own list instance, so changes the activity makes to backPlayList
     * appear after notifyDataSetChanged without passing in a new list.
     */
    static class BackPlayAdapter extends RecyclerView.Adapter<BackPlayAdapter.ItemViewHolder> {
        private List<BackPlayBean> items;
        private BackPlayAdapter.OnItemClickListener2 onItemClickListener;
        private Context context;
        private boolean expanded = false;

        BackPlayAdapter(Context context, List<BackPlayBean> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.course_item_back_play, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Text and colors are set in both branches on every bind, because a recycled view
            // keeps the previous item's styling.
            BackPlayBean backPlayBean = items.get(position);
            ((TextView)holder.itemView.findViewById(R.id.tv_title)).setText(backPlayBean.getName());
            if(backPlayBean.isSelected()){
                ((TextView)holder.itemView.findViewById(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.course_tv_selected));
                holder.itemView.findViewById(R.id.rl_contain).setBackgroundColor(context.getResources().getColor(R.color.course_bg_selected));
            }else{
                ((TextView)holder.itemView.findViewById(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.course_tv_unselected));
                holder.itemView.findViewById(R.id.rl_contain).setBackgroundColor(context.getResources().getColor(R.color.course_bg_unselected));
            }
            // The listener is rebuilt on each bind so it captures the bean currently bound to this
            // holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, backPlayBean);
                    }
                }
            });
        }

        public void toggleExpand() {
            // Flips between one row and the full list; notifyDataSetChanged is needed because
            // getItemCount changes.
            expanded = !expanded;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // When collapsed, at most four entries (one grid row) are shown: 6 items give 4 and 3
            // items give 3. When expanded, every item is shown.
            if (expanded) {
                return items.size();
            } else {
                return items.size() <= 4 ? items.size() : 4;
            }
        }


        public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }


        public interface OnItemClickListener2 {
            void onItemClick(View view, BackPlayBean bean);
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

    }

}

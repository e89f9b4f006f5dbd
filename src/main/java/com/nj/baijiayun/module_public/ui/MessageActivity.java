/*
 * Message category list. On start the presenter is asked for categories, and setMessageClassify
 * replaces the contents of the list shared with the adapter before notifying it. Each row shows
 * the category name, a title, a remote icon and a dot driven by the read flag. Tapping a row opens
 * the detail page for that category type and updates the row's flag in memory.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.MessageClassifyBean;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/public/message")
public class MessageActivity extends BaseAppActivity<MessageClassifyContract.MessageClassifyPresenter> implements MessageClassifyContract.MessageClassifyView {

    private NxRefreshView refreshView;
    private ClassifyAdapter classifyAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list here would leave the adapter showing old data.
     */
    private List<MessageClassifyBean> classifyList;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("消息通知");
        refreshView = findViewById(R.id.refreshLayout);
        classifyList = new ArrayList<>();
        classifyAdapter = new ClassifyAdapter(this, classifyList);
        refreshView.setAdapter(classifyAdapter);
        // Adds a divider of height 1 between rows, with none after the last row.
        refreshView.getRecyclerView().addItemDecoration(RecyclerViewConfig.create().setDividerHeight(1).setShowLastDivider(false));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.loadMessageClassify();
    }

    @Override
    protected void registerListener() {
    }

    @Override
    public void setMessageClassify(List<MessageClassifyBean> classifyList) {
        // Clearing and then calling addAll keeps the shared reference. An empty result simply
        // empties the screen.
        this.classifyList.clear();
        this.classifyList.addAll(classifyList);
        classifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoDataView() {
        super.showNoDataView();
    }

    /**
     * Static adapter over the list passed in. The context is used only to inflate rows and to load
     * icons.
     */
    static class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyViewHolder> {

        private Context context;
        private List<MessageClassifyBean> classifies;

        public ClassifyAdapter(Context context, List<MessageClassifyBean> classifies) {
            this.context = context;
            this.classifies = classifies;
        }

        @NonNull
        @Override
        public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.public_item_message_classify, parent, false);
            return new ClassifyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {
            MessageClassifyBean classifyBean = classifies.get(position);
            // The default drawable is set as the background and also used as the loader
            // placeholder, so a missing or failing URL still shows an icon.
            holder.iconView.setBackgroundResource(R.drawable.public_ic_course_message);
            holder.contentView.setText(classifyBean.getTitle());
            holder.titleView.setText(classifyBean.getMsg_config_type_name());
            // The dot is shown only when is_read equals 1. Any other value, including the 2 set on
            // click, hides it.
            if (classifyBean.getIs_read() == 1) {
                holder.newMessageDot.setVisibility(View.VISIBLE);
            } else {
                holder.newMessageDot.setVisibility(View.GONE);
            }
            ImageLoader.configBuilder(context)
                    .setup()
                    .placeholder(R.drawable.public_ic_course_message)
                    .load(classifyBean.getMsg_config_img_url())
                    .into(holder.iconView);
            holder.messageLayout.setOnClickListener(v -> {
                // Clicks that ClickThrottle reports as too fast are dropped before navigation, so
                // a quick double tap opens one detail page.
                if (ClickThrottle.isFastClick()) return;
                // The detail page receives the category type and name under the keys that
                // MessageDetailActivity reads in initView.
                ARouter.getInstance().build("/public/message_detail")
                        .withInt("message_config_type", classifyBean.getMsg_config_type())
                        .withString("messageTitle", classifyBean.getMsg_config_type_name())
                        .navigation();
                // Marks the row as read in memory and rebinds only that position, so its dot
                // disappears straight away.
                classifyBean.setIs_read(2);
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return classifies.size();
        }

        /**
         * Looks up the row's views once per holder so that binding does not search the layout
         * again.
         */
        static class ClassifyViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconView;
            private TextView titleView;
            private TextView contentView;
            private View newMessageDot;
            private RelativeLayout messageLayout;

            public ClassifyViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.img_message_classify);
                titleView = itemView.findViewById(R.id.tv_message_classify_title);
                contentView = itemView.findViewById(R.id.tv_message_classify_content);
                newMessageDot = itemView.findViewById(R.id.v_new_message);
                messageLayout = itemView.findViewById(R.id.rl_message);
            }
        }
    }
}

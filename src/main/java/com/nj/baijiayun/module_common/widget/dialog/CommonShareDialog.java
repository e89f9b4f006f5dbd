/*
 * Bottom sheet that shows share targets, each an icon, a label and a ShareType, in a four-column
 * grid. Two default targets are loaded at construction, and setItems can replace them. A tap goes
 * through an internal listener that dismisses the dialog and then calls the
 * ShareItemClickListener. That listener is attached to the adapter only in setShareCallback, so
 * until then taps do nothing. An optional tip line is shown or hidden by setTip.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.share.ShareType;

import java.util.ArrayList;
import java.util.List;

public class CommonShareDialog extends BaseBottomDialog {
    private RecyclerView recyclerView;
    private TextView title;
    private CommonBottomDialogAdapter adapter;
    private ShareItemClickListener shareCallback;
    /**
     * Dismisses first and then forwards the tap, so the dialog closes whether or not shareCallback
     * is set.
     */
    private CommonBottomDialogAdapter.OnShareItemClickListener itemClickListener = new CommonBottomDialogAdapter.OnShareItemClickListener() {
        @Override
        public void onShareItemClick(int position, View v, ShareItem text) {
            dismiss();
            if (shareCallback != null) {
                shareCallback.onShareItemClick(position, v, text);
            }
        }
    };

    public CommonShareDialog(Context context) {
        super(context);
        // Uses the same layout as CommonBottomDialog; tipView is looked up here, before initViews
        // runs.
        setContentView(getLayoutId());
        tipView = findViewById(R.id.tv_share_tip);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private int getLayoutId() {
        return R.layout.common_bottom_dialog;
    }

    /**
     * Builds a new list on each call with two entries, and these are the items shown by default.
     */
    public static List<CommonShareDialog.ShareItem> getShareItems() {
        List<CommonShareDialog.ShareItem> items = new ArrayList<>();
        items.add(new CommonShareDialog.ShareItem(R.drawable.common_share_wx, "微信好友", ShareType.WX));
        items.add(new CommonShareDialog.ShareItem(R.drawable.common_share_wx_space, "朋友圈", ShareType.WXP));
        return items;
    }

    private void initViews() {
        // The layout's tv_cancel view is held as title; tapping it cancels the dialog.
        title = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);
        // Four columns with vertical scrolling: the two default items fill the first two cells of
        // a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonBottomDialogAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setData(getShareItems());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public CommonShareDialog setItems(List<ShareItem> items) {
        adapter.setData(items);
        return this;
    }

    public interface ShareItemClickListener {
        void onShareItemClick(int position, View view, ShareItem shareItem);
    }

    private TextView tipView;

    /**
     * The internal listener is attached only here; with a null shareCallback, taps still dismiss
     * the dialog but report nothing.
     */
    public CommonShareDialog setShareCallback(ShareItemClickListener shareCallback) {
        adapter.setOnItemClickListener(itemClickListener);
        this.shareCallback = shareCallback;
        return this;
    }

    /**
     * When StringUtils.isEmpty reports the tip empty, the view is set to GONE so it takes no
     * space.
     */
    public CommonShareDialog setTip(String tip) {
        if (!StringUtils.isEmpty(tip)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Holder for one target; the no-argument constructor plus setters fills the same three fields
     * as the three-argument constructor.
     */
    public static class ShareItem {
        private String text;
        @DrawableRes
        private int iconRes;
        private ShareType type;

        public ShareItem() {
        }

        public String getText() {
            return text;
        }

        public int getIconRes() {
            return iconRes;
        }

        public ShareType getType() {
            return type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        public void setType(ShareType type) {
            this.type = type;
        }

        public ShareItem(@DrawableRes int iconRes, String text, ShareType type) {
            this.iconRes = iconRes;
            this.text = text;
            this.type = type;
        }
    }


    public static class CommonBottomDialogAdapter extends RecyclerView.Adapter<ShareViewHolder> {

        private Context context;
        private List<ShareItem> items;
        private OnShareItemClickListener onItemClickListener;

        public CommonBottomDialogAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, final int position) {
            holder.imageView.setImageResource(items.get(position).getIconRes());
            holder.textView.setText(items.get(position).getText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative adapter position means the holder is no longer bound to an item,
                    // so the tap is dropped.
                    int currentPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && currentPosition >= 0) {
                        onItemClickListener.onShareItemClick(position, v, items.get(position));
                    }
                }
            });
        }

        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareViewHolder(View.inflate(context, R.layout.common_item_share_dialog, null));
        }

        /**
         * Clears the list and then copies into it, so the caller's list is not kept; a null list
         * throws after the clear.
         */
        public void setData(List<ShareItem> itemData) {
            items.clear();
            items.addAll(itemData);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(OnShareItemClickListener listener) {
            onItemClickListener = listener;
        }

        public interface OnShareItemClickListener {
            void onShareItemClick(int position, View view, ShareItem shareItem);
        }
    }

    private static class ShareViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_share);
            imageView = (ImageView) itemView.findViewById(R.id.iv_share);
        }
    }
}

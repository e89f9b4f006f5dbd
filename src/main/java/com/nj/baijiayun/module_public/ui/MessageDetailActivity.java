/*
 * Paged list of messages for one category. The type and title come from the intent, the first page
 * loads on start, and each load-more asks the presenter for the next page. setMessageDetailList
 * either replaces or extends the list shared with the adapter, and loadFinish ends the loading
 * state according to whether more pages exist. Tapping a row passes its extras to PushJumpHelper,
 * and one jump type also closes this page and the category list.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.helper.RefreshHelper;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.MessageDetailBean;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/public/message_detail")
public class MessageDetailActivity extends BaseAppActivity<MessageDetailContract.MessageDetailPresenter> implements MessageDetailContract.MessageDetailView {

    private NxRefreshView refreshView;
    private DetailAdapter detailAdapter;
    private List<MessageDetailBean> detailList;
    /**
     * Category type taken from the "message_config_type" extra set by MessageActivity, or 0 if it
     * is absent. It is passed with every page request.
     */
    private int configType;
    private String title;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_message_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        configType = getIntent().getIntExtra("message_config_type", 0);
        title = getIntent().getStringExtra("messageTitle");
        setPageTitle(title);
        refreshView = findViewById(R.id.refreshLayout);
        detailList = new ArrayList<>();
        detailAdapter = new DetailAdapter(this, detailList);
        refreshView.setAdapter(detailAdapter);
        refreshView.getRecyclerView().addItemDecoration(RecyclerViewConfig.create().setDividerHeight(1).setShowLastDivider(false));
    }

    @Override
    public void loadFinish(boolean hasNext) {
        // RefreshHelper gets hasNext to end the current loading state and decide whether more
        // pages can still be requested.
        RefreshHelper.stopRefreshingView(hasNext, refreshView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // true asks for the first page; the load-more handler below passes false.
        mPresenter.loadMessageDetail(true, configType);
    }

    @Override
    protected void registerListener() {
        // Pull-to-refresh is disabled and onRefresh is empty, so scrolling to load more is the
        // only way to fetch again.
        refreshView.setEnableLoadMore(true);
        refreshView.setEnableRefresh(false);
        refreshView.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMessageDetail(false, configType);
            }
        });
    }

    @Override
    public void setMessageDetailList(List<MessageDetailBean> detailList, boolean isRefresh) {
        // Load-more is switched back on each time a page is delivered.
        refreshView.setEnableLoadMore(true);
        // A refresh page replaces the list and a load-more page is appended. For example, with 20
        // rows shown and 20 more loaded, the list holds 40.
        if (isRefresh) {
            this.detailList.clear();
            this.detailList.addAll(detailList);
        } else {
            this.detailList.addAll(detailList);
        }
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so a row click can call the activity's finish.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {

        private Context context;
        private List<MessageDetailBean> details;

        public DetailAdapter(Context context, List<MessageDetailBean> details) {
            this.context = context;
            this.details = details;
        }

        @NonNull
        @Override
        public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.public_item_message_detail, parent, false);
            return new DetailViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
            MessageDetailBean messageDetailBean = details.get(position);
            holder.dateView.setText(messageDetailBean.getCreated_time());
            // Appends the highlight text after some spaces and wraps it in a font tag, so
            // Html.fromHtml draws it in colour #F43939. Any HTML already in the content is
            // interpreted as well.
            String content = messageDetailBean.getContent() + "      <font color= #F43939>" + messageDetailBean.getHighlight_char() + "</font>";
            Spanned spanned = Html.fromHtml(content);
            holder.contentView.setText(spanned);
            holder.detailLayout.setOnClickListener(v -> {
                if (ClickThrottle.isFastClick()) return;

                // Navigation happens first. Then, only for jump type 11, this page and
                // MessageActivity are both finished so that neither stays behind the target.
                PushJumpHelper.jumpByType(context, messageDetailBean.getExtras());
                if (messageDetailBean.getExtras().getJump_type() == 11) {
                    finish();
                    ActivityStackManager.getInstance().finishActivity(MessageActivity.class);
                }
            });
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        /**
         * Caches the date, content and clickable row container for each row.
         */
        class DetailViewHolder extends RecyclerView.ViewHolder {

            private TextView dateView;
            private TextView contentView;
            private RelativeLayout detailLayout;

            public DetailViewHolder(@NonNull View itemView) {
                super(itemView);
                dateView = itemView.findViewById(R.id.tv_date);
                contentView = itemView.findViewById(R.id.tv_message_detail);
                detailLayout = itemView.findViewById(R.id.rl_message_detail);
            }
        }
    }
}

/*
 * Shows the shipping details for one order. initView reads the order id from the launching intent
 * and wires the views and a list adapter; processLogic then asks the presenter for the logistics
 * record, and the presenter calls back into setData. setData fills the header views and keeps two
 * lists of tracking entries: the full list and the one the adapter displays. The adapter's
 * check-more callback switches the displayed list between the full history and its first six
 * entries, and the copy button copies the tracking number stored by setData.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.module_order.adapter.LogisticsInfoAdapter;
import com.baijiayun.module_order.bean.LogisticsDetailBean;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.util.AppRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 物流详情界面
 */
@Route(path = "/order/logistics")
public class OrderLogisticsActivity extends BaseAppActivity<OrderLogisticsContract.Presenter> implements OrderLogisticsContract.View {

    private TextView tv_logistics_status;
    private TextView tv_logistics_time;
    private TextView tv_logistics_name;
    private TextView tv_logistics_number;
    private TextView tv_copy_number;
    private RecyclerView rv_logistics;
    private ImageView iv_kefu;

    /**
     * Read from the intent extra "orderId" in initView and passed unchanged to the presenter in
     * processLogic, so initView has to run first.
     */
    private String orderId;
    /**
     * Set only in setData; it stays null until the response arrives, and the copy button uses
     * whatever is held here.
     */
    private String mLogisticsNum;


    /**
     * Same list instance the adapter was built with, so it is edited in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LogisticsDetailBean.DataBean.TracesBean> mLogisticsInfoList = new ArrayList<>();
    /**
     * Holds every trace entry from the response; the displayed list is always rebuilt from it.
     */
    private List<LogisticsDetailBean.DataBean.TracesBean> mAllLogisticsInfoList = new ArrayList<>();
    private LogisticsInfoAdapter mLogisticsInfoAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("物流信息");
        orderId = getIntent().getStringExtra("orderId");
        tv_logistics_status = findViewById(R.id.tv_logistics_status);
        tv_logistics_time = findViewById(R.id.tv_logistics_time);
        tv_logistics_name = findViewById(R.id.tv_logistics_name);
        tv_logistics_number = findViewById(R.id.tv_logistics_number);
        tv_copy_number = findViewById(R.id.tv_copy_number);
        rv_logistics = findViewById(R.id.rv_logistics);
        iv_kefu = findViewById(R.id.iv_kefu);

        rv_logistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLogisticsInfoAdapter = new LogisticsInfoAdapter(this, mLogisticsInfoList);
        mLogisticsInfoAdapter.setItemLogisticsCallBack(new LogisticsInfoAdapter.ItemLogisticsCallBack() {
            @Override
            public void checkMore(boolean showMore) {
                // Cleared first so both branches rebuild the displayed list from scratch instead
                // of appending to it.
                mLogisticsInfoList.clear();
                // 展示所有的物流
                if (showMore) {
                    mLogisticsInfoList.addAll(mAllLogisticsInfoList);
                    // 展示6条
                } else {
                    // Collapsed view takes the first six entries of the full list, for example
                    // indices 0 to 5 out of 10 traces.
                    for (int i = 0; i < 6; i++) {
                        mLogisticsInfoList.add(mAllLogisticsInfoList.get(i));
                    }
                }
                mLogisticsInfoAdapter.notifyDataSetChanged();

            }
        });
        rv_logistics.setAdapter(mLogisticsInfoAdapter);
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.order_activity_order_logistics;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getOrderLogistics(orderId);
    }

    @Override
    protected void registerListener() {

        tv_copy_number.setOnClickListener(v -> {
            // 复制
            StringUtils.copyToClipboard(this, mLogisticsNum);
            ToastUtil.show(this, "已复制");
        });

        iv_kefu.setOnClickListener(v ->
                AppRouter.openOnlineConsult()
        );
    }


    @Override
    public void setData(LogisticsDetailBean data) {
        tv_logistics_status.setText(data.getMsg());
        // Only an exact match of the status message with the signed-for text gets the icon, 60 by
        // 60 pixels and 8 pixels from the text, on its left.
        if (TextUtils.equals(data.getMsg(), "已签收")) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.order_logistics_sign);
            //首先，Drawable类调用setBounds函数指定边界
            drawable.setBounds(0, 0, 60, 60);
            //然后，使用TextView的setCompoundDrawables函数将drawable对象放到合适位置。
            tv_logistics_status.setCompoundDrawables(drawable, null, null, null);
            tv_logistics_status.setCompoundDrawablePadding(8);
        }
        tv_logistics_time.setText(data.getUpdate_time());

        // TextUtils.isEmpty covers both null and empty, and either case falls back to a fixed
        // label.
        tv_logistics_name.setText(TextUtils.isEmpty(data.getCourse_name()) ? "学习大礼包" : data.getCourse_name());
        // Shown as carrier name, " : ", then tracking number.
        tv_logistics_number.setText(data.getLogistics_name() + " : " + data.getLogistics_num());
        mLogisticsNum = data.getLogistics_num();
        // A null or empty trace list leaves both lists and the adapter untouched.
        if (data.getData().getTraces() != null && data.getData().getTraces().size() > 0) {
            mAllLogisticsInfoList.addAll(data.getData().getTraces());
            // The first view is capped at six entries: 4 traces show all 4, and 9 traces show the
            // first 6.
            if (mAllLogisticsInfoList.size() < 6) {
                mLogisticsInfoList.addAll(mAllLogisticsInfoList);
            } else {
                for (int i = 0; i < 6; i++) {
                    mLogisticsInfoList.add(mAllLogisticsInfoList.get(i));
                }
            }
            mLogisticsInfoAdapter.notifyDataSetChanged();
        }
    }
}

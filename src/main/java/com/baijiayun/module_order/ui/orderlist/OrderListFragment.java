/*
 * Shows one order list filtered by the int read from the fragment's "type" argument. initParms
 * reads the type, and onLazyInitView passes it to the presenter ahead of the base class's lazy
 * setup; every later reload reuses it. Tapping a row opens the order detail screen by id, and a
 * posted RefreshEvent reloads the list. An empty result shows a custom view whose button opens
 * online consult.
 */
package com.baijiayun.module_order.ui.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.module_order.bean.OrderBean;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.module_common.temple.ListFragment;
import com.nj.baijiayun.module_public.model.RefreshEvent;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.processor.OrderAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import java.util.Objects;

public class OrderListFragment extends ListFragment<OrderListContract.Presenter> {

    /**
     * Stays 0 until initParms overwrites it from the arguments.
     */
    private int status = 0;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.order_nxrefresh_layout;
    }

    @Override
    public BaseRecyclerAdapter createRecyclerAdapter() {
        return OrderAdapterFactory.createOrderListAdapter(getContext());
    }

    @Override
    public void initParms(Bundle bundle) {
        super.initParms(bundle);
        // Throws if the fragment has no arguments bundle; if the bundle lacks "type", getInt
        // yields 0.
        status = Objects.requireNonNull(getArguments()).getInt("type");
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setEmptyView();
    }



    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

        // Set before super so the presenter already holds this fragment's type when the base
        // class's lazy initialization runs.
        mPresenter.setOrderType(status);
        super.onLazyInitView(savedInstanceState);
        getNxRefreshView().setConfig(RecyclerViewConfig.getInstance().setSpace(6));
    }

    @Override
    protected void onPageItemClick(BaseViewHolder2 holder, int position, View v, Object o) {
        OrderBean bean = (OrderBean) o;
        if (bean !=null){

            // The numeric id goes out as a string, so id 42 becomes "42".
            ARouter.getInstance().build("/order/detail")
                    .withString("orderId", ""+bean.getId())
                    .navigation();
        }
    }

    @Override
    public void processLogic() {
        // reload the list whenever a refresh event is posted
        RxBus.getInstance().register(this, RefreshEvent.class, refreshEvent -> loadListData());
    }

    private void setEmptyView() {
        // Inflated without a parent, which drops the XML root's layout params; the explicit
        // MATCH_PARENT params passed below supply them instead.
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_list_empty_view, null);
        TextView go_find = (TextView) constraintLayout.findViewById(R.id.tv_go_find);
        go_find.setOnClickListener(view ->  AppRouter.openOnlineConsult());
        multipleStatusView.setEmptyView(constraintLayout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
    }
}

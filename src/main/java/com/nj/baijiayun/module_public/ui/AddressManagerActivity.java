/*
 * Shows the user's shipping addresses in a vertical list, sends set-default and delete actions to
 * the presenter, and opens the edit page to add or change an address. The list is reloaded in
 * onStart, so it refreshes on every return from the edit page. It is also reloaded after each
 * successful delete or set-default. setAddressList replaces the contents of the shared addressList
 * in place and then notifies the adapter. When the page is started with from_order_detail set to
 * true, tapping an address returns its name, phone, address and id as the result and closes the
 * page.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.adapter.AddressListAdapter;
import com.nj.baijiayun.module_public.bean.AddressListBean;
import com.nj.baijiayun.module_public.contract.AddressListContract;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 管理收货地址-页面
 */
@Route(path = "/public/address_manager")
public class AddressManagerActivity extends BaseAppActivity<AddressListContract.AddressListPresenter> implements AddressListContract.AddressListView {
    private RelativeLayout addAddressLayout;
    private RecyclerView recyclerView;
    private TextView noAddressView;

    private AddressListAdapter adapter;
    /**
     * The adapter is given this same list instance, so it must be changed in place with clear and
     * addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<AddressListBean.SiteDataBean> addressList = new ArrayList<>();
    private CommonDialog dialog;
    /**
     * Read once in initView. It decides whether tapping an item picks that address and returns it,
     * or does nothing.
     */
    private boolean fromOrderDetail;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_address_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("管理收货地址");
        fromOrderDetail = getIntent().getBooleanExtra("from_order_detail", false);

        addAddressLayout = findViewById(R.id.rl_add_address);
        recyclerView = findViewById(R.id.rv_address);
        noAddressView = findViewById(R.id.tv_no_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(RecyclerViewConfig.getInstance().createItemDecoration(10));

        adapter = new AddressListAdapter(this, addressList);

        adapter.setListener(new AddressListAdapter.OnAddressListener() {
            @Override
            public void onSetDefault(int siteId) {
                mPresenter.setDefaultAddress(siteId);
            }

            @Override
            public void onEdit(AddressListBean.SiteDataBean siteDataBean) {
                // Editing passes address_modify_id with the item's id. The add button in
                // registerListener opens the same route without it.
                ARouter.getInstance().build("/public/address_edit").withInt("address_modify_id", siteDataBean.getId()).navigation();
            }

            @Override
            public void onDelete(int siteId) {
                showDeleteDialog(siteId);
            }

            @Override
            public void onMessage(AddressListBean.SiteDataBean bean) {
                // Outside the order-detail flow a tap has no effect.
                if (fromOrderDetail) {
                    Intent intent = new Intent();
                    intent.putExtra("selected_address_name", bean.getSite_name());
                    intent.putExtra("selected_address_phone", bean.getSite_phone());
                    // The address is built as site_take, a space, then site_detail. The id is sent
                    // as a String, for example 12 becomes "12".
                    intent.putExtra("selected_address", bean.getSite_take() + " " + bean.getSite_detail());
                    intent.putExtra("selected_address_id", bean.getId() + "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        addAddressLayout.setOnClickListener(v -> ARouter.getInstance().build("/public/address_edit").navigation());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on the first show and again each time the page comes back to the front, so
        // an address saved on the edit page appears without extra wiring.
        mPresenter.loadAddressList();
    }

    @Override
    public void setAddressList(AddressListBean bean) {
        //控制没有地址时候，页面中间的空布局提示
        if (bean.getSiteData() == null || bean.getSiteData().size() == 0) {
            noAddressView.setVisibility(View.VISIBLE);
        } else {
            noAddressView.setVisibility(View.GONE);
        }
        // The list is cleared even when siteData is null, so a null or empty response empties the
        // list while the empty view is shown.
        addressList.clear();
        if (bean.getSiteData() != null) {
            addressList.addAll(bean.getSiteData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAddressSuccess() {
        ToastUtil.show(this, "删除地址成功");
        mPresenter.loadAddressList();
    }

    @Override
    public void setDefaultAddressSuccess() {
        ToastUtil.show(this, "设置默认地址成功");
        mPresenter.loadAddressList();
    }

    private void showDeleteDialog(final int site_id) {
        // The dialog field is replaced on every call. The confirm and cancel lambdas dismiss
        // whatever dialog the field holds when they run.
        dialog = new CommonDialog(Objects.requireNonNull(getActivity())).init();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.common_hint_dialog, null);
        TextView confirmText = dialogView.findViewById(R.id.tv_pr_confirm);
        TextView cancelText = dialogView.findViewById(R.id.tv_pr_cancel);
        TextView contentText = dialogView.findViewById(R.id.tv_content);
        confirmText.setText("确定");
        cancelText.setText("取消");
        contentText.setText("确定要删除地址吗？");
        confirmText.setOnClickListener(v -> {
            // Only the delete request is sent here. The list is reloaded later, in
            // deleteAddressSuccess.
            mPresenter.deleteAddress(site_id);
            dialog.dismiss();
        });

        cancelText.setOnClickListener(v -> dialog.dismiss());
        dialog.setCustomView(dialogView);
        // Touching outside does not close the dialog, so only the confirm or cancel text dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}

/*
 * Forwards every click to the given HomeBannerHolder, which opens its single, reused
 * customer-service dialog.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.View;

class CustomerServiceClickListener implements View.OnClickListener {
    final HomeBannerHolder holder;
    CustomerServiceClickListener(HomeBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.showConnectCustomerServiceDialog();
    }
}

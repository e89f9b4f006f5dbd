/*
 * Shows the order list as five tabs over a ViewPager, each page an OrderListFragment built with
 * its own type value and labelled through a SmartTabLayout. initView fills two parallel lists,
 * titles and fragments, which the adapter pairs by index. It then keeps tab styling in step with
 * the pager: the selected tab is bold, 15dp and one color, and the rest are 13dp, normal weight
 * and another color.
 */
package com.baijiayun.module_order.ui.orderlist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.module_common.adapter.ContentFragmentAdapter;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseInjectable;
import com.nj.baijiayun.module_common.helper.FragmentFactory;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/list")
public class OrderListActivity extends BaseAppActivity<BaseInjectable> {

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.order_activity_order_list;
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    /**
     * Kept as a field so the page-change listener can reach the tab views after initView returns.
     */
    private SmartTabLayout mTabLayout;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("我的订单");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Keep this list and fragmentList the same length and order, since tab i shows title i
        // over fragment i.
        titleList.add(getString(R.string.order_all));
        titleList.add(getString(R.string.order_not_pay));
        titleList.add(getString(R.string.order_has_pay));
        titleList.add(getString(R.string.order_has_cancel));
        titleList.add(getString(R.string.order_has_chargeback));


        // By position, type -1 sits under order_has_cancel and type 3 under order_has_chargeback,
        // so type values are not tab indices; the fragment reads its value from the "type"
        // argument.
        fragmentList.add(FragmentFactory.newFragmentWithType(0, OrderListFragment.class));
        fragmentList.add(FragmentFactory.newFragmentWithType(1, OrderListFragment.class));
        fragmentList.add(FragmentFactory.newFragmentWithType(2, OrderListFragment.class));
        fragmentList.add(FragmentFactory.newFragmentWithType(-1, OrderListFragment.class));
        fragmentList.add(FragmentFactory.newFragmentWithType(3, OrderListFragment.class));

        mTabLayout = findViewById(R.id.tabLayout);
        ViewPager mViewPager = findViewById(R.id.viewpager);

        ContentFragmentAdapter adapter = new ContentFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tabs are built from the adapter's pages and
        // getTabAt(0) below needs them.
        mTabLayout.setViewPager(mViewPager);
        // Tab 0 is styled here because the pager starts on it without reporting a selection.
        TextView textView = (TextView) mTabLayout.getTabAt(0);

        textView.setTextColor(ContextCompat.getColor(this,R.color.public_242E46));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Restyles every tab on each selection; for example, selecting position 2 makes tab 2
            // bold at 15dp and resets tabs 0, 1, 3 and 4 to 13dp normal, which clears the previous
            // highlight.
            @Override
            public void onPageSelected(int position) {

                // selected tab title is larger and bold, the others are normal
                if (titleList.size() > 0){
                    for (int i = 0; i < titleList.size(); i++) {
                        if (i == position){
                            TextView textView = (TextView) mTabLayout.getTabAt(i);
                            textView.setTextColor(ContextCompat.getColor(OrderListActivity.this,R.color.public_242E46));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }else {
                            TextView textView = (TextView) mTabLayout.getTabAt(i);
                            textView.setTextColor(ContextCompat.getColor(OrderListActivity.this,R.color.public_6A7081));
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);

                        }
                    }

                }
            }



            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}

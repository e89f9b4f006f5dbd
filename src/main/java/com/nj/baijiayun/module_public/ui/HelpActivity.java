/*
 * Builds a help and feedback screen with three shortcut rows (online consult, support phone,
 * feedback route) above a tabbed pager of help categories. processLogic asks the presenter for the
 * category list, and the presenter answers through setHelpTitleList. That method creates one
 * HelpChildFragment per category id, binds the pager to the tab strip and styles the tabs. The
 * selected tab gets 16dp bold dark text.
 */
package com.nj.baijiayun.module_public.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.module_common.adapter.ContentFragmentAdapter;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.HelpTitleBean;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/public/help")
public class HelpActivity extends BaseAppActivity<HelpTitleContract.HelpTitlePresenter> implements HelpTitleContract.HelpTitleView {

    private LinearLayout llCustomerService;
    private LinearLayout llPhone;
    private LinearLayout llFeedback;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;

    private ContentFragmentAdapter pagerAdapter;

    /**
     * fragments and titles are parallel lists, so index i of each describes the same tab.
     * setHelpTitleList only appends and never clears them, so a second call adds the categories
     * again.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("帮助反馈");
        llCustomerService = findViewById(R.id.ll_kefu);
        llPhone = findViewById(R.id.ll_phone);
        llFeedback = findViewById(R.id.ll_feedback);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp_help);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result arrives later through setHelpTitleList.
        mPresenter.loadHelpTitles();
    }

    @Override
    protected void registerListener() {
        llCustomerService.setOnClickListener(view -> {
            AppRouter.openOnlineConsult();
        });
        llPhone.setOnClickListener(view -> {
            AppRouter.dialSupportPhone(this);
        });
        llFeedback.setOnClickListener(view -> {
            ARouter.getInstance().build("/public/feed_back").navigation();
        });
    }

    @Override
    public void setHelpTitleList(List<HelpTitleBean> helpTitleBeanList) {
        // Category order becomes tab order. For example, three beans produce three tabs, each with
        // a fragment created from that bean's id.
        for (int i = 0; i < helpTitleBeanList.size(); i++) {
            titles.add(helpTitleBeanList.get(i).getName());
            HelpChildFragment fragment = HelpChildFragment.newInstance(helpTitleBeanList.get(i).getId());
            fragments.add(fragment);
        }
        pagerAdapter = new ContentFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // With an empty list there is no tab 0, so styling is skipped. Otherwise tab 0 is styled
        // by hand here, because the page listener does not fire for the initial page; the other
        // tabs keep their default look until the first page change.
        if (titles.size() > 0) {
            // The cast assumes each tab view is a TextView.
            TextView textView = (TextView) tabLayout.getTabAt(0);
            textView.setTextColor(ContextCompat.getColor(this, R.color.public_0D0D0D));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The loop runs over titles.size(), which equals the tab count because one tab is
                // created per title.
                if (titles.size() > 0) {
                    for (int j = 0; j < titles.size(); j++) {
                        // The selected tab gets 16dp bold dark text. The others get 15dp grey, and
                        // their typeface is reset to normal.
                        if (j == i) {
                            TextView textView = (TextView) tabLayout.getTabAt(j);
                            textView.setTextColor(ContextCompat.getColor(HelpActivity.this, R.color.public_0D0D0D));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            TextView textView = (TextView) tabLayout.getTabAt(j);
                            textView.setTextColor(ContextCompat.getColor(HelpActivity.this, R.color.public_878E9A));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}

/*
 * Builds the my courses screen from a toolbar, three tabbed CourseCenterListFragment pages for
 * course types 1, 2 and 3, and a not-logged-in overlay with a login button. The pages are built
 * lazily in onLazyInitView. A true "login_status_change" event reloads all three lists, and a
 * "refresh_page_type" event with a value of zero or more hides the overlay. Each time the fragment
 * becomes visible, the overlay is shown or hidden by the current login state, and the selected tab
 * title is drawn bold through a span.
 */
package com.nj.baijiayun.module_main.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_common.adapter.ContentFragmentAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.helper.ToolbarHelper;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseFragment extends BaseFragment<EmptyContract.EmptyPresenter> implements EmptyContract.EmptyView {
	private Toolbar toolbar;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private ContentFragmentAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;
	private List<String> titles;
	/**
	 * Kept as fields so the login event can reload each list directly.
	 */
	private CourseCenterListFragment vipCourseFragment;
	private CourseCenterListFragment classCourseFragment;
	private CourseCenterListFragment liveCourseFragment;
	private RelativeLayout noLoginLayout;
	private TextView loginRegisterButton;

	@Override
	protected int bindContentViewLayoutId() {
		return R.layout.main_fragment_my_course;
	}

	@Override
	protected void initView(View contentView) {
		toolbar = contentView.findViewById(R.id.toolbar);
		ToolbarHelper.setupToolbar(toolbar, getActivity().getString(R.string.main_course_list));
		tabLayout = contentView.findViewById(R.id.tabLayout);
		// A zero-height indicator hides the underline, so selection shows only through bold text.
		tabLayout.setSelectedTabIndicatorHeight(0);
		viewPager = contentView.findViewById(R.id.viewpager);
		noLoginLayout = contentView.findViewById(R.id.rl_no_login);
		loginRegisterButton = contentView.findViewById(R.id.tv_login_register);
	}

	@Override
	public void processLogic() {

	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// Titles and pages share indices: 0 is VIP with type 1, 1 is class with type 2, and 2 is
		// live with type 3.
		titles = new ArrayList<>();
		fragments = new ArrayList<>();
		titles.add("VIP辅导");
		titles.add("班组课");
		titles.add("直播课");
		vipCourseFragment = CourseCenterListFragment.newInstance(1);
		classCourseFragment = CourseCenterListFragment.newInstance(2);
		liveCourseFragment = CourseCenterListFragment.newInstance(3);
		fragments.add(vipCourseFragment);
		fragments.add(classCourseFragment);
		fragments.add(liveCourseFragment);
		pagerAdapter = new ContentFragmentAdapter(getChildFragmentManager(), fragments, titles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// Registered only after the three pages exist, because the handler calls loadListData on
		// them; false and null are ignored.
		KeyEventBus.getDefault().with("login_status_change", Boolean.class)
				.observe(this, new Observer<Boolean>() {
					@Override
					public void onChanged(@Nullable Boolean isLogin) {
						if (isLogin != null && isLogin) {
							vipCourseFragment.loadListData();
							classCourseFragment.loadListData();
							liveCourseFragment.loadListData();
						}
					}
				});
	}

	@Override
	public void registerListener() {
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab != null && tab.getText() != null) {
					// Rebuilds the trimmed title as a SpannableString with a bold span over its
					// full length; onTabUnselected swaps in a NORMAL span the same way.
					String tabText = tab.getText().toString().trim();
					SpannableString spannableString = new SpannableString(tabText);
					spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					tab.setText(spannableString);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab != null && tab.getText() != null) {
					String tabText = tab.getText().toString().trim();
					SpannableString spannableString = new SpannableString(tabText);
					spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					tab.setText(spannableString);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		loginRegisterButton.setOnClickListener(v ->
				AppRouter.ensureLogin(2)
		);
		KeyEventBus.getDefault().with("refresh_page_type", Integer.class)
				.observe(this, integer -> {
					// Skips the change while the overlay view is not bound.
					if (integer != null && integer >= 0 && noLoginLayout != null) {
						noLoginLayout.setVisibility(View.GONE);
					}
				});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// noLoginLayout must already be bound from initView when the fragment becomes visible.
			if (UserManager.getInstance().isLogin()) {
				noLoginLayout.setVisibility(View.GONE);
			} else {
				noLoginLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Left empty; each child page loads and shows its own list.
	 */
	@Override
	public void dataSuccess(List dataList, boolean isLoadMore) {

	}

	@Override
	public void loadFinish(boolean resultOk) {

	}
}

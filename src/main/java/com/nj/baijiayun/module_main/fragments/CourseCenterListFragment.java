/*
 * Shows one list of courses of a single type, read from the "courseType" argument, and asks the
 * presenter for course center data only while the user is logged in. A "refresh_page_type" bus
 * event with a value of zero or more reloads both that data and the list. Tapping an item first
 * sends a "viewcourse_click" analytics event, then routes to "/course/center_detail" with the
 * item's ids, type and subject.
 */
package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.temple.ListFragment;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_public.util.ExposureTracker;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

import h.n.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Objects;

public class CourseCenterListFragment extends ListFragment<CourseCenterContract.CourseCenterPresenter> {

	// 1 vip课  2班课 3直播课
	private int courseType;

	/**
	 * The type is stored in the arguments bundle, so it is kept when the fragment is re-created;
	 * onLazyInitView reads it back under the same "courseType" key.
	 */
	public static CourseCenterListFragment newInstance(int courseType) {
		Bundle args = new Bundle();
		args.putInt("courseType", courseType);
		CourseCenterListFragment fragment = new CourseCenterListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public BaseRecyclerAdapter createRecyclerAdapter() {
		return MainAdapterFactory.createDefaultMainAdapter(getContext());
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		// requireNonNull throws if the fragment has no arguments, so create it through
		// newInstance.
		courseType = Objects.requireNonNull(getArguments()).getInt("courseType");
		// When the user is not logged in, neither the presenter load nor the base lazy init runs,
		// so the list stays empty until a refresh event arrives.
		if (UserManager.getInstance().isLogin()) {
			mPresenter.loadCourseCenter(courseType);
			super.onLazyInitView(savedInstanceState);
		}

	}

	@Override
	public void processLogic() {
		KeyEventBus.getDefault().with("refresh_page_type", Integer.class)
				.observe(this, integer -> {
					// Null and negative values are ignored; any value of zero or more reloads the
					// course center data and then the list for this fragment's courseType.
					if (integer != null && integer >= 0) {
						mPresenter.loadCourseCenter(courseType);
						loadListData();
					}
				});
	}

	@Override
	public void registerListener() {
		super.registerListener();
		ExposureTracker.bind(this, getAdapter());
	}

	@Override
	protected void onPageItemClick(BaseViewHolder2 holder, int position, View view, Object itemData) {
		// The cast requires every item in this adapter to be a CourseCenterBean.
		final CourseCenterBean bean = (CourseCenterBean) itemData;
		reportViewCourseClick(bean);
		ARouter.getInstance().build("/course/center_detail")
				.withInt("cid", bean.getC_id())
				.withInt("courseId", bean.getCourse_id())
				.withInt("courseType", bean.getCourse_type())
				.withString("subject", bean.getSubject())
				.navigation();
	}

	private void reportViewCourseClick(CourseCenterBean bean) {
		HashMap<String, Object> map = new HashMap<>();
		// The grade name comes from shared preferences and is an empty string when none is stored.
		map.put("viewcourse_grade", SpUtils.getString(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
		String type = "";
		// Turns the course type number into a label, for example course_type 2 gives "班组课"; any
		// type other than 1, 2 or 3 sends an empty label.
		switch (bean.getCourse_type()) {
			case 1:
				type = "VIP课";
				break;
			case 2:
				type = "班组课";
				break;
			case 3:
				type = "直播课";
				break;
		}
		map.put("viewcourse_type_new", type);
		// 学科
		map.put("viewcourse_subject", bean.getSubject());
		// 课程名称
		map.put("viewcourse_name", bean.getCourse_name());
		// 课程状态
		map.put("viewcourse_classstatus", bean.getStatus_txt());
		// 授课老师
		map.put("viewcourse_arrange_teacher", bean.getTeacher_name());
		// 用户id
		map.put("viewcourse_userid", UserManager.getInstance().getUserId());
		AnalyticsManager.getInstance().onEvent(getContext(), "viewcourse_click", map);
	}


}

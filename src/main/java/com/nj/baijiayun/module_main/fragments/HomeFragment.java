/*
 * Home screen that shows the stored grade and area, a tab strip of category pages loaded by the
 * presenter, and a promotional dialog for a free audition course. Server tabs land in tabBeans,
 * but showCategoryTabs builds a page only for tabs whose url_type is 1 (web) or 2 (native). Pager
 * positions and tabBeans indexes can therefore differ, and beanIndexForPage and pageForBeanIndex
 * translate between them. A first-run guide over the grade/area bar leads into the activity
 * dialog. The dialog, login state and shared-preference flags decide when loadAudition runs and
 * what showAudition stores and broadcasts.
 */
package com.nj.baijiayun.module_main.fragments;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.module_common.adapter.ContentFragmentAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.helper.GuideHelper;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.AuditionCourseBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_public.EventTracker;
import com.nj.baijiayun.module_public.model.AuditionStatusEvent;
import com.nj.baijiayun.module_public.model.GuideEvent;
import com.nj.baijiayun.module_public.model.TabSelectEvent;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorlarel.lib_guide.core.Guide;
import com.lorlarel.lib_guide.listener.GuideListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment<AuditionContract.AuditionPresenter> implements AuditionContract.AuditionView {

    /**
     * Pages for the pager, kept index-aligned with tabTitles so entry i of each belongs to pager
     * position i; created in initView and filled by showCategoryTabs.
     */
    private ArrayList<Fragment> fragments;
    private List<String> tabTitles;
    private SmartTabLayout tabLayout;
    private RelativeLayout searchLayout;
    private TextView gradeText;
    private TextView areaText;
    private LinearLayout gradeAreaLayout;
    /**
     * Built on the first showActivityDialog call and reused after that.
     */
    private CommonDialog activityDialog;
    private ViewPager viewPager;
    private ContentFragmentAdapter pagerAdapter;
    private ImageView moreTabIcon;
    /**
     * Every tab from the last showCategoryTabs call, including tabs with no page; the more-tabs
     * button also passes this list to the all-category screen.
     */
    private List<HomeTabBean> tabBeans = new ArrayList<>();
    /**
     * Set by HomeFragmentMembersInjector; the methods here call the base class's mPresenter.
     */
    @Inject
    AuditionContract.AuditionPresenter presenter;

    /**
     * Requests the audition course only for a logged-in user whose PREF_GET_AUDITION_COURSE_STATUS
     * flag is 1. That flag is written as 1 when the dialog picture is tapped while logged out, so
     * the request waits until a later call after login.
     */
    private void loadAuditionIfNeeded() {
        if (UserManager.getInstance().isLogin()) {
            int isNewUser = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GET_AUDITION_COURSE_STATUS, 0);
            if (isNewUser == 1) {
                mPresenter.loadAudition();
            }
        }
    }

    /**
     * Marks only the bean at position as selected; -1 or any out-of-range value clears every
     * selection.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < tabBeans.size(); i++) {
            if (i == position) {
                tabBeans.get(i).setSelected(true);
            } else {
                tabBeans.get(i).setSelected(false);
            }
        }
    }

    /**
     * Maps a pager position to its index in tabBeans, skipping tabs that have no page. Returns -1
     * when no bean matches.
     */
    private int beanIndexForPage(int page) {
        // Starting at -1 makes the first paged tab page 0; for url_types [2, 3, 1], page 0 gives
        // index 0 and page 1 gives index 2.
        int count = -1;
        for (int i = 0; i < tabBeans.size(); i++) {
            int type = tabBeans.get(i).getUrl_type();
            if (type == 1 || type == 2) {
                count++;
                if (count == page) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Maps an index in tabBeans to its pager position. Returns -1 when that tab has no page.
     */
    private int pageForBeanIndex(int index) {
        // Tries each page in turn, so the cost grows with the square of the tab count; index 1 in
        // the [2, 3, 1] example matches no page and yields -1.
        for (int page = 0; page < fragments.size(); page++) {
            if (beanIndexForPage(page) == index) {
                return page;
            }
        }
        return -1;
    }

    /**
     * With no saved grade id (-1), the grade/area picker opens after a one-second delay; otherwise
     * the guide is shown over the grade/area bar and its dismissal opens the activity dialog.
     */
    public void showGradeAreaGuide() {
        int saveGradeId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, -1);
        if (saveGradeId == -1) {
            // Posted through gradeText, so the navigation runs on the main thread.
            gradeText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/main/grade_area").navigation();
                }
            }, 1000);
        } else {
            GuideHelper.showGuide(getActivity(), gradeAreaLayout, R.layout.main_new_guide_home_layout, new GuideListener() {
                @Override
                public void onShow(Guide guide) {

                }

                @Override
                public void onDismiss(Guide guide) {
                    showActivityDialog();
                }
            });
        }
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_new_home;
    }

    /**
     * Builds the dialog on first use and shows it only if it isn't already showing, so repeated
     * calls from the guide listeners reuse the single instance.
     */
    public void showActivityDialog() {
        if (activityDialog == null) {
            // requireNonNull throws if the fragment is not attached to an activity.
            activityDialog = new CommonDialog(Objects.requireNonNull(getActivity())).setDefaults();
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.main_dialog_activity, null);
            ImageView item1 = contentView.findViewById(R.id.iv_activity_pic);
            item1.setOnClickListener(v -> {
                //是否登录
                if (!UserManager.getInstance().isLogin()) {
                    AppRouter.openLogin(0);
                    // Records a pending audition request so that loadAuditionIfNeeded sends it
                    // once the user is logged in.
                    SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GET_AUDITION_COURSE_STATUS, 1);
                } else {
                    mPresenter.loadAudition();
                }
                // The dialog closes whichever branch ran, and then the click is tracked.
                activityDialog.dismiss();
                EventTracker.trackHomePopupSuccessClick(getContext());
            });
            ImageView item2 = contentView.findViewById(R.id.iv_activity_close);
            item2.setOnClickListener(v -> {
                EventTracker.trackHomePopupCloseClick(getContext());
                activityDialog.dismiss();
            });
            activityDialog.setContentView(contentView);
            // Touches outside don't dismiss it; the picture and close buttons do.
            activityDialog.setCanceledOnTouchOutside(false);
        }
        if (!activityDialog.isShowing()) {
            activityDialog.show();
        }
    }

    @Override
    protected void initView(View contextView) {
        // The pager adapter receives these lists here; they stay empty until showCategoryTabs
        // fills them and attaches the adapter to the pager.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabLayout = contextView.findViewById(R.id.tablayout);
        moreTabIcon = contextView.findViewById(R.id.iv_tab_more);
        searchLayout = contextView.findViewById(R.id.rl_search_course);
        viewPager = contextView.findViewById(R.id.viewpager);
        gradeText = contextView.findViewById(R.id.tv_grade);
        areaText = contextView.findViewById(R.id.tv_area);
        gradeAreaLayout = contextView.findViewById(R.id.ll_grade_area);
        pagerAdapter = new ContentFragmentAdapter(getActivity(), getChildFragmentManager(), fragments, tabTitles);

        // The empty string stands for a grade or area that has not been stored yet.
        String grade = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, "");
        String area = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "");
        gradeText.setText(grade);
        areaText.setText(area);
    }

    @Override
    public void onStart() {
        super.onStart();
        String grade = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, "");
        String area = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "");
        // Reloads tabs only when the stored grade or area differs from what is displayed, such as
        // after a new choice in the grade/area screen. The labels are then updated so the next
        // start compares against the new values.
        if (!TextUtils.equals(gradeText.getText().toString(), grade) || !TextUtils.equals(areaText.getText().toString(), area)) {
            mPresenter.loadTabs();
        }
        gradeText.setText(grade);
        areaText.setText(area);
    }

    @Override
    public void processLogic() {
        // Tabs, the guide and the audition check all start here; the guide may open the grade/area
        // screen if no grade was saved.
        mPresenter.loadTabs();
        showGradeAreaGuide();
        loadAuditionIfNeeded();
    }

    @Override
    public void showAudition(AuditionCourseBean auditionCourseBean) {
        // A null bean is ignored.
        if (auditionCourseBean != null) {
            int isShow = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_SHOW_NEW_USER_TOAST, 0);
            // The new-user toast appears at most once while the preference keeps its value,
            // because the flag is set to 1 before the first toast.
            if (isShow == 0) {
                SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_SHOW_NEW_USER_TOAST, 1);
                ToastUtil.show(getContext(), auditionCourseBean.getMsg());
            }
            AuditionStatusEvent auditionStatusEvent = new AuditionStatusEvent();
            // New users pass have_schedule through as the status and store it; any other user gets
            // status 2 and a stored -1.
            if (auditionCourseBean.getIs_new() == 1) {
                auditionStatusEvent.status = auditionCourseBean.getHave_schedule();
                SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_FREE_COURSE_FOR_NEW_USER, auditionCourseBean.getHave_schedule());
            } else {
                auditionStatusEvent.status = 2;
                SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_FREE_COURSE_FOR_NEW_USER, -1);
            }
            // Listeners for AuditionStatusEvent receive the status computed above.
            EventBus.getInstance().post(auditionStatusEvent);
        }
    }


    @Override
    public void registerListener() {
        searchLayout.setOnClickListener(v -> ARouter.getInstance().build("/course/search").navigation());
        gradeAreaLayout.setOnClickListener(v -> ARouter.getInstance().build("/main/grade_area").navigation());
        // tabBeans is an ArrayList, so the Serializable cast holds.
        moreTabIcon.setOnClickListener(v -> ARouter.getInstance().build("/main/all_category").withSerializable("home_tab_bean_list", (Serializable) tabBeans).navigation());
        EventBus.getInstance().subscribe(this, TabSelectEvent.class, tabSelectEvent -> {
            // The event position is a tabBeans index; a tab without a page is not shown.
            // onLazyInitView(null) forces a XdHomeFragment to load.
            int page = pageForBeanIndex(tabSelectEvent.getPosition());
            // Tabs without a page and indexes outside tabBeans both give -1 and are ignored.
            if (page < 0) {
                return;
            }
            viewPager.setCurrentItem(page);
            updateTabSelection(tabSelectEvent.getPosition());
            if (fragments.get(page) instanceof XdHomeFragment) {
                ((XdHomeFragment) fragments.get(page)).onLazyInitView(null);
            }
        });
        //内部引导
        EventBus.getInstance().subscribe(this, GuideEvent.class, event -> {
            // The guide from this event shows at most once: the flag is set to 1 before showing,
            // so later GuideEvents do nothing.
            int guideShown = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_SHOW_DIALOG_ORDER, 0);
            if (guideShown == 0) {
                SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_SHOW_DIALOG_ORDER, 1);
                GuideHelper.showGuide(getActivity(), gradeAreaLayout, R.layout.main_new_guide_home_layout, new GuideDismissListener(this));
            }
        });

        // Any non-null, non-negative refresh value repeats the audition check; negative values and
        // null are ignored.
        KeyEventBus.getInstance().with("refresh_page_type", Integer.class).observe(this, integer -> {
            if (integer != null) {
                if (integer < 0) {
                    return;
                }
                loadAuditionIfNeeded();
            }
        });
    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
        // Retrying reloads the tabs after the base retry.
        mPresenter.loadTabs();
    }

    @Override
    public void showCategoryTabs(List<HomeTabBean> tabs) {
        // Replaces tabs, titles and pages with the new list, then reattaches the adapter so the
        // pager and tab strip show them. Any url_type other than 1 or 2 stays in tabBeans with no
        // page, so types [2, 3, 1] give two pages titled from beans 0 and 2.
        tabBeans.clear();
        tabBeans.addAll(tabs);
        tabTitles.clear();
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            // Native tab: an id of -1, or is_activity other than 1, gives a XdHomeFragment;
            // is_activity 1 with any other id gives a CourseListFragment.
            if (tabs.get(i).getUrl_type() == 2) {
                //原生页面
                if (tabs.get(i).getId() == -1) {
                    // An id of -1 always gets a XdHomeFragment, even when is_activity is 1.
                    fragments.add(XdHomeFragment.newInstance(tabs.get(i).getId(), tabs.get(i).getSubject()));
                } else if (tabs.get(i).getIs_activity() == 1) {
                    fragments.add(CourseListFragment.newInstance(String.valueOf(tabs.get(i).getId())));
                } else {
                    fragments.add(XdHomeFragment.newInstance(tabs.get(i).getId(), tabs.get(i).getSubject()));
                }
                tabTitles.add(tabs.get(i).getName());
            } else if (tabs.get(i).getUrl_type() == 1) {
                // Web tab loads the bean's url.
                fragments.add(H5Fragment2.newInstance(tabs.get(i).getUrl()));
                tabTitles.add(tabs.get(i).getName());
            }
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Tab views are cast to TextView, so the tab strip must build text tabs; the first tab
        // starts large and bold, and its bean is marked selected.
        if (tabTitles.size() > 0) {
            TextView textView = (TextView) tabLayout.getTabAt(0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            updateTabSelection(beanIndexForPage(0));
        }
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab is 20dp and the rest are 15dp, all bold; selection in tabBeans
                // follows the page through beanIndexForPage.
                if (tabTitles.size() > 0) {
                    for (int i = 0; i < tabTitles.size(); i++) {
                        if (i == position) {
                            TextView textView = (TextView) tabLayout.getTabAt(i);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            updateTabSelection(beanIndexForPage(position));
                        } else {
                            TextView textView = (TextView) tabLayout.getTabAt(i);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The all-category button is made visible here, after a tab list has arrived.
        moreTabIcon.setVisibility(View.VISIBLE);

    }

    /**
     * List callbacks of the view contract; this screen does nothing with them.
     */
    @Override
    public void dataSuccess(List list, boolean haveMore) {

    }

    @Override
    public void loadFinish(boolean success) {

    }


}

/*
 * Hosts the free trial-listening screen, which has a subject TabLayout and a ViewPager with two
 * FreeOnlineCourseFragment pages, one for live courses and one for replays, with a SmartTabLayout
 * as the page strip. Subjects are requested when the fragment becomes visible and the stored grade
 * id differs from the last one seen. showSubjects then rebuilds the pages, the page titles and the
 * subject tabs. Picking a subject tab reloads the current page with that subject, and switching
 * pages re-selects the subject tab that the page reports as its own. Collapsing the app bar fades
 * in the title and background and fades out the flower image.
 */
package com.nj.baijiayun.module_main.fragments;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.adapter.ContentFragmentAdapter;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.FreeOnlineSubjectBean;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 在线试听
 * 科目列表+列表页
 */
public class FreeOnlineFragment extends BaseFragment<SubjectContract.SubjectPresenter>
        implements SubjectContract.SubjectView {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ContentFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private List<String> titles;
    private FreeOnlineCourseFragment currentFragment;
    private TextView titleView;
    private View backgroundView;
    private ImageView flowerImage;
    private AppBarLayout appBarLayout;
    /**
     * Passed to FreeOnlineCourseFragment.newInstance to choose its list kind, with liveType 1 and
     * replayType 0.
     */
    private final int liveType = 1;
    private final int replayType = 0;
    /**
     * Kept index for index with the subject tabs, so tab position i maps to subjects.get(i).
     */
    private List<FreeOnlineSubjectBean> subjects = new ArrayList<>();
    /**
     * Starts at -1 while a missing stored grade id reads as 0, so the first visible call always
     * differs and triggers a load.
     */
    private int lastCheckedValue = -1;  // 年级数据
    private SmartTabLayout smartTabLayout;
    /**
     * Decides which page comes first in showSubjects; showSubjectSelected changes it.
     */
    private int listType = liveType;
    @Inject
    AuditionContract.AuditionPresenter listPresenter;

    public FreeOnlineFragment() {
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_free_online;
    }

    @Override
    protected void initView(View contentView) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        smartTabLayout = contentView.findViewById(R.id.stl_tab);
        tabLayout = contentView.findViewById(R.id.tl_tab);
        viewPager = contentView.findViewById(R.id.viewpager);
        titleView = contentView.findViewById(R.id.tv_title);
        backgroundView = contentView.findViewById(R.id.v_bg);
        flowerImage = contentView.findViewById(R.id.iv_pic_flower);
        appBarLayout = contentView.findViewById(R.id.abl_header);
    }

    @Override
    public void registerListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float scrollRangeY = appBarLayout.getTotalScrollRange();
                // fraction runs from 0 when expanded to 1 when fully collapsed; for example,
                // offset -150 with a range of 300 gives 0.5, so the background and title are at
                // half opacity and the flower image is at half opacity too.
                float fraction = Math.abs(verticalOffset) / scrollRangeY;
                backgroundView.setAlpha(fraction);
                flowerImage.setAlpha(1 - fraction);
                titleView.setAlpha(fraction);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the TextView inflated in showSubjects; a selected tab gets
                // the main_FB1B1B colour and bold text.
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.main_FB1B1B));
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Skips the reload until showSubjects has filled currentFragment and subjects; the
                // tab index is passed with the subject id so the page can report it back through
                // getSelectedIndex.
                if (currentFragment != null && subjects != null && subjects.size() > 0) {
                    currentFragment.reloadWithSubject(subjects.get(tab.getPosition()).getId(), tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.main_323232));
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Gives the selected page's SmartTabLayout title the main_323232 colour and every
                // other title main_878E9A.
                for (int i = 0; i < titles.size(); i++) {
                    if (i == position) {
                        ((TextView) smartTabLayout.getTabAt(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.main_323232));
                    } else {
                        ((TextView) smartTabLayout.getTabAt(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.main_878E9A));
                    }
                }
                // 1.切换
                currentFragment = (FreeOnlineCourseFragment) fragments.get(position);
                // 2.如果切换过之后，科目被改变，重新匹配科目
                if (currentFragment.getSubjectId() != subjects.get(tabLayout.getSelectedTabPosition()).getId()) {
                    tabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tabLayout.getTabAt(currentFragment.getSelectedIndex()).select();
                        }
                    }, 100);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Results come back through the view callback showSubjects.
     */
    private void loadData() {
        mPresenter.loadSubjects();
    }

    @Override
    public void retryLoadData() {
        // Runs the base retry handling first, then requests the subjects again.
        super.retryLoadData();
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (AppUtils.getContext() != null) {
                // Reloads only if the stored grade id changed since the last visible call; for
                // example, last 5 and stored 5 does nothing, while a stored 6 records 6 and loads.
                if (lastCheckedValue != SpUtils.getInt(AppUtils.getContext(), PreferenceKeys.PREF_APP_TAG,
                        PreferenceKeys.PREF_GRADE_ID, 0)) {
                    if (lastCheckedValue != SpUtils.getInt(AppUtils.getContext(), PreferenceKeys.PREF_APP_TAG,
                            PreferenceKeys.PREF_GRADE_ID, 0)) {
                        lastCheckedValue = SpUtils.getInt(AppUtils.getContext(), PreferenceKeys.PREF_APP_TAG,
                                PreferenceKeys.PREF_GRADE_ID, 0);
                        loadData();
                    }
                }
            }
        }

    }

    @Override
    public void processLogic() {
    }

    @Override
    public void showSubjects(List<FreeOnlineSubjectBean> students) {
        // Null or empty results leave the current pages and tabs as they are.
        if (students == null || students.isEmpty()) {
            return;
        }
        // All three lists are cleared together, so titles, pages and subjects stay aligned.
        fragments.clear();
        titles.clear();
        subjects.clear();
        subjects.addAll(students);

        // 1.初始化fragment
        if (listType == liveType) {
            fragments.add(FreeOnlineCourseFragment.newInstance(liveType, subjects.get(0).getId()));
            fragments.add(FreeOnlineCourseFragment.newInstance(replayType, subjects.get(0).getId()));
            titles.add("直播列表");
            titles.add("回放列表");
        } else {
            fragments.add(FreeOnlineCourseFragment.newInstance(replayType, subjects.get(0).getId()));
            fragments.add(FreeOnlineCourseFragment.newInstance(liveType, subjects.get(0).getId()));
            titles.add("回放列表");
            titles.add("直播列表");
        }
        // Matches the pager's first page at position 0.
        currentFragment = (FreeOnlineCourseFragment) fragments.get(0);
        // 2.初始化tabLayout
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
        }
        for (int i = 0; i < students.size(); i++) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.main_free_online_course_subject_tab_textview, null);
            // The first tab is styled as selected and the others as unselected, with the same
            // colours and weights the tab listener uses.
            if (i == 0) {
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.main_FB1B1B));
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.main_323232));
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            view.setText(students.get(i).getName());
            tabLayout.addTab(tabLayout.newTab().setCustomView(view));
        }
        // 3.添加viewpager
        pagerAdapter = new ContentFragmentAdapter(getActivity(), getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Set after setAdapter so the SmartTabLayout has pages to build its titles from.
        smartTabLayout.setViewPager(viewPager);
        ((TextView) smartTabLayout.getTabAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.main_323232));
    }

    @Override
    public void showSubjectSelected(int courseType) {
        // listType is stored before the reload so showSubjects orders the pages by it; the grade
        // id is sent as text, for example 5 becomes "5".
        listType = courseType;
        mPresenter.loadSubjectsByGrade(lastCheckedValue + "");
    }
}

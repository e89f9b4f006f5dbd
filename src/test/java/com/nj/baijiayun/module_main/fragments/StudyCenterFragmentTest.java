package com.nj.baijiayun.module_main.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.activity.StudyCenterFilterActivity;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.adapter.xd.StudyCenterMyCourseAdapter;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The 学习 tab of MainActivity against the server stand-in: today's lesson, my courses, the filter, paging. */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /** Today's lesson in the header, the day strip, my courses, the filter (result 101), the taps that open a course, 查看更多. */
    @Test
    public void showsTodayAndMyCoursesFiltersAndOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View root = tab(main).getView();

        // Today: the first lesson of getCourseListByDate (limit 1), the day's count, and the ongoing lesson's button.
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("当天共2节课"));
        assertTrue(texts.toString(), texts.contains("数学第3讲 全等三角形"));
        assertTrue(texts.toString(), texts.contains("开始上课"));
        // My courses from getCourseCenterList.
        List<String> names = courseNames(root);
        assertTrue(names.toString(), names.contains("初二数学暑期提高班") && names.contains("初中英语口语直播课") && names.contains("初中数学录播精讲"));

        // Two days back on the date strip: that lesson has ended, so replay and "评价老师", which opens the evaluation.
        RecyclerView week = root.findViewById(R.id.rv_week);
        week.scrollToPosition(12);
        AppTestSupport.settle();
        week.findViewHolderForAdapterPosition(12).itemView.performClick();
        AppTestSupport.settle();
        texts = texts(root);
        assertTrue(texts.toString(), texts.contains("数学第2讲 一次函数"));
        assertTrue(texts.toString(), texts.contains("查看回放"));
        tap(root, "评价老师");
        Intent evaluate = AppTestSupport.nextStarted(main);
        assertEquals("com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity", evaluate.getComponent().getClassName());
        assertEquals("2", evaluate.getStringExtra("courseId"));

        // The filter gets the subjects and course types of api/client/edu, each led by "全部".
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        tap(root.findViewById(R.id.tv_course_filter));
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(StudyCenterFilterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<SubListBean> subjects = (List<SubListBean>) forResult.intent.getSerializableExtra("subject_list");
        assertEquals("全部", subjects.get(0).getName());
        assertEquals(5, subjects.size());

        ActivityController<StudyCenterFilterActivity> filterScreen = Robolectric.buildActivity(StudyCenterFilterActivity.class, forResult.intent).setup();
        Activity filter = filterScreen.get();
        tap(filter.findViewById(R.id.rv_subject), "数学");
        tap(filter.findViewById(R.id.rv_course_type), "录播课");
        filter.findViewById(R.id.tv_confirm).performClick();
        assertEquals(101, shadowOf(filter).getResultCode());
        filterScreen.pause().stop().destroy();
        shadowOf(main).receiveResult(forResult.intent, 101, shadowOf(filter).getResultIntent());
        AppTestSupport.settle();

        // Only the recorded maths course is left; a recorded course (type 20) opens the course record.
        assertEquals(List.of("初中数学录播精讲"), courseNames(root));
        RecyclerView list = root.findViewById(R.id.rv_study);
        list.scrollToPosition(1);
        AppTestSupport.settle();
        tap(list, "录播初中数学录播精讲");
        Intent record = AppTestSupport.nextStarted(main);
        assertEquals("com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity", record.getComponent().getClassName());
        assertEquals("4", record.getStringExtra("course_record_id"));

        // "查看更多" of the day's lessons switches to the calendar tab.
        list.scrollToPosition(0);
        AppTestSupport.settle();
        tap(root, "查看更多");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyCenterFragment) assertTrue(f.isHidden());
            if (f instanceof CourseCalendarFragment) assertFalse(f.isHidden());
        }
    }

    /** Pulling up asks for the next page and appends it; pulling down starts again from page 1. */
    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View root = tab(main).getView();
        RecyclerView list = root.findViewById(R.id.rv_study);
        List<CourseCenterBean> rows = ((StudyCenterMyCourseAdapter) list.getAdapter()).getData();
        int mine = rows.size();
        assertTrue(mine >= 3);

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        AppTestSupport.drag(root.findViewById(R.id.srl_study), -900);
        AppTestSupport.settle();
        assertEquals("page 2 is empty: the rows stay, none twice", mine, rows.size());
        assertEquals(mine, new HashSet<>(courseIds(rows)).size());
        // a login's refresh event loads page 1 again in place of the rows
        KeyEventBus.get().with("refresh_page_type").post(1);
        AppTestSupport.settle();
        assertEquals(mine, rows.size());
        // the bus keeps its last value for later screens; a negative one is ignored
        KeyEventBus.get().with("refresh_page_type").post(-1);

        list.scrollToPosition(0);
        AppTestSupport.settle();
        AppTestSupport.drag(root.findViewById(R.id.srl_study), 900);
        AppTestSupport.settle();
        assertEquals("a refresh loads page 1 again", mine, rows.size());
    }

    /** A guest sees the login prompt instead of the content; its button opens the login screen. */
    @Test
    public void guestIsAskedToLogIn() throws Exception {
        UserManager.getInstance().logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View root = tab(main).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_no_login).getVisibility());
        root.findViewById(R.id.tv_go_to_login).performClick();
        Intent login = AppTestSupport.nextStarted(main);
        assertEquals("com.nj.baijiayun.module_public.ui.NewLoginActivity", login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("refresh_page_type", -1));
    }

    private static StudyCenterFragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyCenterFragment) return (StudyCenterFragment) f;
        }
        throw new AssertionError("no StudyCenterFragment");
    }

    private static List<String> courseNames(View root) {
        List<String> names = new ArrayList<>();
        RecyclerView list = root.findViewById(R.id.rv_study);
        for (CourseCenterBean bean : ((StudyCenterMyCourseAdapter) list.getAdapter()).getData()) names.add(bean.getCourse_name());
        return names;
    }

    private static List<Integer> courseIds(List<CourseCenterBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (CourseCenterBean bean : rows) ids.add(bean.getC_id());
        return ids;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Taps the shown view with that text, or the clickable view holding it. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        tap(view);
    }

    /** A tap at a user's pace: the app drops taps within 800 ms of the last one (ClickThrottle). */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
        AppTestSupport.settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

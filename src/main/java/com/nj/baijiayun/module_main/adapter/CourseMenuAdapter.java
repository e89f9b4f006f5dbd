/*
 * Holds the grade and subject choices of a two-menu dropdown and builds the list views for it.
 * setEduList and setSubList load the data and may arrive before or after the dropdown asks for its
 * views; either order works, because each refresh returns early until its list view exists and
 * getView refreshes once it is made. A tap stores the tapped id as text and reports the current
 * grade and subject together.
 */
package com.nj.baijiayun.module_main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.nj.baijiayun.module_common.widget.dropdownmenu.MenuAdapter;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.SubListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grade and subject menus of the column course list (SelectCourseFragment). Menu 0 lists the
 * grades, menu 1 the subjects. A pick keeps the other menu's value and hands both ids, as text, to
 * the listener.
 */
public class CourseMenuAdapter {
    private static final int MENU_GRADE = 0;
    private static final int MENU_SUBJECT = 1;

    /**
     * Selected ids as text, compared with String.valueOf(id); null matches no entry.
     */
    private String grade;
    private String subject;
    /**
     * grades is the stages' grades in order, flattened; a list position maps straight to an entry
     * here.
     */
    private final List<EduListBean.DataBean> grades = new ArrayList<>();
    private final List<SubListBean> subjects = new ArrayList<>();
    /**
     * Null until the dropdown calls getView for that menu.
     */
    private ListView gradeListView;
    private ListView subjectListView;

    public CourseMenuAdapter(String grade, String subject) {
        this.grade = grade;
        this.subject = subject;
    }

    /**
     * Flattens the stages into one grade list; grade is the id selected at start.
     */
    public void setEduList(String grade, List<EduListBean> edus) {
        // Clears first, so a repeat call replaces the grades; a null list or a stage with null
        // data adds nothing.
        this.grade = grade;
        grades.clear();
        if (edus != null) {
            for (EduListBean edu : edus) {
                if (edu.getData() != null) {
                    grades.addAll(edu.getData());
                }
            }
        }
        refreshGradeView();
    }

    public void setSubList(String subject, List<SubListBean> subs) {
        this.subject = subject;
        subjects.clear();
        if (subs != null) {
            subjects.addAll(subs);
        }
        refreshSubjectView();
    }

    /**
     * Marks the current grade and subject again in both lists, dropping any half-made choice.
     */
    public void resetSelection() {
        refreshGradeView();
        refreshSubjectView();
    }

    public MenuAdapter createMenuAdapter(OnMenuSelectListener listener) {
        return new MenuAdapter() {
            @Override
            public int getMenuCount() {
                return 2;
            }

            @Override
            public String getMenuTitle(int position) {
                // Position 0 is the grade menu; any other position is taken as the subject menu.
                return position == MENU_GRADE ? "年级" : "科目";
            }

            @Override
            public int getBottomMargin(int position) {
                return 0;
            }

            @Override
            public View getView(int position, FrameLayout parentContainer) {
                ListView listView = new ListView(parentContainer.getContext());
                // Single choice lets setItemChecked keep exactly one row marked.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (position == MENU_GRADE) {
                    gradeListView = listView;
                    refreshGradeView();
                    listView.setOnItemClickListener((parent, view, index, id) -> {
                        // The click index indexes grades directly, since the rows were built from
                        // that list in the same order.
                        grade = String.valueOf(grades.get(index).getId());
                        // The subject sent is the one already held, so picking a grade keeps the
                        // subject and the reverse.
                        listener.onSelect(new MenuItem(grade, subject));
                    });
                } else {
                    subjectListView = listView;
                    refreshSubjectView();
                    listView.setOnItemClickListener((parent, view, index, id) -> {
                        subject = String.valueOf(subjects.get(index).getId());
                        listener.onSelect(new MenuItem(grade, subject));
                    });
                }
                return listView;
            }
        };
    }

    private void refreshGradeView() {
        if (gradeListView == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        // Stays -1 when no id matches, leaving no row checked. With grade "12" and ids 10, 12, it
        // ends as 1.
        int checked = -1;
        for (int i = 0; i < grades.size(); i++) {
            names.add(grades.get(i).getName());
            if (TextUtils.equals(grade, String.valueOf(grades.get(i).getId()))) {
                checked = i;
            }
        }
        // A new adapter each time drops any checked row the user left unconfirmed, which is what
        // resetSelection relies on.
        gradeListView.setAdapter(new ArrayAdapter<>(gradeListView.getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            gradeListView.setItemChecked(checked, true);
        }
    }

    private void refreshSubjectView() {
        if (subjectListView == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < subjects.size(); i++) {
            names.add(subjects.get(i).getName());
            if (TextUtils.equals(subject, String.valueOf(subjects.get(i).getId()))) {
                checked = i;
            }
        }
        subjectListView.setAdapter(new ArrayAdapter<>(subjectListView.getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            subjectListView.setItemChecked(checked, true);
        }
    }

    public interface OnMenuSelectListener {
        void onSelect(MenuItem item);
    }

    /**
     * The grade and subject ids chosen in the menus.
     */
    public static class MenuItem {
        private final String grade;
        private final String subject;

        MenuItem(String grade, String subject) {
            this.grade = grade;
            this.subject = subject;
        }

        public String getGrade() {
            return grade;
        }

        public String getSubject() {
            return subject;
        }
    }
}

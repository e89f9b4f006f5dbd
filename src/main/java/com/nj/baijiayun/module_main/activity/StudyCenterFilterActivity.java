/*
 * Full-screen filter picker opened by route that shows two three-column grids, subjects and course
 * types, built from lists passed in the launching intent. Tapping a cell makes it the only
 * selected item in its grid, records its id and reports the tap to EventTracker. Confirm returns
 * both recorded ids with result code 101, while cancel just closes. Entry and exit animations are
 * applied in onStart and finish.
 */
package com.nj.baijiayun.module_main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.FilterSubjectAdapter;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_public.EventTracker;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import java.util.ArrayList;

@Route(path = "/main/study_center_filter")
public class StudyCenterFilterActivity extends Activity {
    private TextView confirmButton;
    private TextView cancelButton;
    private RecyclerView subjectRecycler;
    private RecyclerView courseTypeRecycler;
    private ArrayList<SubListBean> subjectList = new ArrayList<>();
    private ArrayList<SubListBean> courseTypeList = new ArrayList<>();
    /**
     * Both ids stay 0 until the user taps a cell in that grid, so confirm sends 0 for an untouched
     * grid.
     */
    private int selectedSubjectId;
    private int selectedCourseTypeId;

    private void initViews() {
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        subjectRecycler = findViewById(R.id.rv_subject);
        subjectRecycler.setLayoutManager(new GridLayoutManager(StudyCenterFilterActivity.this, 3));
        subjectRecycler.addItemDecoration(RecyclerViewConfig.create()
                .setSpace(18)
                .setOrientation(1)
                .setIncludeEdge(false));
        courseTypeRecycler = findViewById(R.id.rv_course_type);
        courseTypeRecycler.setLayoutManager(new GridLayoutManager(StudyCenterFilterActivity.this, 3));
        courseTypeRecycler.addItemDecoration(RecyclerViewConfig.create()
                .setSpace(18)
                .setOrientation(1)
                .setIncludeEdge(false));
        // Both lists are replaced only when the intent carries subject_list; otherwise they stay
        // the empty lists from the field initializers and both grids show nothing.
        if (getIntent() != null && getIntent().getSerializableExtra("subject_list") != null) {
            subjectList = (ArrayList<SubListBean>) getIntent().getSerializableExtra("subject_list");
            courseTypeList = (ArrayList<SubListBean>) getIntent().getSerializableExtra("course_type_list");
        }
        BaseQuickAdapter<SubListBean, BaseViewHolder> subjectAdapter = new FilterSubjectAdapter(subjectList);
        subjectRecycler.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared except the tapped one, e.g. tapping
                // position 2 of four subjects leaves only index 2 selected.
                for (int i = 0; i < subjectList.size(); i++) {
                    if (i == position) {
                        subjectList.get(i).setSelected(true);
                    } else {
                        subjectList.get(i).setSelected(false);
                    }
                }
                selectedSubjectId = subjectList.get(position).getId();
                EventTracker.trackLearningPageClick(StudyCenterFilterActivity.this, subjectList.get(position).getName());
                // A full refresh is needed because the previously selected cell, wherever it is,
                // must lose its highlight too.
                adapter.notifyDataSetChanged();
            }
        });
        BaseQuickAdapter<SubListBean, BaseViewHolder> courseTypeAdapter = new FilterSubjectAdapter(courseTypeList);
        courseTypeRecycler.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-selection rule as the subject grid, kept separately so a subject
                // choice and a course type choice are independent.
                for (int i = 0; i < courseTypeList.size(); i++) {
                    if (i == position) {
                        courseTypeList.get(i).setSelected(true);
                    } else {
                        courseTypeList.get(i).setSelected(false);
                    }
                }
                selectedCourseTypeId = courseTypeList.get(position).getId();
                EventTracker.trackLearningPageClick(StudyCenterFilterActivity.this, courseTypeList.get(position).getName());
                adapter.notifyDataSetChanged();
            }
        });
        confirmButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selected_subject", selectedSubjectId);
            returnIntent.putExtra("selected_course_type", selectedCourseTypeId);
            // Result code 101 and the two extra keys are what the caller reads back; both ids are
            // sent even if only one grid was touched.
            setResult(101, returnIntent);
            finish();
        });
        cancelButton.setOnClickListener(view -> {
            // No setResult here, so the caller receives the default cancelled result and no ids.
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.main_study_center_filter_stay, R.anim.main_study_center_filter_exit);
    }

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.main_dialog_filter);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the enter animation is requested
        // on every return, not only on first launch.
        overridePendingTransition(R.anim.main_study_center_filter_enter, R.anim.main_study_center_filter_stay);
    }
}

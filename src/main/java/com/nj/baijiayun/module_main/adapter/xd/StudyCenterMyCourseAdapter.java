/*
 * Binds each CourseCenterBean to a main_item_study_my_course row in a BaseQuickAdapter list of
 * courses. convert builds the title with the label drawn as a tag, then picks one of two layouts
 * by course type. Types 1 and 2 show a teacher line and a schedule summary; every other type shows
 * time, lesson count and teacher avatars through bindTeacherHeads. Status text and styling, the
 * type-20 marker and the next lesson time are then set per row.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_public.widget.CircleTransform;
import com.nj.baijiayun.module_public.widget.HeadImageGroup;
import com.nj.baijiayun.module_public.widget.TagSpan;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudyCenterMyCourseAdapter extends BaseQuickAdapter<CourseCenterBean, BaseViewHolder> {


    /**
     * The list may be null; it is handed straight to BaseQuickAdapter together with the row
     * layout.
     */
    public StudyCenterMyCourseAdapter( @Nullable List<CourseCenterBean> data) {
        super(R.layout.main_item_study_my_course, data);
    }

    /**
     * Fills the avatar area from the teacher list in four cases. None hides both teacher rows, and
     * one or two show each teacher in its own row. Three packs all avatars and a joined name
     * string into the first row, and more than three does the same with only the first three
     * teachers.
     */
    private void bindTeacherHeads(BaseViewHolder helper, CourseCenterBean item) {
        List<CourseCenterBean.TeacherBean> teachers = item.getTeacher_list();

        // The container is made visible here because convert hides it for course types 1 and 2,
        // and the view may be recycled.
        helper.getView(R.id.ll_teacher_head).setVisibility(View.VISIBLE);
        if (teachers == null || teachers.size() <= 0) {
            helper.getView(R.id.rl_teacher).setVisibility(View.GONE);
            helper.getView(R.id.rl_teacher_second).setVisibility(View.GONE);
        } else {
            HeadImageGroup headImageGroup = helper.getView(R.id.hig_teacher_head);
            // Rows are recycled, so previous avatars must be removed, or each bind would add more
            // children to the group.
            headImageGroup.removeAllViews();
            if (teachers.size() == 1) {
                helper.getView(R.id.rl_teacher).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_teacher_second).setVisibility(View.GONE);

                ImageView imageView = new ImageView(getContext());
                RequestOptions options = new RequestOptions().transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
                Glide.with(getContext()).applyDefaultRequestOptions(options).load(teachers.get(0).getAvatar_url()).into(imageView);
                headImageGroup.addChild(imageView);
                helper.setText(R.id.tv_name, teachers.get(0).getName());
                helper.setText(R.id.tv_category, "授课");
            } else if (teachers.size() == 2) {
                helper.getView(R.id.rl_teacher).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_teacher_second).setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(getContext());
                RequestOptions options = new RequestOptions().transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
                Glide.with(getContext()).applyDefaultRequestOptions(options).load(teachers.get(0).getAvatar_url()).into(imageView);
                headImageGroup.addChild(imageView);
                helper.setText(R.id.tv_name, teachers.get(0).getName());
                helper.setText(R.id.tv_category, "授课");

                helper.setText(R.id.tv_name_second, teachers.get(1).getName());
                helper.setText(R.id.tv_category_second, "授课");
                // The second teacher's avatar goes into a fixed ImageView in the second row, not
                // into the head group.
                Glide.with(getContext()).applyDefaultRequestOptions(options).load(teachers.get(1).getAvatar_url()).into((ImageView) helper.getView(R.id.iv_teacher_head_second));
            } else if (teachers.size() == 3) {
                helper.getView(R.id.rl_teacher).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_teacher_second).setVisibility(View.GONE);
                StringBuilder teacherNames = new StringBuilder();

                teacherNames.append(teachers.size()).append("位");

                // Walks the list backwards and inserts at the front, so names end up in list
                // order. For A, B, C the builder goes C3位, /C3位, B/C3位, /B/C3位, A/B/C3位. Avatars
                // are added to the group in reverse order: C, then B, then A.
                for (int j = teachers.size() - 1; j >= 0; j--) {
                    CourseCenterBean.TeacherBean teacherBean = teachers.get(j);
                    ImageView imageView = new ImageView(getContext());
                    RequestOptions options = new RequestOptions().transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
                    Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBean.getAvatar_url()).into(imageView);
                    headImageGroup.addChild(imageView);
                    teacherNames.insert(0,teacherBean.getName());
                    if (j!=0){
                        teacherNames.insert(0,"/");
                    }
                }
                helper.setText(R.id.tv_category, "授课");
                helper.setText(R.id.tv_name, teacherNames.toString());
            } else if (teachers.size() > 3) {
                helper.getView(R.id.rl_teacher).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_teacher_second).setVisibility(View.GONE);
                StringBuilder teacherNames = new StringBuilder();

                teacherNames.append("等").append(teachers.size()).append("位");

                // Only indices 2 down to 0 are shown; with five teachers A to E the name reads
                // A/B/C等5位.
                for (int j = 2; j >= 0; j--) {
                    CourseCenterBean.TeacherBean teacherBean = teachers.get(j);
                    ImageView imageView = new ImageView(getContext());
                    // The avatar added first, the third teacher's, gets CircleTransform with its
                    // last flag true; the others get false.
                    RequestOptions options = j == 2 ? new RequestOptions().transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), true)) : new RequestOptions().transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
                    Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBean.getAvatar_url()).into(imageView);
                    headImageGroup.addChild(imageView);
                    teacherNames.insert(0,teacherBean.getName());
                    if (j!=0){
                        teacherNames.insert(0,"/");
                    }
                }
                helper.setText(R.id.tv_category, "授课");

                helper.setText(R.id.tv_name, teacherNames.toString());
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseCenterBean item) {
        CourseCenterBean.ClassSituationBean classSituationBean = item.getClass_situation();
        String tagStr = item.getLabel();
        // The label is prefixed to the course name so the TagSpan can cover exactly its
        // characters: the span runs from 0 to the label length.
        SpannableStringBuilder span = new SpannableStringBuilder(tagStr + item.getCourse_name());
        TagSpan tagSpan = new TagSpan(getContext(), "");
        tagSpan.setText(item.getLabel()).setBackgroundColor(R.color.black).setSquareCorners(true).setTextColor(R.color.white).refresh();
        span.setSpan(tagSpan, 0, tagStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_course_title, span);
        // These types rely on a non-null class situation bean, since its getters are called
        // without a check.
        if (item.getCourse_type() == 1 || item.getCourse_type() == 2) {
            helper.setText(R.id.tv_course_time, "主讲老师：" + item.getTeachers());
            // The summary joins three count pairs, each followed by the vip title, separated by a
            // spaced bar.
            helper.setText(R.id.tv_course_schedule, classSituationBean.getHaveCountTitle() + classSituationBean.getHaveCount() + classSituationBean.getVipTitle() + "   |   " + classSituationBean.getHaveSchCountTitle() + classSituationBean.getHaveSchCount() + classSituationBean.getVipTitle() + "   |   " + classSituationBean.getNotHaveSchCountTitle() + classSituationBean.getNotHaveSchCount() + classSituationBean.getVipTitle());
            helper.getView(R.id.tv_course_schedule).setVisibility(View.VISIBLE);
            // Hides the avatar block that bindTeacherHeads shows for other types.
            helper.getView(R.id.ll_teacher_head).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_course_time, item.getTime() + "     共" + item.getSchedule_count() + "次课");
            bindTeacherHeads(helper, item);
            helper.getView(R.id.tv_course_schedule).setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_course_status, item.getStatus_txt());
        // Statuses 1, 3 and 4 share the grey style and 2 gets the orange style. Any other value
        // keeps whatever background and colour the recycled view last had.
        switch (item.getStatus()) {
            case 1:
                helper.setBackgroundResource(R.id.tv_course_status, R.drawable.public_bg_studay_course_status);
                helper.setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_A1A1A8));
                break;
            case 2:
                helper.setBackgroundResource(R.id.tv_course_status, R.drawable.public_bg_studay_course_status_beginning);
                helper.setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_FE6C0D));
                break;
            case 3:
            case 4:
                helper.setBackgroundResource(R.id.tv_course_status, R.drawable.public_bg_studay_course_status);
                helper.setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_A1A1A8));
                break;

        }

        // Type 20 is the only value that shows the course type icon.
        if (item.getType() == 20) {
            helper.getView(R.id.iv_course_type).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_course_type).setVisibility(View.GONE);
        }

        String nextCourseTime = item.getNext_time();
        // Both null and empty next times hide the line, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(nextCourseTime)) {
            helper.setText(R.id.tv_next_course_time, "下次课：" + nextCourseTime);
            helper.getView(R.id.tv_next_course_time).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_next_course_time).setVisibility(View.GONE);
        }

    }
}

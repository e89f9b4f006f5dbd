/*
 * Inflates the header layout once in the constructor and keeps references to its views.
 * setCourseCount and setCourseDetail fill those views in place, so they can be called again as
 * data arrives. Teacher rows are rebuilt from scratch on each setCourseDetail call.
 */
package com.nj.baijiayun.module_course.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordDetailBean;

/**
 * Header of the recorded-course screen: course name, number of lessons, description and the
 * teachers (avatar and name). The caller adds getView() to its list as a header.
 */
public class CourseRecordHeader {
    private Context context;
    private View rootView;
    private TextView nameText;
    private TextView countText;
    private TextView descText;
    private LinearLayout teacherLayout;

    public CourseRecordHeader(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's layout params come from the list it is added
        // to.
        rootView = LayoutInflater.from(context).inflate(R.layout.course_header_record_course, null, false);
        nameText = rootView.findViewById(R.id.tv_course_name);
        countText = rootView.findViewById(R.id.tv_course_count);
        descText = rootView.findViewById(R.id.tv_course_desc);
        teacherLayout = rootView.findViewById(R.id.ll_teacher_info);
    }

    public View getView() {
        return rootView;
    }

    public void setCourseCount(int count) {
        // For example, 12 shows 共12节课.
        countText.setText("共" + count + "节课");
    }

    /**
     * Fills name, description and teachers; a null detail leaves the header as it is.
     */
    public void setCourseDetail(CourseRecordDetailBean data) {
        if (data == null) {
            return;
        }
        nameText.setText(data.getName());
        // The description is HTML; fromHtml and toString keep only its text, trimmed. An empty
        // description hides the view on the next line.
        descText.setText(TextUtils.isEmpty(data.getCls_desc()) ? "" : Html.fromHtml(data.getCls_desc()).toString().trim());
        descText.setVisibility(TextUtils.isEmpty(data.getCls_desc()) ? View.GONE : View.VISIBLE);
        // Clears rows from an earlier call so teachers are not listed twice.
        teacherLayout.removeAllViews();
        if (data.getTeachers() != null) {
            for (CourseRecordDetailBean.TeachersBean teacher : data.getTeachers()) {
                // Inflated against teacherLayout so the row gets its layout params, but it is
                // attached explicitly below.
                View teacherView = LayoutInflater.from(context).inflate(R.layout.course_item_record_teacher, teacherLayout, false);
                ((TextView) teacherView.findViewById(R.id.tv_teacher_name)).setText(teacher.getRealname());
                ImageLoader.configBuilder(context)
                        .load(teacher.getAvatar_url())
                        .asCircle()
                        .into((ImageView) teacherView.findViewById(R.id.iv_teacher_pic));
                teacherLayout.addView(teacherView);
            }
        }
        // Hidden when the teacher list is null or empty.
        teacherLayout.setVisibility(teacherLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}

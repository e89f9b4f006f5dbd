/*
 * Binds a course card whose title, count line and status badge all depend on the course type.
 * bindData branches three ways on getCourse_type. Type 3 prefixes the title with a styled label
 * span and shows the lesson count. Type 2 and every other type build a count summary from
 * ClassSituationBean titles and values. The next-lesson line appears only when a time string
 * exists, and the colored status badge appears for every type except 3.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_public.widget.TagSpan;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class CourseCenterHolder extends BaseItemHolder<CourseCenterBean> {
  /**
   * One TagSpan is shared across binds; bindData resets its text and styling before attaching it,
   * so each bind shows the current label.
   */
  private final TagSpan iconTextSpan =new TagSpan(getContext(),"");

  public CourseCenterHolder(ViewGroup parent) {
    super(parent);
  }

  @Override
  public int bindLayout() {
    return R.layout.main_item_course_center;
  }

  @Override
  public void bindData(CourseCenterBean model, int position, BaseRecyclerAdapter adapter) {
    CourseCenterBean.ClassSituationBean situationBean = model.getClass_situation();
    int course_type=model.getCourse_type();
    setText(R.id.tv_teachers,"主讲老师："+model.getTeachers());
    // Only the type 3 branch skips ClassSituationBean; the other two branches call its getters, so
    // they require class_situation to be non-null.
    if (course_type == 3) {
      SpannableStringBuilder text=new SpannableStringBuilder(model.getLabel() + model.getCourse_name());
      iconTextSpan.setText(model.getLabel()).setBackgroundColor(R.color.common_main_color)
          .setTextSize(DensityUtils.sp2px(10f)).setTextColor(R.color.white).refresh();
      // The span runs from 0 to the label length, so it styles only the label prefix; a
      // two-character label gives the range 0 to 2 and leaves the course name plain.
      text.setSpan(iconTextSpan,0,model.getLabel().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      setText(R.id.tv_title,text);
      setText(R.id.tv_count, model.getTime());
      setText(R.id.tv_course_count, "共" + model.getSchedule_count() + "次课");
      setVisibleInVisible(R.id.tv_course_count, true);

    } else {
      // Type 2 joins two segments, each ending with the non-VIP suffix. Other types join three
      // segments, adding the not-scheduled count, each ending with the VIP suffix. Segments are
      // separated by "   |   ".
      if (course_type == 2) {
        setVisibleInVisible(R.id.tv_course_count, false);
        setText(R.id.tv_title, model.getCourse_name());
        setText(R.id.tv_count, situationBean.getHaveCountTitle() + situationBean.getHaveCount() + situationBean.getNotVipTitle()
            + "   |   " +
            situationBean.getHaveSchCountTitle() + situationBean.getHaveSchCount() + situationBean.getNotVipTitle());
      } else {
        setVisibleInVisible(R.id.tv_course_count, false);
        setText(R.id.tv_title, model.getCourse_name());
        setText(R.id.tv_count, situationBean.getHaveCountTitle() + situationBean.getHaveCount() + situationBean.getVipTitle()
            + "   |   " +
            situationBean.getHaveSchCountTitle() + situationBean.getHaveSchCount() + situationBean.getVipTitle()
            + "   |   " +
            situationBean.getNotHaveSchCountTitle() + situationBean.getNotHaveSchCount() + situationBean.getVipTitle());

      }

    }
    String next_time = model.getNext_time();
    // A null or empty next_time hides the line rather than showing a bare prefix.
    if (!TextUtils.isEmpty(next_time)) {
      setText(R.id.tv_time, "下次课：" + next_time);
      setVisible(R.id.tv_time, true);
    } else {
      setVisible(R.id.tv_time, false);
    }
    if (course_type != 3) {
      setVisible(R.id.ll_course_status, true);
      setText(R.id.tv_course_status, model.getStatus_txt());
      int status = model.getStatus();
      // Status values 1 to 4 each set an icon, a badge background and a text color. Any other
      // value leaves those three as this recycled view last showed them, while the status text
      // still updates.
      switch (status) {
        case 1:
          setImageResource(R.id.iv_course_status, R.drawable.main_icon_class_not_begin);
          setBackgroundRes(R.id.ll_course_status, R.drawable.main_course_status_not_begin_bg);
          setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_2782E6));
          break;
        case 2:
          setImageResource(R.id.iv_course_status, R.drawable.main_icon_class_begin);
          setBackgroundRes(R.id.ll_course_status, R.drawable.main_course_status_begin_bg);
          setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_F43939));
          break;
        case 3:
          setImageResource(R.id.iv_course_status, R.drawable.main_icon_class_over);
          setBackgroundRes(R.id.ll_course_status, R.drawable.main_course_status_over_bg);
          setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_686868));
          break;
        case 4:
          setImageResource(R.id.iv_course_status, R.drawable.main_icon_class_abnormity);
          setBackgroundRes(R.id.ll_course_status, R.drawable.main_course_status_abnormity_bg);
          setTextColor(R.id.tv_course_status, ContextCompat.getColor(getContext(), R.color.main_686868));
          break;

      }
    }else {
      setVisible(R.id.ll_course_status, false);
    }
  }
}

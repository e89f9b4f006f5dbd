/*
 * Binds one course entry of a home-screen list into a recycled row. The row shows a title with an
 * optional tag span, a schedule line, a free or discounted price with the old price struck
 * through, an enrolment line, and up to three teacher avatars with joined names. Each bind clears
 * the avatar group and resets visibility, so a reused row keeps nothing from an earlier entry. A
 * tap on the row first records a course_click analytics event built from the same entry, then
 * navigates to the course detail route with the course id and type.
 */
package com.nj.baijiayun.module_public.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.module_public.widget.CircleTransform;
import com.nj.baijiayun.module_public.widget.HeadImageGroup;
import com.nj.baijiayun.module_public.widget.TagSpan;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;
import h.n.analytics.AnalyticsManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 首页课程列表 item 的 holder
 */
@AdapterHolder
public class PublicHomeCourseHolder extends BaseItemHolder<CourseItemBean> {
  
  public PublicHomeCourseHolder(ViewGroup parent) {
    super(parent);
  }
  
  /**
   * Builds the property map for the course_click event from the bound entry and sends it through
   * AnalyticsManager.
   */
  private void collectEvent(CourseItemBean item) {
    HashMap<String, Object> properties = new HashMap<>();
    properties.put("course_type", item.getCourseType());
    // The grade comes from shared preferences, not from the entry, and falls back to an empty
    // string when it is unset.
    properties.put("course_grade", SpUtils.getString(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
    properties.put("course_subject", item.getSubject());
    properties.put("course_name", item.getName());
    // An empty price and "0.00" are both reported as "0", matching the free case in bindData.
    if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.equals("0.00", item.getPrice())) {
      properties.put("course_price", item.getPrice());
    } else {
      properties.put("course_price", "0");
    }
    properties.put("course_userid", UserManager.getInstance().getUserId());
    
    StringBuilder str = new StringBuilder();
    // Teacher real names are joined with commas and no trailing comma, so teachers A and B give
    // "A,B". A null or empty list gives "".
    if (item.getTeacher() != null && item.getTeacher().size() > 0) {
      for (int j = 0; j < item.getTeacher().size(); j++) {
        str.append(item.getTeacher().get(j).getRealname());
        if (j < item.getTeacher().size() - 1) {
          str.append(",");
        }
      }
    }
    properties.put("course_teacher", str.toString());
    // Only is_package equal to 1 is reported as a package. Every other value is reported as a
    // single item.
    if (item.getIs_package() == 1) {
      properties.put("course_singleorpackage", "套餐");
    } else {
      properties.put("course_singleorpackage", "单品");
    }
    AnalyticsManager.getInstance().onEvent(getContext(), "course_click", properties);
  }
  
  @Override
  public int bindLayout() {
    return R.layout.public_item_home_course;
  }
  
  private double handleDouble(double s) {
    BigDecimal b = new BigDecimal(s);
    return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
  }
  
  /**
   * Each view that some branch hides or changes is set again on every bind, because the holder is
   * reused for other entries.
   */
  @Override
  public void bindData(CourseItemBean bean, int position, BaseRecyclerAdapter adapter) {
    // The label text is prepended to the name, and a TagSpan is laid over just those label
    // characters so they are drawn as a tag before the title.
    if (!TextUtils.isEmpty(bean.getLabel())) {
      String tag = bean.getLabel();
      SpannableStringBuilder builder = new SpannableStringBuilder(tag + bean.getName());
      //标签样式的Span，放在标题开头
      TagSpan tagSpan = new TagSpan(getContext(), "");
      tagSpan.setText(bean.getLabel()).setBackgroundColor(R.color.black).setTextColor(R.color.white).refresh();
      //设置Span
      builder.setSpan(tagSpan, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      setText(R.id.tv_course_title, builder);
    } else {
      setText(R.id.tv_course_title, bean.getName());
    }
    // The schedule line needs both a time string and a non-zero lesson count. INVISIBLE keeps the
    // row height fixed when it is hidden.
    if (!TextUtils.isEmpty(bean.getTime()) && bean.getSchedule_count() != 0) {
      getView(R.id.tv_course_time).setVisibility(View.VISIBLE);
      setText(R.id.tv_course_time, bean.getTime() + "    共" + bean.getSchedule_count() + "次课");
    } else {
      getView(R.id.tv_course_time).setVisibility(View.INVISIBLE);
    }
    // The struck-through old price is built up front, but it is only shown in the paid branch
    // below.
    Spannable ss = new SpannableString(MoneyFormatter.formatPrice(bean.getPre_price()));
    ss.setSpan(new StrikethroughSpan(), 0, MoneyFormatter.formatPrice(bean.getPre_price()).length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    // An empty price or "0.00" shows the free text and hides the old price. Otherwise the old
    // price stays hidden when isZeroAmount reports it as zero.
    if (TextUtils.isEmpty(bean.getPrice()) || TextUtils.equals("0.00", bean.getPrice())) {
      setVisible(R.id.tv_indeed_price, false);
      setText(R.id.tv_discount_price, "免费");
    } else {
      setText(R.id.tv_indeed_price, ss);
      setVisible(R.id.tv_indeed_price, !MoneyFormatter.isZeroAmount(bean.getPre_price()));
      setText(R.id.tv_discount_price, MoneyFormatter.formatPrice(bean.getPrice()));
    }

    setVisible(R.id.tv_people_count, true);
    // Packages show their package_cause text and hide the fire icon. Single courses show the fixed
    // enrolment text with the icon.
    if (bean.isPackage()) {
      setVisible(R.id.tv_people_count, true);
      setVisible(R.id.iv_fire, false);
      setText(R.id.tv_people_count, bean.getPackage_cause());
    } else {
      setText(R.id.tv_people_count, "正在报名中");
      setVisible(R.id.iv_fire, true);
    }
    
    final List<CourseItemBean.TeacherBean> teacherBeans = bean.getTeacher();
    if (teacherBeans != null && teacherBeans.size() > 0) {
      getView(R.id.ll_teacher_head).setVisibility(View.VISIBLE);
      HeadImageGroup headImageGroup = (HeadImageGroup) getView(R.id.hig_teacher_head);
      // The avatar group is emptied first because addChild only appends, and a reused row would
      // otherwise pile up avatars from earlier binds.
      headImageGroup.removeAllViews();
      if (teacherBeans.size() == 1) {
        setVisible(R.id.rl_teacher, true);
        setVisible(R.id.rl_teacher_second, false);
        ImageView imageView = new ImageView(getContext());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.public_default_header)
            .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
        Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBeans.get(0).getAvatar_url()).into(imageView);
        headImageGroup.addChild(imageView);
        setText(R.id.tv_name, teacherBeans.get(0).getName());
        setText(R.id.tv_category, "授课");
      } else if (teacherBeans.size() == 2) {
        setVisible(R.id.rl_teacher, true);
        setVisible(R.id.rl_teacher_second, true);
        ImageView imageView = new ImageView(getContext());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.public_default_header)
            .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
        Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBeans.get(0).getAvatar_url()).into(imageView);
        headImageGroup.addChild(imageView);
        setText(R.id.tv_name, teacherBeans.get(0).getName());
        setText(R.id.tv_category, "授课");
        
        setText(R.id.tv_name_second, teacherBeans.get(1).getName());
        setText(R.id.tv_category_second, "授课");
        
        // The second teacher's avatar goes into its own fixed ImageView in the second teacher
        // block, not into the head group, which holds only the first avatar here.
        Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBeans.get(1).getAvatar_url())
            .into((ImageView) getView(R.id.iv_teacher_head_second));
      } else if (teacherBeans.size() == 3) {
        setVisible(R.id.rl_teacher, true);
        setVisible(R.id.rl_teacher_second, false);
        StringBuilder teacherNames = new StringBuilder();
        teacherNames.append(teacherBeans.size());
        teacherNames.append("位");
        // The loop walks backwards and inserts names at the front, so the names end up in list
        // order. For A, B and C it builds "3位", "C3位", "/C3位", "B/C3位", "/B/C3位", "A/B/C3位".
        // Avatars are added to the group in reverse, starting with the third.
        for (int i = teacherBeans.size() - 1; i >= 0; i--) {
          CourseItemBean.TeacherBean teacherBean = teacherBeans.get(i);
          ImageView imageView = new ImageView(getContext());
          RequestOptions options = new RequestOptions().placeholder(R.drawable.public_default_header)
              .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
          Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBean.getAvatar_url()).into(imageView);
          headImageGroup.addChild(imageView);
          teacherNames.insert(0, teacherBean.getName());
          if (i != 0) {
            teacherNames.insert(0, "/");
          }
        }
        setText(R.id.tv_category, "授课");
        setText(R.id.tv_name, teacherNames.toString());
      } else if (teacherBeans.size() > 3) {
        setVisible(R.id.rl_teacher, true);
        setVisible(R.id.rl_teacher_second, false);
        StringBuilder teacherNames = new StringBuilder();
        teacherNames.append("等").append(teacherBeans.size()).append("位");
        for (int i = 2; i >= 0; i--) {
          CourseItemBean.TeacherBean teacherBean = teacherBeans.get(i);
          ImageView imageView = new ImageView(getContext());
          RequestOptions options;
          // The third teacher's avatar, which is added first, passes true as the last
          // CircleTransform argument. The other two pass false.
          if (i == 2) {
            options = new RequestOptions()
                .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), true));
          } else {
            options = new RequestOptions()
                .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
          }
          options.placeholder(R.drawable.public_default_header);
          Glide.with(getContext()).applyDefaultRequestOptions(options).load(teacherBean.getAvatar_url()).into(imageView);
          headImageGroup.addChild(imageView);
          teacherNames.insert(0, teacherBean.getName());
          if (i != 0) {
            teacherNames.insert(0, "/");
          }
        }
        setText(R.id.tv_category, "授课");
        setText(R.id.tv_name, teacherNames.toString());
      }
    } else {
      // Without teachers the whole block is hidden but keeps its space, so the row height stays
      // the same.
      getView(R.id.ll_teacher_head).setVisibility(View.INVISIBLE);
    }
    
    // The analytics event is sent before navigation, and it is built from the entry captured at
    // bind time.
    getConvertView().setOnClickListener(v -> {
      collectEvent(bean);
      ARouter.getInstance().build("/course/detail")
          .withInt("courseId", bean.getId())
          .withString("course_type", bean.getCourseType())
          .navigation();
    });
  }
}

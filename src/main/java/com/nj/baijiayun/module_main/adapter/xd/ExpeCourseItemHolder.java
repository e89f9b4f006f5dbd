/*
 * Binds one experience-course card and reports clicks on it. The constructor attaches a click
 * listener to the root view. On a click, it routes to the course detail page with the item's id
 * and type, then sends a course_click analytics event built by collectEvent. bindData sizes the
 * card, loads its image, lays out the label and title, formats the prices and shows the first
 * teacher's name.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import h.n.analytics.AnalyticsManager;
import holder.register.annotation.api.AdapterHolder;

import java.util.HashMap;

@AdapterHolder(group = "ExpeCourse")
public class ExpeCourseItemHolder extends BaseItemHolder<CourseItemBean> {
    public ExpeCourseItemHolder(ViewGroup parent) {
        super(parent);
        // The listener is set once, but it reads the item through getClickModel only at click
        // time, not at construction.
        getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/course/detail")
                        .withInt("courseId",getClickModel().getId())
                        .withString("course_type",getClickModel().getCourseType())
                        .navigation();
                collectEvent(getClickModel());
            }
        });
    }
    private void collectEvent(CourseItemBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("course_type", bean.getCourseType());
        // The grade comes from stored preferences and is an empty string when nothing is stored.
        params.put("course_grade",SpUtils.getString(getContext(),PreferenceKeys.PREF_APP_TAG,PreferenceKeys.PREF_GRADE_NAME,""));
        params.put("course_subject",bean.getSubject());
        params.put("course_name", bean.getName());
        // A missing price or the exact string "0.00" is reported as "0". Any other string passes
        // through unchanged, so "0.0" is sent as it is.
        if(!TextUtils.isEmpty(bean.getPrice())&&!TextUtils.equals("0.00",bean.getPrice())){
            params.put("course_price", bean.getPrice());
        }else {
            params.put("course_price", "0");
        }
        params.put("course_userid", UserManager.getInstance().getUserId());
        // Teacher real names are joined by commas with no trailing separator; three teachers give
        // "A,B,C", and a null or empty list gives "".
        StringBuilder teacher=new StringBuilder();
        if(bean.getTeacher()!=null&&bean.getTeacher().size()>0){
            for(int i=0;i<bean.getTeacher().size();++i){
                teacher.append(bean.getTeacher().get(i).getRealname());
                if(i<bean.getTeacher().size()-1) {
                    teacher.append(",");
                }
            }
        }
        params.put("course_teacher", teacher.toString());
        // An is_package value of 1 (a package course) maps to "套餐"; every other value maps to "单品".
        if(bean.getIs_package()==1){
            params.put("course_singleorpackage","套餐");
        }else {
            params.put("course_singleorpackage","单品");
        }
        AnalyticsManager.getInstance().onEvent(getContext(), "course_click", params);
    }
    @Override
    public int bindLayout() {
        return R.layout.main_item_expe_course;
    }

    @Override
    public boolean isNeedClickRootItemViewInHolder() {
        return true;
    }

    @Override
    public void bindData(CourseItemBean courseItemBean, int position, BaseRecyclerAdapter adapter) {
        // With more than one item in the adapter, each card is set to 90% of the screen width; a
        // 1080 px screen gives 972 px. A single item keeps its layout width.
        if(getAdapter().getItems().size()>1){
            ViewGroup.LayoutParams param= getConvertView().getLayoutParams();
            param.width=(int)( DensityUtils.getScreenWidth()*0.9);
            getConvertView().setLayoutParams(param);
        }
        ImageLoader.configBuilder(getContext()).load(courseItemBean.getImage()).into((ImageView) getView(R.id.img_teacher_header));
        if(!TextUtils.isEmpty(courseItemBean.getLabel())){
            getView(R.id.tv_course_lable).setVisibility(View.VISIBLE);
            setText(R.id.tv_course_lable,courseItemBean.getLabel());
            // One full-width space is appended per label character, then one normal space, so the
            // title leaves room at its start sized to the label. A two-character label gives two
            // full-width spaces, then " ", then the name.
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<courseItemBean.getLabel().length();++i){
                builder.append("　");
            }
            builder.append(" ").append(courseItemBean.getName());
           setText(R.id.tv_course_title,builder);
        }else{
            getView(R.id.tv_course_lable).setVisibility(View.GONE);
            setText(R.id.tv_course_title,courseItemBean.getName());
        }
        // An empty price or exactly "0.00" shows "免费" and hides the original price. Otherwise,
        // both prices go through MoneyFormatter and the original price is struck through.
        if(TextUtils.isEmpty(courseItemBean.getPrice())||TextUtils.equals("0.00",courseItemBean.getPrice())){
            setVisible(R.id.tv_indeed_price,false);
            setText(R.id.tv_discount_price,"免费");
        }else{
            setVisible(R.id.tv_indeed_price,true);
            setText(R.id.tv_discount_price,MoneyFormatter.formatPrice(courseItemBean.getPrice()));
            setText(R.id.tv_indeed_price,MoneyFormatter.formatPrice(courseItemBean.getPre_price()));
            ((TextView)getView(R.id.tv_indeed_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        setText(R.id.tv_time,courseItemBean.getTime());
        StringBuilder builder=new StringBuilder();
        // Only the first teacher's name is shown; a null or empty list leaves the field empty.
        if(courseItemBean.getTeacher()!=null&&courseItemBean.getTeacher().size()>0){
            builder.append(courseItemBean.getTeacher().get(0).getName());
        }
        setText(R.id.tv_teacher_name,builder.toString());
    }
}

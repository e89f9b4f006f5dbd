/*
 * Binds each DetailRelativeCourse into one row of the layout from attachLayoutRes. The row shows
 * the title, the price prefixed with ¥, and an original price that appears struck through only
 * when present.
 */
package com.nj.baijiayun.module_course.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.DetailRelativeCourse;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

/**
 * Courses related to a course detail (contained in a package, or sold together): title, price
 * and the struck-through original price.
 */
public class DetailContainsCourseAdapter extends BaseRecyclerAdapter<DetailRelativeCourse> {

    public DetailContainsCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewAndData(BaseViewHolder2 holder, DetailRelativeCourse item, int position) {
        holder.setText(R.id.tv_course_title, item.getCourseTitle());
        // Prefixes the value as given, e.g. 99.00 becomes ¥99.00.
        holder.setText(R.id.tv_price, "¥" + item.getCoursePrice());
        TextView originPrice = (TextView) holder.getView(R.id.tv_origin_price);
        if (TextUtils.isEmpty(item.getCourseUnderlinedPrice())) {
            originPrice.setVisibility(View.GONE);
        } else {
            // Set back to visible because rows are reused, and this one may have been hidden for
            // an item without an original price.
            originPrice.setVisibility(View.VISIBLE);
            originPrice.setText("¥" + item.getCourseUnderlinedPrice());
            // setFlags replaces the paint's flags with just strike-through and anti-aliasing.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.course_item_detail_contains_course;
    }
}

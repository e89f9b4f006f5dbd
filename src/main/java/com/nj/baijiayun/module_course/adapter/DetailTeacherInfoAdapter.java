/*
 * Binds each PublicTeacherBean into one row: the name as text, and the avatar loaded by
 * ImageLoader and cropped to a circle.
 */
package com.nj.baijiayun.module_course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

/**
 * Teachers of a course detail, shown side by side: round avatar above the name.
 */
public class DetailTeacherInfoAdapter extends BaseRecyclerAdapter<PublicTeacherBean> {

    public DetailTeacherInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewAndData(BaseViewHolder2 holder, PublicTeacherBean item, int position) {
        holder.setText(R.id.tv_teacher_name, item.getName());
        // Loads on every bind, so a reused row gets this teacher's avatar rather than the previous
        // one's.
        ImageLoader.configBuilder(getContext())
                .load(item.getAvatar())
                .asCircle()
                .into((ImageView) holder.getView(R.id.iv_teacher_pic));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.course_item_detail_teacher;
    }
}

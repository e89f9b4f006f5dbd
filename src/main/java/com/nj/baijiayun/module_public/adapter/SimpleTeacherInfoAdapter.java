/*
 * Binds a list of teachers into simple rows, each with a name and an avatar that the shared
 * ImageLoader draws as a circle. Row inflation and the item list are handled by
 * BaseRecyclerAdapter, which uses the layout from attachLayoutRes.
 */
package com.nj.baijiayun.module_public.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

public class SimpleTeacherInfoAdapter extends BaseRecyclerAdapter<PublicTeacherBean> {

    public SimpleTeacherInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewAndData(BaseViewHolder2 holder, PublicTeacherBean item, int position) {
     holder.setText(R.id.tv_name,item.getName());
      ImageLoader.
              configBuilder(getContext())
                .load(item.getAvatar())
                .asCircle()
                .into((ImageView) holder.getView(R.id.iv_head))
              ;
  }

    @Override
    protected int attachLayoutRes() {
        return R.layout.public_item_teacher_simple;
    }
}

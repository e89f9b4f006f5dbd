/*
 * Binds a home column header: the column name, an optional description line, and a more button
 * that opens the column's list page through ARouter.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import lib.recycler.holder.annotation.RegisterHolder;

@RegisterHolder
public class TitleHolder extends BaseItemHolder<HomeColumnBean> {

    public TitleHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_channel;
    }

    @Override
    public void bindData(HomeColumnBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_title, model.getName());

        // Hides the subtitle both for empty descriptions and for the literal text "null", which
        // would otherwise be shown as a word.
        if (TextUtils.isEmpty(model.getDes())||"null".equals(model.getDes())) {
            setVisible(R.id.tv_sub_title, false);
        } else {
            setVisible(R.id.tv_sub_title, true);
            setText(R.id.tv_sub_title, model.getDes());

        }
        setOnClickListener(R.id.tv_more,v -> {
            // The grade is read from preferences when the button is tapped, not at bind time, so a
            // grade changed after binding is still sent; a missing value becomes "0".
            String grade =SpUtils.getInt(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0)+"";
            // All extras go as strings, so column id and subject are converted with
            // String.valueOf.
            ARouter.getInstance().build("/main/xd_list")
                    .withString("columnId", String.valueOf(model.getId()))
                    .withString("grade", grade)
                    .withString("title", model.getName())
                    .withString("subject", String.valueOf(model.getSub()))
                    .navigation();

        });
    }


}

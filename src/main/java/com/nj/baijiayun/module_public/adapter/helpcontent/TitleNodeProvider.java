/*
 * Binds the group-title rows of the help list and expands or collapses them on tap. A tap asks the
 * adapter to toggle the group with payload 110, and the adapter redraws the row through the
 * payload form of convert, which animates the arrow. A full bind sets the arrow without animation.
 * Both paths read the bean's isExpanded state, so the arrow angle and row background always match
 * the group's state.
 */
package com.nj.baijiayun.module_public.adapter.helpcontent;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.HelpContentBean;

import java.util.List;

import androidx.annotation.NonNull;

public class TitleNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the type HelpContentAdapter gives HelpContentBean nodes.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_item_help_title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        HelpContentBean bean = (HelpContentBean) item;
        helper.setText(R.id.tv_title, bean.getName());
        // A full bind happens on first display or when a view is recycled, so the arrow jumps
        // straight to the current state instead of animating from a stale angle.
        updateArrow(helper, item, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110, the value onClick passes, triggers the animated update; any other
            // payload leaves the row as it is.
            if (payload instanceof Integer && (int) payload == 110) {
                updateArrow(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The 110 passed here comes back as the payload checked in the three-argument convert.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    private void updateArrow(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        HelpContentBean bean = (HelpContentBean) data;
        ImageView img = helper.getView(R.id.iv_arrow);
        // Expanded shows the arrow at 180° on a grey row; collapsed shows it at 0° on a white row;
        // animated turns last 200 ms with deceleration.
        if (bean.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(img)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                img.setRotation(180f);
            }
            helper.getView(R.id.rl_title).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_FFF4F4F4));
        } else {
            if (isAnimate) {
                ViewCompat.animate(img)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                img.setRotation(0f);
            }
            helper.getView(R.id.rl_title).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }


}

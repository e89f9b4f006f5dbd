/*
 * Draws and handles the top-level chapter rows of the course record tree. convert shows the
 * chapter name and sets the arrow to match the expanded state. A click asks the node adapter to
 * expand or collapse the chapter, which rebinds the row with payload 110. The payload convert
 * turns that payload into an animated arrow turn instead of a full rebind.
 */
package com.nj.baijiayun.module_course.adapter.course_record;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.course_record.ChapterBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChapterItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal what CourseRecordAdapter.getItemType returns for ChapterBean nodes, or the
        // row is bound by another provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_item_record_course_chapter;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        ChapterBean data = (ChapterBean) item;
        helper.setText(R.id.tv_chapter_name, data.getChapterName());
        rotateExpandIcon(helper, item, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data, @NotNull List<?> payloads) {
        for (Object object : payloads) {
            // 110 是展开/收起时传入的 payload
            if (object instanceof Integer && (int) object == 110) {
                rotateExpandIcon(helper, data, true);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // This 110 must match the value the payload convert checks, or the arrow will not turn
        // after the toggle.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * Shows the arrow at 180 degrees when expanded and at 0 when collapsed. A payload refresh
     * animates it there over 200 ms with deceleration. A full bind snaps straight to the angle, so
     * a recycled view shows the current state at once.
     */
    private void rotateExpandIcon(BaseViewHolder helper, BaseNode data, boolean isPayloadItem) {
        ChapterBean chapterBean = (ChapterBean) data;
        ImageView imageView = helper.getView(R.id.iv_expand);
        if (chapterBean.isExpanded()) {
            if (isPayloadItem) {
                ViewCompat.animate(imageView)
                        .setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f
                ).start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isPayloadItem) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0
                ).start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }
}

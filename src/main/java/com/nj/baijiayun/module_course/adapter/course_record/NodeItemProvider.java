/*
 * Binds the middle-level section rows of the course record tree, where a section plays one of two
 * roles. When isNodeCourse is true, the section is itself a lesson. It hides the expand arrow and
 * shows its duration with either progress or a status icon, and a tap opens it or shows the
 * unlock-date toast as lesson rows do. Otherwise the section acts as a folder. A tap expands or
 * collapses it through the node adapter, and the payload convert animates the arrow on payload
 * 110.
 */
package com.nj.baijiayun.module_course.adapter.course_record;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.CourseRecordOpenEvent;
import com.nj.baijiayun.module_course.bean.wx.course_record.NodeBean;
import com.nj.baijiayun.module_course.widget.RoundProgressView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NodeItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Matches the type CourseRecordAdapter returns for NodeBean nodes.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_item_record_course_node;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        NodeBean data = (NodeBean) item;
        helper.setText(R.id.tv_node_name, data.getNodeName());
        // Both branches set the visibility of the arrow and the right-side controls, because a
        // recycled row view may still carry the other role's state.
        if (data.isNodeCourse()) {
            helper.getView(R.id.iv_expand).setVisibility(View.GONE);
            helper.getView(R.id.ll_right_control).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_duration, data.getDuration());
            if (data.isStatus()) {
                helper.getView(R.id.iv_course_status).setVisibility(View.GONE);
                helper.getView(R.id.rpv_course_progress).setVisibility(View.VISIBLE);
                ((RoundProgressView) helper.getView(R.id.rpv_course_progress)).setProgress(data.getTotalDuration(), data.getProgress());
                // As on lesson rows, platform type 2 keeps the ring's space but hides it.
                if (data.getPlatformType() == 2) {
                    helper.getView(R.id.rpv_course_progress).setVisibility(View.INVISIBLE);
                }
            } else {
                helper.getView(R.id.iv_course_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.rpv_course_progress).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.iv_expand).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_right_control).setVisibility(View.GONE);
            rotateExpandIcon(helper, item, false);
        }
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
        NodeBean nodeBean = (NodeBean) data;
        if (nodeBean.isNodeCourse()) {
            if (nodeBean.isStatus()) {
                // Unlike the lesson row, this passes null for the URL list. The ids become strings
                // by appending "".
                EventBus.getInstance().post(new CourseRecordOpenEvent(nodeBean.getCourseId() + "", null, nodeBean.getVideoUrl(), nodeBean.getPlatformType(), nodeBean.getNodeName(), nodeBean.getVideoId() + ""));
            } else {
                ToastUtil.show(getContext(), "课程将在" + nodeBean.getOpen_date() + "解锁！\n请耐心等待~");
            }
        } else {
            // The 110 payload makes the adapter rebind this row through the payload convert, which
            // animates the arrow.
            getAdapter().expandOrCollapse(position, true, true, 110);
        }
    }

    /**
     * Turns the arrow to 180 degrees when expanded and to 0 when collapsed. It animates over 200
     * ms on a payload refresh. On a full bind it sets the angle directly, so a recycled row shows
     * the right angle without replaying the turn.
     */
    private void rotateExpandIcon(BaseViewHolder helper, BaseNode data, boolean isPayloadItem) {
        NodeBean nodeBean = (NodeBean) data;
        ImageView imageView = helper.getView(R.id.iv_expand);
        if (nodeBean.isExpanded()) {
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

/*
 * Shows the course outline as a vertical list that grows page by page. Before each bind the owner
 * calls setOutlinePage with the page number. bindData clears the list for page 1, appends each
 * later page once, and shows a "check more" footer. Clicking the footer calls the
 * CheckMoreCallback so the owner can fetch the next page. When the page number passes the total,
 * the footer is removed.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_common.base.ResponseData;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.DetailOutlineAdapter;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailOutlineHolder extends BaseItemHolder<ResponseData<CourseOutLineBean>> {
    /**
     * Page number of the data about to be bound, set by the owner before bindData.
     */
    private int outlinePage;
    /**
     * Highest page already appended; a bind for this page or an earlier one, other than page 1, is
     * ignored.
     */
    private int mLoadedPage;
    /**
     * Backing list shared with outlineAdapter; changes made here show once notifyDataSetChanged is
     * called.
     */
    private List<CourseOutLineBean> courseOutLineBeanList = new ArrayList<>();
    public DetailOutlineAdapter outlineAdapter;
    private CheckMoreCallback mCheckMoreCallback;
    private ConstraintLayout mCheckMoreCl;

    public DetailOutlineHolder(ViewGroup parent) {
        super(parent);
        RecyclerView rv = (RecyclerView) getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        outlineAdapter = new DetailOutlineAdapter(courseOutLineBeanList);
        rv.setAdapter(outlineAdapter);

        // Inflated once, using the parent only for layout params and without attaching to it.
        // bindData adds it to the adapter as a footer.
        mCheckMoreCl = (ConstraintLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.course_outline_check_more_layout, parent, false);
        mCheckMoreCl.setOnClickListener(v -> {
            if (mCheckMoreCallback != null) {
                mCheckMoreCallback.onCheckMore();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_outline;
    }

    public void setCheckMoreCallback(CheckMoreCallback callback) {
        mCheckMoreCallback = callback;
    }

    public void setOutlinePage(int outlinePage) {
        this.outlinePage = outlinePage;
    }

    public void setPlayActionCallback(DetailOutlineAdapter.PlayActionCallback playActionCallback) {
        if (outlineAdapter != null) {
            outlineAdapter.setPlayActionCallback(playActionCallback);
        }
    }

    /**
     * 获取课程大纲
     */
    @Override
    public void bindData(ResponseData<CourseOutLineBean> data, int i, BaseRecyclerAdapter adapter) {
        if (data != null) {
            // getTotal is compared with a page number, so it works as a page count. With a total
            // of 3 and pages bound in the order 1, 2, 2, 3: page 1 clears and adds, page 2
            // appends, the second page 2 returns because 2 <= mLoadedPage, and page 3 appends. A
            // later page 4 only removes the footer.
            if (outlinePage <= data.getTotal()) {
                if (outlinePage == 1) {
                    courseOutLineBeanList.clear();
                } else if (outlinePage <= mLoadedPage) {
                    return;
                }
                mLoadedPage = outlinePage;
                courseOutLineBeanList.addAll(data.getList());
                outlineAdapter.notifyDataSetChanged();
                // The footer is removed before it is added, so binding page 1 again does not add
                // it twice.
                if (outlinePage == 1 && data.getTotal() > 1) {
                    outlineAdapter.removeFooterView(mCheckMoreCl);
                    outlineAdapter.addFooterView(mCheckMoreCl);
                }
            } else {
                // 隐藏查看更多
                outlineAdapter.removeFooterView(mCheckMoreCl);
            }
        }
    }

    public interface CheckMoreCallback {
        void onCheckMore();
    }
}

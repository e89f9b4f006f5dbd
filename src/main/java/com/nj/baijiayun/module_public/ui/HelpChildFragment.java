/*
 * Shows one help category as an expandable list. newInstance stores the category id, and initView
 * builds a vertical RecyclerView with a HelpContentAdapter and reads the id back. processLogic
 * then asks the presenter for that category, and the answer arrives in setHelpContentList, which
 * turns each entry's children into nodes for the adapter.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.adapter.helpcontent.HelpContentAdapter;
import com.nj.baijiayun.module_public.bean.HelpContentBean;
import com.nj.baijiayun.module_public.contract.HelpContentContract;

import java.util.ArrayList;
import java.util.List;

public class HelpChildFragment extends BaseFragment<HelpContentContract.HelpContentPresenter> implements HelpContentContract.HelpContentView {

    private RecyclerView recyclerView;
    private int childId;
    private HelpContentAdapter adapter;

    /**
     * The fragment must be built through this method, because initView reads "help_child_id" from
     * the arguments without a null check.
     */
    public static HelpChildFragment newInstance(int childId){
        Bundle bundle = new Bundle();
        bundle.putInt("help_child_id", childId);
        HelpChildFragment helpChildFragment = new HelpChildFragment();
        helpChildFragment.setArguments(bundle);
        return helpChildFragment;
    }

    @Override
    public void setHelpContentList(List<HelpContentBean> list) {
        // Every entry is reset to collapsed, and its children are cast one by one to BaseNode, so
        // each child must be a BaseNode or the cast throws; an empty list leaves the adapter with
        // no rows.
        for (int i = 0; i < list.size(); i++) {
            HelpContentBean entity = list.get(i);
            entity.setExpanded(false);
            List<BaseNode> childNode = new ArrayList<>();
            for (int j = 0; j < entity.getChildren().size(); j++) {
                childNode.add((BaseNode) entity.getChildren().get(j));
            }
            entity.setChildrenNode(childNode);
        }
        adapter.setList(list);
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_fragment_help_child_list;
    }

    @Override
    protected void initView(View contentView) {
        recyclerView = contentView.findViewById(R.id.rv_help_child);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HelpContentAdapter();
        recyclerView.setAdapter(adapter);

        childId = getArguments().getInt("help_child_id");
    }

    @Override
    public void processLogic() {
        // childId is set in initView, so this relies on initView having run first.
        mPresenter.loadHelpContent(childId);
    }

    @Override
    public void registerListener() {

    }
}

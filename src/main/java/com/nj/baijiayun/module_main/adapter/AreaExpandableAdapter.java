/*
 * Two-level area picker for an expandable RecyclerView. The top-level beans in areaList are the
 * groups, and each bean's children list supplies its child rows. A tap on a child row, or on a
 * group with no children, goes to AreaChildClickListener. A tap on a group with children toggles
 * its isExpand flag, clearing every other group's flag when expanding, and then rebinds all rows.
 * The flag only drives the group row's colors and arrow rotation.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.AreaChildrenBean;

import java.util.List;

public class AreaExpandableAdapter extends AbstractExpandableItemAdapter<AreaExpandableAdapter.AreaProvinceViewHolder,
        AreaExpandableAdapter.AreaCityViewHolder> {
    /**
     * The list is held by reference, and group clicks change its beans' isExpand flags in place.
     */
    private List<AreaChildrenBean> areaList;
    private Context context;
    /**
     * Must be non-null: both click handlers call it without a check.
     */
    private AreaChildClickListener listener;

    public interface AreaChildClickListener{
        void onChildClick(AreaChildrenBean childrenBean);
    }

    public AreaExpandableAdapter(Context context, List<AreaChildrenBean> areaList, AreaChildClickListener listener) {
        this.context = context;
        this.areaList = areaList;
        this.listener = listener;
        // Stable ids come from region ids in getGroupId and getChildId, so those ids are expected
        // to be distinct among groups and among one group's children.
        setHasStableIds(true);
    }

    @Override
    public void onBindChildViewHolder(@NonNull AreaExpandableAdapter.AreaCityViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // getChildren is not null-checked here; getChildCount reports 0 for a null list, so no
        // child of such a group is bound.
        AreaChildrenBean childrenBean = areaList.get(groupPosition).getChildren().get(childPosition);
        holder.cityNameView.setText(childrenBean.getRegion_title());
        holder.cityLayout.setOnClickListener(v -> {
            listener.onChildClick(childrenBean);
        });
    }

    @Override
    public void onBindGroupViewHolder(@NonNull AreaExpandableAdapter.AreaProvinceViewHolder holder, int groupPosition, int viewType) {
        AreaChildrenBean childrenBean = areaList.get(groupPosition);
        holder.labelView.setText(childrenBean.getLable());
        holder.provinceNameView.setText(childrenBean.getRegion_title());
        // The arrow follows the has_children flag, not the size of the children list.
        if (childrenBean.isHas_children()){
            holder.expandIcon.setVisibility(View.VISIBLE);
        }else {
            holder.expandIcon.setVisibility(View.GONE);
        }
        // Expanded groups get red text and the arrow turned 180 degrees; collapsed ones get grey
        // text and 360, the same as no rotation.
        if (childrenBean.isExpand()){
            holder.labelView.setTextColor(ContextCompat.getColor(context,R.color.color_f43939));
            holder.provinceNameView.setTextColor(ContextCompat.getColor(context,R.color.color_f43939));
            holder.expandIcon.setRotation(180);
        }else {
            holder.labelView.setTextColor(ContextCompat.getColor(context,R.color.FF656565));
            holder.provinceNameView.setTextColor(ContextCompat.getColor(context,R.color.color_363837));
            holder.expandIcon.setRotation(360);
        }
        holder.provinceLayout.setOnClickListener(v -> {
            // A childless group acts as a final choice, like a child row.
            if (!childrenBean.isHas_children()){
                listener.onChildClick(childrenBean);
            }else {
                if (!childrenBean.isExpand()){
                    // Clearing every flag first keeps at most one group marked, e.g. with group 1
                    // expanded, tapping group 3 leaves only group 3 marked.
                    for (AreaChildrenBean bean : areaList) {
                        bean.setIsExpand(false);
                    }
                    childrenBean.setIsExpand(true);
                    // The tapped row is restyled at once; notifyDataSetChanged then rebinds all
                    // rows so other rows pick up their cleared flags.
                    holder.labelView.setTextColor(ContextCompat.getColor(context,R.color.color_f43939));
                    holder.provinceNameView.setTextColor(ContextCompat.getColor(context,R.color.color_f43939));
                    holder.expandIcon.setRotation(180);
                }else {
                    childrenBean.setIsExpand(false);
                    holder.labelView.setTextColor(ContextCompat.getColor(context,R.color.FF656565));
                    holder.provinceNameView.setTextColor(ContextCompat.getColor(context,R.color.color_363837));
                    holder.expandIcon.setRotation(360);
                }
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public AreaExpandableAdapter.AreaCityViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_item_area_city, parent, false);
        return new AreaCityViewHolder(view);
    }

    @NonNull
    @Override
    public AreaExpandableAdapter.AreaProvinceViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_item_area_province, parent, false);
        return new AreaProvinceViewHolder(view);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return areaList.get(groupPosition).getChildren().get(childPosition).getRegion_id();
    }

    @Override
    public int getGroupCount() {
        return areaList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return areaList.get(groupPosition).getRegion_id();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A null children list counts as zero children instead of failing.
        if (areaList.get(groupPosition).getChildren() != null){
            return areaList.get(groupPosition).getChildren().size();
        }
        return 0;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull AreaExpandableAdapter.AreaProvinceViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    /**
     * Holder for a group row; provinceLayout is the whole-row click target, and expandIcon is the
     * arrow rotated by the bound state.
     */
    class AreaProvinceViewHolder extends AbstractExpandableItemViewHolder {
        public TextView labelView;
        public TextView provinceNameView;
        public RelativeLayout provinceLayout;
        public ImageView expandIcon;

        public AreaProvinceViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_area_lable);
            provinceNameView = itemView.findViewById(R.id.tv_province_name);
            provinceLayout = itemView.findViewById(R.id.rl_area_province);
            expandIcon = itemView.findViewById(R.id.iv_expand);
        }
    }

    /**
     * Holder for a child row, with cityLayout as its click target.
     */
    class AreaCityViewHolder extends AbstractExpandableItemViewHolder {
        public TextView cityNameView;
        public RelativeLayout cityLayout;

        public AreaCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_area_city);
            cityLayout = itemView.findViewById(R.id.rl_area_city);
        }
    }
}

package com.nj.baijiayun.refresh.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T with one row layout (attachLayoutRes) bound by bindViewAndData.
 * A click on a row's root view goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected abstract void bindViewAndData(BaseViewHolder2 holder, T item, int position);

    protected abstract int attachLayoutRes();

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(attachLayoutRes(), parent, false);
        return new BaseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        T item = items.get(position);
        // Set before binding, so a holder that sets its own root listener in bindData keeps it.
        if (!(holder instanceof BaseItemHolder && ((BaseItemHolder) holder).isNeedClickRootItemViewInHolder())) {
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, position, v, item);
                }
            });
        }
        bindViewAndData(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getAllItems() {
        return items;
    }

    public void addAll(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * isRefresh true replaces the current items with list; false appends.
     */
    public void addAll(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        addAll(list);
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder2 holder, int position, View view, T item);
    }
}

package com.nj.baijiayun.refresh.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Adapter over items of several types; the TypeFactory from createTypeFactory() picks the holder
 * (a BaseItemHolder) for each item, and the holder binds it.
 */
public abstract class BaseMultipleTypeRvAdapter<T> extends BaseRecyclerAdapter<T> {

    private final TypeFactory typeFactory;

    public BaseMultipleTypeRvAdapter(Context context) {
        super(context);
        typeFactory = createTypeFactory();
    }

    public abstract TypeFactory createTypeFactory();

    @Override
    public int getItemViewType(int position) {
        return typeFactory.getItemViewType(getItems().get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemHolder holder = typeFactory.createViewHolder(parent, viewType);
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindViewAndData(BaseViewHolder2 holder, T item, int position) {
        BaseItemHolder itemHolder = (BaseItemHolder) holder;
        itemHolder.setClickModel(item);
        itemHolder.bindData(item, position, this);
    }

    /**
     * Unused: each holder inflates its own layout.
     */
    @Override
    protected int attachLayoutRes() {
        return 0;
    }
}

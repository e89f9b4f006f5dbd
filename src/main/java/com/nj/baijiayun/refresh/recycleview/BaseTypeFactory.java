package com.nj.baijiayun.refresh.recycleview;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * TypeFactory filled by registerHolders(): each entry of holderMap maps an item class to the
 * holder class showing it; the view type is the entry's registration order. Holders need a public
 * constructor taking the parent ViewGroup.
 */
public abstract class BaseTypeFactory implements TypeFactory {

    protected final Map<Class<?>, Class<? extends BaseItemHolder>> holderMap = new LinkedHashMap<>();
    private final List<Class<?>> itemClasses = new ArrayList<>();

    public BaseTypeFactory() {
        registerHolders();
        itemClasses.addAll(holderMap.keySet());
    }

    public abstract void registerHolders();

    /**
     * The item's own class first, else the first registered class the item is an instance of.
     */
    @Override
    public int getItemViewType(Object item) {
        int type = itemClasses.indexOf(item.getClass());
        if (type >= 0) {
            return type;
        }
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No holder registered for " + item.getClass().getName());
    }

    @Override
    public BaseItemHolder createViewHolder(ViewGroup parent, int viewType) {
        Class<? extends BaseItemHolder> holderClass = holderMap.get(itemClasses.get(viewType));
        try {
            return holderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }
}

/*
 * Builds the order-list adapter. createOrderListAdapter passes the tag "orderList" to
 * createAdapter, which looks the class up in adapterClasses and calls its Context constructor by
 * reflection.
 */
package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用的Adapter工厂类，用来实例化adapter
 */
public class OrderAdapterFactory {
    static final Map<String, Class<?>> adapterClasses = new HashMap<>();
    static {
        adapterClasses.put("orderList",Module_orderOrderlistAdapter.class);
    }

    @SuppressWarnings("unchecked")
    private static BaseMultipleTypeRvAdapter createAdapter(Context context,String tag) {
        try {
            // A tag with no entry gives null from get. The NullPointerException that follows is
            // caught below along with any reflection failure.
            Constructor<? extends BaseMultipleTypeRvAdapter> constructor = (Constructor<? extends BaseMultipleTypeRvAdapter>) adapterClasses.get(tag).getConstructor(Context.class);
            return constructor.newInstance(context);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception has been printed, so the caller receives null.
        return null;
    }

    public static BaseMultipleTypeRvAdapter createOrderListAdapter(Context context){
        return createAdapter(context, "orderList");
    }
}

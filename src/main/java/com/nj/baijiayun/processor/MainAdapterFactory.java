/*
 * Builds the main-module adapters by tag. Each of the four public methods passes a fixed tag to
 * createAdapter, which finds the class in adapterClasses and calls its public Context constructor
 * by reflection.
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
public class MainAdapterFactory {
    static final Map<String, Class<?>> adapterClasses = new HashMap<>();
    static {
        adapterClasses.put("default",Module_mainDefaultAdapter.class);
        // Tags are matched exactly, including case, so only "ExpeCourse" reaches
        // Module_mainExpecourseAdapter.
        adapterClasses.put("ExpeCourse",Module_mainExpecourseAdapter.class);
        adapterClasses.put("entrance",Module_mainEntranceAdapter.class);
        adapterClasses.put("user",Module_mainUserAdapter.class);
    }

    @SuppressWarnings("unchecked")
    private static BaseMultipleTypeRvAdapter createAdapter(Context context,String tag) {
        try {
            // An unknown tag makes get return null. The NullPointerException that follows is
            // caught below, just like a missing constructor or a failing newInstance.
            Constructor<? extends BaseMultipleTypeRvAdapter> constructor = (Constructor<? extends BaseMultipleTypeRvAdapter>) adapterClasses.get(tag).getConstructor(Context.class);
            return constructor.newInstance(context);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception has been printed, so every create method can return
        // null.
        return null;
    }

    public static BaseMultipleTypeRvAdapter createDefaultMainAdapter(Context context){
        return createAdapter(context, "default");
    }

    public static BaseMultipleTypeRvAdapter createExpeCourseAdapter(Context context){
        return createAdapter(context, "ExpeCourse");
    }

    public static BaseMultipleTypeRvAdapter createEntranceAdapter(Context context){
        return createAdapter(context, "entrance");
    }

    public static BaseMultipleTypeRvAdapter createUserAdapter(Context context){
        return createAdapter(context, "user");
    }
}

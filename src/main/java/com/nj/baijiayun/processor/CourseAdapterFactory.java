/*
 * Builds course-list adapters by tag. Each public method passes a fixed tag to createAdapter,
 * which looks up the adapter class in adapterClasses and calls its public Context constructor by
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
public class CourseAdapterFactory {
    static final Map<String, Class<?>> adapterClasses = new HashMap<>();
    static {
        adapterClasses.put("default",Module_courseDefaultAdapter.class);
        adapterClasses.put("search",Module_courseSearchAdapter.class);
    }

    @SuppressWarnings("unchecked")
    private static BaseMultipleTypeRvAdapter createAdapter(Context context,String tag) {
        try {
            // If a tag has no entry, get returns null. The resulting NullPointerException is
            // caught below along with any reflection failure.
            Constructor<? extends BaseMultipleTypeRvAdapter> constructor = (Constructor<? extends BaseMultipleTypeRvAdapter>) adapterClasses.get(tag).getConstructor(Context.class);
            return constructor.newInstance(context);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception has been printed, so callers get null rather than an
        // exception.
        return null;
    }

    public static BaseMultipleTypeRvAdapter createDefaultCourseAdapter(Context context){
        return createAdapter(context, "default");
    }

    public static BaseMultipleTypeRvAdapter createSearchCourseAdapter(Context context){
        return createAdapter(context, "search");
    }
}

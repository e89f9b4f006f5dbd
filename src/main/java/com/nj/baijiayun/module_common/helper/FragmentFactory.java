/*
 * Creates a fragment by reflection from its class and attaches arguments, either a Bundle holding
 * only an int "type" or a caller-supplied Bundle.
 */
package com.nj.baijiayun.module_common.helper;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

//用于fragment 生产的桥梁
public class FragmentFactory {
    public static <TYPE extends Fragment> TYPE newFragmentWithType(int type,Class<TYPE>clz){
        TYPE fragment = null;
        try {
            // Needs a public no-argument constructor; if reflection fails the error is logged and
            // null is returned, so callers must check.
            fragment = clz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
        } catch (IllegalAccessException | InstantiationException e) {
            Log.e("TAG",e.getMessage());
        }
        return fragment;
    }

    public static <TYPE extends Fragment> TYPE newFragmentWithArgs(Bundle args,Class<TYPE> clz){
        TYPE fragment = null;
        try {
            fragment = clz.newInstance();
            fragment.setArguments(args);
        } catch (IllegalAccessException | InstantiationException e) {
            Log.e("TAG",e.getMessage());
        }
        return fragment;
    }
}

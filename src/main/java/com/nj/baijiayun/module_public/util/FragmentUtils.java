/*
 * Adds a fragment into container frameId with one transaction. commit() applies it asynchronously
 * and throws if state has already been saved.
 */
package com.nj.baijiayun.module_public.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {


    public static void addFragment(@androidx.annotation.NonNull FragmentManager fragmentManager, @androidx.annotation.NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

}

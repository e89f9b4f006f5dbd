package com.nj.baijiayun.module_public.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.j_2;

public class FragmentUtils {


    /**
     * frameId must be the id of a container view in the layout the manager belongs to.
     */
    public static void addFragment(@androidx.annotation.h0 f_2 fragmentManager, @androidx.annotation.h0 Fragment fragment, int frameId) {
        j_2 transaction = fragmentManager.beginTransaction();
        transaction.f(frameId, fragment);
        transaction.l();
    }

}

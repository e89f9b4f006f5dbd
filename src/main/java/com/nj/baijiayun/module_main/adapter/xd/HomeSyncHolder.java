/*
 * Registers a row holder that takes all of its layout and binding from PublicHomeCourseHolder,
 * adding only its own registration.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.ViewGroup;

import com.nj.baijiayun.module_public.adapter.PublicHomeCourseHolder;

import lib.recycler.holder.annotation.RegisterHolder;

@RegisterHolder
public class HomeSyncHolder  extends PublicHomeCourseHolder {
    public HomeSyncHolder(ViewGroup parent) {
        super(parent);
    }
}

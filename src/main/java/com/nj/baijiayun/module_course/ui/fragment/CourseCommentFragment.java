/*
 * Shows a course's comment page in the base web fragment. setCourseId stores the id as a string
 * and triggers loadUrl, which does nothing until an id is set, and addParams adds the id as the
 * "id" request parameter. A "comment_status_success" bus event carrying the same numeric id
 * reloads the page.
 */
package com.nj.baijiayun.module_course.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;
import com.nj.baijiayun.module_public.config.H5UrlProvider;

import java.util.Map;

/**
 * Describe: 评论
 */
public class CourseCommentFragment extends BaseWebFragment {

    private String courseId;

    @Override
    public Map<String, String> addParams(Map<String, String> params) {
        params.put("id", courseId);
        return super.addParams(params);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the root view's background drawable after the base class has finished its own
        // setup.
        getConvertView().setBackground(null);
    }

    @Override
    public void loadUrl() {
        // Any load requested before setCourseId supplies an id is dropped; setCourseId then
        // triggers the load itself.
        if (courseId == null) {
            return;
        }
        super.loadUrl();
    }

    @Override
    public void registerListener() {
        super.registerListener();
        KeyEventBus.getInstance().with("comment_status_success", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Compares as strings, so an event value of 42 reloads only when courseId is "42";
                // a null event value is ignored.
                if (integer != null && String.valueOf(integer).equals(courseId))
                    loadUrl();
            }
        });

    }

    @Override
    public String getPageTag() {
        return H5UrlProvider.getUrl();
    }

    public void setCourseId(int courseId) {
        this.courseId = String.valueOf(courseId);
        loadUrl();
    }
}

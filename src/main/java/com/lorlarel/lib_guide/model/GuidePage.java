package com.lorlarel.lib_guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页引导：the layout shown over the dimmed activity and the areas left clear in it.
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Leaves view's area clear, grown by padding px and cut in shape with corners of round px.
     * onClickListener (may be null) is called when the area is tapped.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, View.OnClickListener onClickListener) {
        highLights.add(new HighLight(view, shape, round, padding, onClickListener));
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}

/*
 * Collects a guide's settings through chained setters, then show() builds a Guide from them and
 * shows it at once. Each setter returns this, so the calls may come in any order, but show() must
 * come last, because only the values set by then reach the Guide.
 */
package com.lorlarel.lib_guide;

import android.app.Activity;

import com.lorlarel.lib_guide.core.Guide;
import com.lorlarel.lib_guide.listener.GuideListener;
import com.lorlarel.lib_guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页入口：GuideManager.with(activity).setLabel(..).addGuidePage(..).show()
 * <p>
 * The label names the guide in the preferences: unless alwaysShow(true), a guide whose label has
 * been shown once is not shown again.
 */
public class GuideManager {

    private final Activity activity;
    private String label;
    private boolean alwaysShow;
    private final List<GuidePage> guidePages = new ArrayList<>();
    private GuideListener guideListener;

    private GuideManager(Activity activity) {
        this.activity = activity;
    }

    public static GuideManager with(Activity activity) {
        return new GuideManager(activity);
    }

    public GuideManager setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideManager alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideManager addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public GuideManager setGuideListener(GuideListener listener) {
        this.guideListener = listener;
        return this;
    }

    /**
     * Builds a new Guide on each call, and the page list is handed over as is, not copied, so that
     * Guide shares it with this builder.
     */
    public Guide show() {
        Guide guide = new Guide(activity, label, alwaysShow, guidePages, guideListener);
        guide.show();
        return guide;
    }
}

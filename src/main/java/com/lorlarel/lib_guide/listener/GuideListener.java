package com.lorlarel.lib_guide.listener;

import com.lorlarel.lib_guide.core.Guide;

/**
 * 引导层显示/移除的回调
 */
public interface GuideListener {

    /**
     * The first page has been added over the activity.
     */
    void onShow(Guide guide);

    /**
     * The last page has been removed.
     */
    void onDismiss(Guide guide);
}

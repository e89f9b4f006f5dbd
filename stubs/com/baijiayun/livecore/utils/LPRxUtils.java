// Stand-in for the live-class SDK's Rx helper (com.baijiayun.livecore.utils.LPRxUtils).
package com.baijiayun.livecore.utils;

import io.reactivex.disposables.Disposable;

public class LPRxUtils {
    /** Disposes a non-null, not yet disposed subscription. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

package com.nj.baijiayun.module_common.widget;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Receives the web page's file-chooser callback (ValueCallback of Uri or of Uri[]); the receiver
 * picks the file and answers it.
 */
public interface FileChooserCallback {
    void onFileChosen(ValueCallback valueCallback);
}

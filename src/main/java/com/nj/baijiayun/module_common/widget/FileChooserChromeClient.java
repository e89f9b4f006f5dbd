package com.nj.baijiayun.module_common.widget;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * All three chooser entry points pass the WebView's ValueCallback to FileChooserCallback. Without
 * a callback set, onShowFileChooser answers with null and the older entry points deliver no result.
 */
public class FileChooserChromeClient extends WebChromeClient {
    public void openFileChooser(ValueCallback valueCallback, String acceptType)
    {
        if(callback != null){
            callback.onFileChosen(valueCallback);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture)
    {
        if(callback != null){
            callback.onFileChosen(valueCallback);
        }
    }

    public FileChooserChromeClient setFileChooserCallback(FileChooserCallback callback) {
        this.callback = callback;
        return this;
    }

    private FileChooserCallback callback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if(callback != null){
            callback.onFileChosen(filePathCallback);
        } else {
            filePathCallback.onReceiveValue(null);
        }
        // Returning true tells the WebView this client handles the request, so filePathCallback
        // must be answered: by FileChooserCallback, or with null here when none is set.
        return true;
    }

}

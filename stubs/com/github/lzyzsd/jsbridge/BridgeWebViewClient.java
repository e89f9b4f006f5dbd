// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebViewClient (JsBridge, not served). The app only
// subclasses it as a plain page client for an X5-style WebView; bridge messages ("yy://" URLs) are
// swallowed so they never load as pages, and nothing else is changed.
package com.github.lzyzsd.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    static final String YY_SCHEMA = "yy://";

    private final WebView webView;

    public BridgeWebViewClient(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(YY_SCHEMA)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}

// Stand-in for com.tencent.smtt.sdk.WebView (Tencent X5 SDK, not served). Like the X5 view it is a
// FrameLayout; it hosts a system android.webkit.WebView, so pages really load, and hands the calls
// and the client callbacks on between the two.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebView extends FrameLayout {

    private final android.webkit.WebView sysWebView;
    private WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sysWebView = new android.webkit.WebView(context);
        addView(sysWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The system WebView that renders the pages. */
    public android.webkit.WebView getView() {
        return sysWebView;
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(sysWebView.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        sysWebView.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new ClientAdapter(client));
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
        sysWebView.setWebChromeClient(client == null ? null : new ChromeAdapter(client));
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void loadUrl(String url) {
        sysWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        sysWebView.loadUrl(url, additionalHttpHeaders);
    }

    public void loadData(String data, String mimeType, String encoding) {
        sysWebView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        sysWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        sysWebView.evaluateJavascript(script, resultCallback == null ? null : resultCallback::onReceiveValue);
    }

    @android.annotation.SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        sysWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        sysWebView.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return sysWebView.getUrl();
    }

    public String getOriginalUrl() {
        return sysWebView.getOriginalUrl();
    }

    public String getTitle() {
        return sysWebView.getTitle();
    }

    public int getProgress() {
        return sysWebView.getProgress();
    }

    public int getContentHeight() {
        return sysWebView.getContentHeight();
    }

    @SuppressWarnings("deprecation")
    public float getScale() {
        return sysWebView.getScale();
    }

    public int getWebScrollX() {
        return sysWebView.getScrollX();
    }

    public int getWebScrollY() {
        return sysWebView.getScrollY();
    }

    public void reload() {
        sysWebView.reload();
    }

    public void stopLoading() {
        sysWebView.stopLoading();
    }

    public boolean canGoBack() {
        return sysWebView.canGoBack();
    }

    public void goBack() {
        sysWebView.goBack();
    }

    public boolean canGoForward() {
        return sysWebView.canGoForward();
    }

    public void goForward() {
        sysWebView.goForward();
    }

    public void clearHistory() {
        sysWebView.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        sysWebView.clearCache(includeDiskFiles);
    }

    public void onPause() {
        sysWebView.onPause();
    }

    public void onResume() {
        sysWebView.onResume();
    }

    public void destroy() {
        removeView(sysWebView);
        sysWebView.destroy();
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        if (sysWebView != null) {
            sysWebView.setVerticalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (sysWebView != null) {
            sysWebView.setHorizontalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (sysWebView != null) {
            sysWebView.setBackgroundColor(color);
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        if (sysWebView != null) {
            sysWebView.setOverScrollMode(mode);
        }
    }

    // ---- system callbacks handed on to the X5-style clients ----

    private static WebResourceRequest wrap(final android.webkit.WebResourceRequest r) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return r.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return r.isForMainFrame();
            }

            @Override
            public boolean isRedirect() {
                return r.isRedirect();
            }

            @Override
            public boolean hasGesture() {
                return r.hasGesture();
            }

            @Override
            public String getMethod() {
                return r.getMethod();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return r.getRequestHeaders();
            }
        };
    }

    /**
     * Only the callbacks below are passed on. The X5 view also asks its WebViewClient through
     * shouldInterceptRequest, which can supply a WebResourceResponse in place of a resource. This
     * adapter never makes that call, so every resource is loaded by the system WebView as it is.
     */
    private final class ClientAdapter extends android.webkit.WebViewClient {
        private final WebViewClient client;

        ClientAdapter(WebViewClient client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return client.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, wrap(request));
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            client.onLoadResource(WebView.this, url);
        }

        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
            client.doUpdateVisitedHistory(WebView.this, url, isReload);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(WebView.this, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                    final android.webkit.WebResourceError error) {
            client.onReceivedError(WebView.this, wrap(request), new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return error.getErrorCode();
                }

                @Override
                public CharSequence getDescription() {
                    return error.getDescription();
                }
            });
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                        android.webkit.WebResourceResponse r) {
            client.onReceivedHttpError(WebView.this, wrap(request), new WebResourceResponse(r.getMimeType(),
                    r.getEncoding(), r.getStatusCode(), r.getReasonPhrase(), r.getResponseHeaders(), r.getData()));
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                       final android.net.http.SslError error) {
            client.onReceivedSslError(WebView.this, new SslErrorHandler() {
                @Override
                public void proceed() {
                    handler.proceed();
                }

                @Override
                public void cancel() {
                    handler.cancel();
                }
            }, new SslError() {
                @Override
                public SslCertificate getCertificate() {
                    return error.getCertificate();
                }

                @Override
                public int getPrimaryError() {
                    return error.getPrimaryError();
                }

                @Override
                public String getUrl() {
                    return error.getUrl();
                }

                @Override
                public boolean hasError(int e) {
                    return error.hasError(e);
                }
            });
        }
    }

    /**
     * Only progress, title and the file chooser reach the X5-style client. Other X5
     * WebChromeClient callbacks, such as JavaScript alerts and full-screen video, are never called
     * here and get the system WebView's default handling.
     */
    private final class ChromeAdapter extends android.webkit.WebChromeClient {
        private final WebChromeClient client;

        ChromeAdapter(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            client.onReceivedTitle(WebView.this, title);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, final android.webkit.ValueCallback<Uri[]> callback,
                                         final FileChooserParams params) {
            return client.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override
                public int getMode() {
                    return params.getMode();
                }

                @Override
                public String[] getAcceptTypes() {
                    return params.getAcceptTypes();
                }

                @Override
                public boolean isCaptureEnabled() {
                    return params.isCaptureEnabled();
                }

                @Override
                public CharSequence getTitle() {
                    return params.getTitle();
                }

                @Override
                public String getFilenameHint() {
                    return params.getFilenameHint();
                }

                @Override
                public android.content.Intent createIntent() {
                    return params.createIntent();
                }
            });
        }
    }
}

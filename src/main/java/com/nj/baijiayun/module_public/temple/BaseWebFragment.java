package com.nj.baijiayun.module_public.temple;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A fragment showing one H5 page of the app in a web view that fills the fragment's layout. The
 * address is getWebUrl() plus the query parameters of addParams (the login token among them). The
 * page talks to the app through the JS bridge "app": postMessage(json) runs the JsActionDataBean
 * action through AppRouter.handleJsAction. The first load runs when the fragment is first shown.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseWebFragment extends BaseFragment {

    public static final String JS_BRIDGE_NAME = "app";

    private AppWebView webView;

    /**
     * An empty FrameLayout; subclasses may give their own layout (the web view is added to its
     * root).
     */
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_fragment_web;
    }

    @Override
    protected void initView(View contextView) {
        webView = new AppWebView(getContext());
        ((ViewGroup) contextView).addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContentView();
            }
        });
        webView.addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void processLogic() {
    }

    @Override
    public void onLazyInitView(android.os.Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadUrl();
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    public boolean needMultipleStatus() {
        return false;
    }

    /**
     * Path or full address of the page; relative paths resolve against the web host.
     */
    public String getPageTag() {
        return "";
    }

    public String getWebUrl() {
        return H5UrlProvider.getFullUrl(getPageTag());
    }

    /**
     * Query parameters of the page. Subclasses add theirs and call super, which adds the token.
     */
    public Map<String, String> addParams(Map<String, String> params) {
        if (UserManager.getInstance().isLogin()) {
            params.put("token", UserManager.getInstance().getToken());
        }
        return params;
    }

    public void loadUrl() {
        if (webView == null) {
            return;
        }
        String url = getWebUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : addParams(new HashMap<>()).entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        webView.loadUrl(builder.build().toString());
    }

    /**
     * Settings the pages need: JavaScript and DOM storage.
     */
    public void initWebSettings() {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    public AppWebView getWebView() {
        return webView;
    }

    public View getConvertView() {
        return mContextView;
    }

    public void reloadPage() {
        loadUrl();
    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
        reloadPage();
    }

    /**
     * Back inside the page history; true when the web view went back.
     */
    public boolean onBackPressedSupport() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_BRIDGE_NAME);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    private class JsBridge {
        /**
         * Called by the page on the JavaBridge thread; the action runs on the main thread.
         */
        @JavascriptInterface
        public void postMessage(String json) {
            JsActionDataBean data = new Gson().fromJson(json, JsActionDataBean.class);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> AppRouter.handleJsAction(getActivity(), data));
            }
        }
    }
}

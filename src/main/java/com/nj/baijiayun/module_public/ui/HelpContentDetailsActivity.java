/*
 * Shows one help article passed in the "help_content" extra. A video player appears above the
 * article only when the article has a video URL. The HTML body is rendered in an AppWebView with
 * an image-preview bridge, and once the page finishes loading, a preview script is injected and
 * the view is told that loading is done. Back presses go to the video player first, and all videos
 * are released whenever the screen pauses.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.HelpContentBean;
import com.nj.baijiayun.module_public.util.WebImageHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/public/help_content")
public class HelpContentDetailsActivity extends BaseAppActivity {
    private JzvdStd videoView;
    private AppWebView webView;
    private ImageView backIcon;
    private HelpContentBean.ChildrenBean helpContent;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_help_content_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("帮助中心");
        videoView = findViewById(R.id.vv_help_video);
        webView = findViewById(R.id.awv_help_content);
        backIcon = findViewById(R.id.iv_back);
        // processLogic dereferences helpContent without a null check, so callers must supply this
        // serializable extra.
        helpContent = (HelpContentBean.ChildrenBean) getIntent().getSerializableExtra("help_content");
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A null or empty video URL hides the player, leaving only the web content.
        if (!TextUtils.isEmpty(helpContent.getVideo_url())) {
            videoView.setUp(helpContent.getVideo_url(), helpContent.getTitle());
            videoView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
        }
        loadContent(helpContent.getContent());
    }

    private void loadContent(String data) {
        // Registers the bridge under the name "bjy" before any HTML is loaded, so it is already
        // available to the script that onPageFinished injects.
        webView.addJavascriptInterface(new WebImageHelper.ImagePreviewBridge(),"bjy");
        webView.setWebViewClient(new WebViewClient() {

            // Links inside the help content are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }

            // Both overloads return true, so tapped links are not followed on either callback
            // path.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs after each page load: it first injects the image-preview script, then
                // notifies the activity's own AppWebView field.
                WebImageHelper.injectImagePreviewScript((AppWebView) webView);
                HelpContentDetailsActivity.this.webView.onPageLoadFinished();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // The resource that reported the SSL error is not loaded.
                sslErrorHandler.cancel();
            }
        });
        webView.loadHtmlContent(data);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // Jzvd.backPress() returns true when the player consumed the press, and the activity then
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * FIT_XY stretches the cover to the view's bounds. The same drawable serves as both the
     * placeholder and the error image.
     */
    public void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this).load(url).error(R.drawable.ic_video_back_zhanwei).placeholder(R.drawable.ic_video_back_zhanwei).into(imageView);
    }
}

/*
 * Fetches an agreement by the content_id extra and shows it in a web view, with the page title
 * taken from the title extra. If the response type equals TYPE_H5, the content is loaded as a URL.
 * Any other type passes the content to loadRichText. initWebView sets up the web view: settings, a
 * bridge client that tracks page start and finish, and a chrome client that drives the progress
 * bar. The request is issued in processLogic. needAutoInject returns false, so the page runs
 * without a presenter.
 */
package com.nj.baijiayun.module_public.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.nj.baijiayun.basic.rxlife.RxLife;
import com.nj.baijiayun.lib_http.client.HttpManager;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_common.widget.FileChooserChromeClient;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.AgreementResponse;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 协议展示用
 *
 */
@Route(path = "/public/agreement")
public class AgreementActivity extends BaseAppActivity {

  private AppWebView webView;
  private ProgressBar progressBar;
  private int contentId;
  /**
   * Overwritten in initView by the title extra, which is null when the extra is missing.
   */
  private String title = "";

  /**
   * Only this value is compared against the response type. Every other type value takes the
   * rich-text path.
   */
  public final int TYPE_H5 = 1;
  public final int TYPE_RICH_TEXT = 2;

  @Override
  protected int bindContentViewLayoutId() {
    return R.layout.public_activity_agreement;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Defaults to 0 when the extra is absent, and 0 is then sent as the agreement id.
    contentId = getIntent().getIntExtra("content_id", 0);
    title = getIntent().getStringExtra("title");
    progressBar = findViewById(R.id.progressBar);
    webView = (AppWebView) findViewById(R.id.wv_content);
    setPageTitle(title);
    initWebView();
  }

  @Override
  protected void registerListener() {

  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    loadAgreement();
  }

  private void loadAgreement() {
    HttpManager.getInstance().getHttpClient()
            .createService(ApiService.class)
            .getAgreement(contentId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .as(RxLife.bind(this))
            .subscribe(new ResponseObserver<AgreementResponse>() {
              @Override
              public void onSubscribe(io.reactivex.disposables.Disposable d) {
              }

              @Override
              public void onPreRequest() {
                showLoadV();
              }

              @Override
              public void onSuccess(AgreementResponse baseResponse) {
                // closeLoadV is called on success, failure and completion, so the loading view is
                // hidden however the request ends.
                closeLoadV();
                if (baseResponse.getData().getType() == TYPE_H5) {
                  webView.loadUrl(baseResponse.getData().getContent());
                } else {
                  webView.loadRichText(baseResponse.getData().getContent());
                }
              }

              @Override
              public void onFail(Exception e) {
                closeLoadV();
                showToastMsg(e.getMessage());
              }

              @Override
              public void onComplete() {
                closeLoadV();
              }
            });
  }

  @Override
  public boolean needAutoInject() {
    return false;
  }

  private void initWebView() {

    WebSettings webSettings = webView.getSettings();
    //如果访问的页面中有JavaScript，则webView必须设置支持JavaScript，否则脚本不执行，会影响页面的美观和功能的使用。
    webSettings.setJavaScriptEnabled(true);
    //支持缩放,设置为false，webView不能缩放网页，为true，可以缩放
    webSettings.setSupportZoom(false);
    //make the webview auto show the zoom tool,then use the setDisplayZoomControls(false) to hide this tool.
    webSettings.setBuiltInZoomControls(false);
    // Zoom is off, and the built-in zoom controls are both disabled and hidden.
    webSettings.setDisplayZoomControls(false);

    webSettings.setAllowContentAccess(true);
    // 启用数据库
    webSettings.setDatabaseEnabled(true);
    //启用 DOM storage API 功能
    webSettings.setDomStorageEnabled(true);
    //应用可以有缓存
    webSettings.setAppCacheEnabled(true);
    // These settings turn off password saving and every form of file access, and remove the three
    // named JavaScript interfaces from the web view.
    webSettings.setSavePassword(false);
    webSettings.setAllowFileAccess(false);
    webView.removeJavascriptInterface("searchBoxJavaBridge_");
    webView.removeJavascriptInterface("accessibility");
    webView.removeJavascriptInterface("accessibilityTraversal");
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);

    // 使用宽视口，页面按屏幕宽度缩放显示
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    // 先阻止加载网络图片，页面加载完成后再放开
    webSettings.setBlockNetworkImage(true);

    // Each override calls super, so the bridge client's own handling still runs alongside the
    // progress and visibility changes.
    webView.setWebViewClient(new com.github.lzyzsd.jsbridge.BridgeWebViewClient(webView) {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
        // The web view is made visible at the start of each page load.
        webView.setVisibility(View.VISIBLE);
      }

      //页面加载完成
      @Override
      public void onPageFinished(WebView view, String url) {
        webView.getSettings().setBlockNetworkImage(false);
        // Automatic image loading is switched back on if it is off, together with the unblocking
        // above, so images appear once the page is done.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
          webView.getSettings().setLoadsImagesAutomatically(true);
        }
        super.onPageFinished(view, url);
        if (view.getVisibility() == View.GONE) {
          view.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
      }

      @Override
      public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        super.onReceivedSslError(webView, handler, sslError);
        // The load is cancelled on any SSL error rather than continued.
        handler.cancel();
      }

      /**
       * 加载 H5 报错时执行: 断网或者网络连接超时
       *
       * @param view WebView
       * @param errorCode 错误码
       * @param description 描述
       * @param failingUrl 出错时加载的地址
       */
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
      }

      @Override
      public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
      }

      @Override
      public void onReceivedError(WebView _WebView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(_WebView, request, error);
      }

      @Override
      public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        super.doUpdateVisitedHistory(webView, s, b);
      }
    });
    webView.setWebChromeClient(new FileChooserChromeClient() {

      //定制progress
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Logger.log("onProgressChanged" + newProgress);
        // The bar is hidden at 100. Otherwise it shows the value, for example 45 sets it to 45.
        // onPageFinished also hides it, whichever happens first.
        if (newProgress == 100) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setProgress(newProgress);
        }
      }

      @Override
      public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
      }
    });
  }

}

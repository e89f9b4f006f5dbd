/*
 * Shows the course Q&A content in an AppWebView, either as a URL or as an HTML string taken from
 * an AgreementBean. bindData only stores the bean and sets the row's visibility. Loading waits
 * until the row is attached to the window and happens at most once per holder, because
 * isLoadSuccess stays true afterwards. The bridge and link handling are set up as in
 * DetailDescHolder, and page finish is also logged.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.View;
import android.view.ViewGroup;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_public.bean.AgreementBean;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.WebImageHelper;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

//课程的问答
public class DetailProblemWvHolder extends BaseItemHolder<AgreementBean> {
    /**
     * Bean stored by bindData and read by the attach listener when the row reaches the window.
     */
    private AgreementBean problemData;
    //记录html是否加载成功
    private boolean isLoadSuccess = false;

    public DetailProblemWvHolder(ViewGroup parent) {
        super(parent);
        ((AppWebView) getView(R.id.webView))
                .addJavascriptInterface(new WebImageHelper.ImagePreviewBridge(), "bjy");
        ((AppWebView) getView(R.id.webView))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        ((AppWebView) getView(R.id.webView)).setupImageClick();
                        ((AppWebView) getView(R.id.webView)).adjustContentHeight();
                        Logger.log("AppWebView onPageFinished");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        AppRouter.openWebView(url);
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                        AppRouter.openWebView(request.getUrl().toString());
                        return true;
                    }
                });

        // 挂载到窗口后才加载内容，且只加载一次
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!isLoadSuccess && problemData != null) {
                    // Type 1 means the content is a URL and goes to loadUrl; any other type is
                    // loaded as HTML.
                    if (problemData.getType() == 1) {
                        ((AppWebView) getView(R.id.webView)).loadUrl(problemData.getContent());
                    } else {
                        ((AppWebView) getView(R.id.webView)).loadHtml(problemData.getContent());
                    }
                    isLoadSuccess = true;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Logger.log("onViewAttachedToWindow");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_problem_web;
    }

    @Override
    public void bindData(AgreementBean s, int i, BaseRecyclerAdapter adapter) {
        // A null bean skips this check, so the row stays visible with problemData null and the
        // attach listener loads nothing.
        if (s != null && StringUtils.isEmpty(s.getContent())) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        problemData = s;
    }
}

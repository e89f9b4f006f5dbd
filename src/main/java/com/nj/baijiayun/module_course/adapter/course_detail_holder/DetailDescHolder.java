/*
 * Shows a course's HTML description in an AppWebView row of a RecyclerView. The constructor sets
 * up the web view once. It registers a JavaScript bridge named "bjy" for image previews. It
 * installs a client that, when a page finishes, hooks image clicks and resizes the view to its
 * content. The same client sends every link the page tries to follow to AppRouter instead of
 * loading it in place. bindData hides the row for an empty string and otherwise loads the string
 * as HTML.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.View;
import android.view.ViewGroup;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.WebImageHelper;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

//课程介绍
public class DetailDescHolder extends BaseItemHolder<String> {
    private String htmlData;
    private boolean isLoadSuccess = false;

    public DetailDescHolder(ViewGroup parent) {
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

        getView(R.id.tv_report).setOnClickListener(v -> AppRouter.openReport());
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_desc;
    }

    @Override
    public void bindData(String s, int i, BaseRecyclerAdapter adapter) {
        // GONE rather than INVISIBLE, so an empty description takes no space in the list. VISIBLE
        // is set again below because a holder hidden by one bind may be reused for another.
        if (StringUtils.isEmpty(s)) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        htmlData = s;
        ((AppWebView) getView(R.id.webView)).loadHtml(htmlData);
    }
}

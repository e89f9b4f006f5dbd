package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView for rich-text content from the server (HTML fragments shown inside native pages), with
 * image preview through the "bjy" JavaScript bridge the pages add, and height that follows the
 * content when it sits in a scrolling parent.
 */
public class AppWebView extends WebView {

    private static final String HTML_HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>"
            + "<style>img{max-width:100%;height:auto;} body{margin:0;padding:0;word-wrap:break-word;}</style>"
            + "</head><body>";
    private static final String HTML_FOOT = "</body></html>";

    public AppWebView(Context context) {
        super(context);
        init();
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Shows an HTML fragment, scaled to the view width.
     */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, HTML_HEAD + (html == null ? "" : html) + HTML_FOOT, "text/html", "utf-8", null);
    }

    public void loadHtmlContent(String html) {
        loadHtml(html);
    }

    public void loadRichText(String richText) {
        loadHtml(richText);
    }

    /**
     * Call once the page has loaded: the height is fitted to the content.
     */
    public void onPageLoadFinished() {
        adjustContentHeight();
    }

    /**
     * Makes every image open the preview through window.bjy.previewImg({index, imgArr}). Run after
     * the page has loaded.
     */
    public void setupImageClick() {
        loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "var imgArr=[];"
                + "for(var i=0;i<imgs.length;i++){imgArr[i]=imgs[i].src;}"
                + "for(var j=0;j<imgs.length;j++){"
                + "imgs[j].setAttribute('index',j);"
                + "imgs[j].onclick=function(){"
                + "var obj={};obj.index=this.getAttribute('index');obj.imgArr=imgArr;"
                + "if(window.bjy){window.bjy.previewImg(JSON.stringify(obj));}"
                + "}}})()");
    }

    /**
     * Lets the view take the height of its content instead of a fixed one.
     */
    public void adjustContentHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        requestLayout();
    }
}

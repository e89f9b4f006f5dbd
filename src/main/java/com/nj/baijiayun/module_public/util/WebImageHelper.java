/*
 * Makes images in a loaded page open the app's gallery. injectImagePreviewScript runs page script
 * that records each img src in order and tags each image with its index. On click, the script
 * sends {index, imgArr} as JSON to window.bjy.previewImg. ImagePreviewBridge is the Java side and
 * must be registered on the WebView under JS_BRIDGE_NAME for those calls to arrive. It parses the
 * JSON and opens the gallery at the clicked index.
 */
package com.nj.baijiayun.module_public.util;

import android.webkit.JavascriptInterface;

import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.nj.baijiayun.module_common.widget.AppWebView;

import java.util.ArrayList;

public class WebImageHelper {

    public static void injectImagePreviewScript(AppWebView baseWebView) {
        baseWebView.loadUrl("javascript:alert(666); " +
                "  var imgs = document.getElementsByTagName('img');\n" +
                "    var imgArr = [imgs.length];\n" +
                "    for (var i = 0; i < imgs.length; i++) {\n" +
                "      imgArr[i] = imgs[i].src;\n" +
                "    }\n" +
                "    for (var j = 0; j < imgs.length; j++) {\n" +
                "      imgs[j].setAttribute(\"index\",j);\n" +
                "      imgs[j].onclick = function () {\n" +
                "        const obj = {}; \n" +
                "        obj.index=this.getAttribute(\"index\");\n" +
                "        obj.imgArr=imgArr;\n" +
                "        window.bjy.previewImg(JSON.stringify(obj));\n" +
                "      }\n" +
                "    } ");
    }

    public static class ImagePreviewBridge {

        public static final String JS_BRIDGE_NAME = "bjy";

        @JavascriptInterface
        public void previewImg(String imgsJson) {
            ImagePreviewData imagePreviewData = GsonUtils.getGson().fromJson(imgsJson, ImagePreviewData.class);
            AppRouter.openImageGallery(imagePreviewData.index, imagePreviewData.imgArr);
        }


    }

    private class ImagePreviewData {
        public ArrayList<String> imgArr;
        public int index;
    }
}

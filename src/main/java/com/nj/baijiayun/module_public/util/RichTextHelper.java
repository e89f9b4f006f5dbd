/*
 * Starts rich-text rendering of HTML with no image borders. Link taps open the in-app web view
 * route with the URL, and image taps open the image preview route with the tapped image's URL. The
 * builder is returned so the caller can finish configuring it.
 */
package com.nj.baijiayun.module_public.util;

import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

public class RichTextHelper {
    public static RichTextConfig.RichTextConfigBuild createRichText(String html) {
        return RichText.from(html)
                .imageClick(imagePreviewHandler())
                .showBorder(false)
                .urlClick(url -> {
                    ARouter.getInstance().build("/public/web_view")
                            .withString("url", url)
                            .navigation();
                    // Returning true reports the link click as handled by this route.
                    return true;
                });
    }


    public static OnImageClickListener imagePreviewHandler() {

        return (imageUrls, position) -> ARouter.getInstance().build("/public/image_preview")
                .withString("path", imageUrls.get(position))
                .navigation();
    }

}

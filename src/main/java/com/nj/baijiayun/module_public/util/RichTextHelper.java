package com.nj.baijiayun.module_public.util;

import com.zzhoujay.richtext.f_2;
import com.zzhoujay.richtext.g_2;
import com.zzhoujay.richtext.k.i_2;

import com.alibaba.android.arouter.launcher.ARouter;

public class RichTextHelper {
    /**
     * Clicked images and links are both opened by path. The link lambda returns true for every
     * URL.
     */
    public static g_2.b_2 createRichText(String html) {
        return f_2.k(html)
                .m(imagePreviewHandler())
                .w(false)
                .A(url -> {
                    ARouter.getInstance().build("/public/web_view")
                            .withString("url", url)
                            .navigation();
                    return true;
                });
    }


    public static i_2 imagePreviewHandler() {

        // position must be a valid index into imageUrls, otherwise get() throws.
        return (imageUrls, position) -> ARouter.getInstance().build("/public/image_preview")
                .withString("path", imageUrls.get(position))
                .navigation();
    }

}

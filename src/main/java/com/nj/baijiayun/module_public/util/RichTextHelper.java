package com.nj.baijiayun.module_public.util;

import com.zzhoujay.richtext.f_2;
import com.zzhoujay.richtext.g_2;
import com.zzhoujay.richtext.k.i_2;

import h.a.a.a.g.a_2;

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
                    a_2.i().c("/public/web_view")
                            .m0("url", url)
                            .D();
                    return true;
                });
    }


    public static i_2 imagePreviewHandler() {

        // position must be a valid index into imageUrls, otherwise get() throws.
        return (imageUrls, position) -> a_2.i().c("/public/image_preview")
                .m0("path", imageUrls.get(position))
                .D();
    }

}

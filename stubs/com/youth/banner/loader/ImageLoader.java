// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x, not served): the app subclasses it
// and loads each banner item into a plain ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

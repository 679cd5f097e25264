package com.dordanor.jqtmtv.Util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Base of the banner's image loaders: each page is an ImageView whose image fills the banner.
 * Subclasses only say how an image is shown (displayImage).
 */
public abstract class MyImageLoader extends ImageLoader {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}

/*
 * Banner image loader that loads a drawable resource id into an ImageView through Glide.
 */
package com.dordanor.jqtmtv.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * <p>描述：Glide图片加载工具类</p>
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * path must be an Integer; any other type throws ClassCastException. The application context
     * ties the load to the application rather than to an activity.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path 为资源 id
        Glide.with(context.getApplicationContext()).load((int) path).into(imageView);
    }

}

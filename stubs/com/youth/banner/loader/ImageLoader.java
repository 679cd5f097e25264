// Stand-in for Banner 1.x's image loader base (com.youth.banner.loader.ImageLoader), written
// from this app's calls: makes the view of a page and shows one image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

package com.zenmeria.base.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

/**
 * The image load under the name one diagnose screen uses; it is ImageLoader2.load.
 */
public class ImageLoader {

    public static void loadImage(RequestManager requestManager, ImageView view, String url, int placeholderRes) {
        ImageLoader2.load(requestManager, view, url, placeholderRes);
    }
}

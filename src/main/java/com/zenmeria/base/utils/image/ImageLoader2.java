package com.zenmeria.base.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads with a placeholder that is also shown when the load fails or the address is empty.
 */
public class ImageLoader2 {

    public static void load(RequestManager requestManager, ImageView view, String url, int placeholderRes) {
        requestManager.load(url).apply(options(placeholderRes)).into(view);
    }

    public static void load(RequestManager requestManager, ImageView view, int resId, int placeholderRes) {
        requestManager.load(resId).apply(options(placeholderRes)).into(view);
    }

    public static void load(RequestManager requestManager, ImageView view, String url) {
        requestManager.load(url).into(view);
    }

    public static void loadImage(RequestManager requestManager, ImageView view, String url, int placeholderRes) {
        load(requestManager, view, url, placeholderRes);
    }

    /**
     * Shows only the placeholder image, replacing any load still pending for the view.
     */
    public static void loadPlaceholder(RequestManager requestManager, ImageView view, int placeholderRes) {
        requestManager.load(placeholderRes).into(view);
    }

    private static RequestOptions options(int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        return options;
    }
}

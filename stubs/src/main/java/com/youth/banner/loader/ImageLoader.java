// Stand-in for the youth banner library's ImageLoader: the app says how one banner entry (a URL,
// a resource id, ...) is shown in the ImageView the banner made for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

// Stand-in for the BigImageViewPager (cc.shinichi) library's ImagePreview, under its obfuscated
// builder names: a() is the shared instance, the a/b/c setters take the context, the start index,
// the picture(s) and the options, and m() opens ImagePreviewActivity, a full-screen pager over the
// pictures at the given index. Saving pictures and zooming are not offered, so the folder name,
// load strategy, scale levels and zoom duration are taken but not used.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    static final String EXTRA_URLS = "cc.shinichi.library.urls";
    static final String EXTRA_INDEX = "cc.shinichi.library.index";
    static final String EXTRA_SHOW_INDICATOR = "cc.shinichi.library.showIndicator";
    static final String EXTRA_CLOSE_ON_CLICK = "cc.shinichi.library.closeOnClick";

    public enum LoadStrategy {
        NetworkAuto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private final ArrayList<String> urls = new ArrayList<>();
    private boolean showIndicator;
    private boolean closeOnClick;

    /** The shared instance. */
    public static ImagePreview a() {
        return INSTANCE;
    }

    /** The context the preview is started from (an Activity, or any context). */
    public ImagePreview a(Context context) {
        this.context = context;
        return this;
    }

    /** The picture shown first. */
    public ImagePreview a(int index) {
        this.index = index;
        return this;
    }

    /** A single picture, by address. */
    public ImagePreview a(String image) {
        urls.clear();
        urls.add(image);
        return this;
    }

    /** The pictures. */
    public ImagePreview a(List<ImageInfo> imageInfoList) {
        urls.clear();
        if (imageInfoList != null) {
            for (ImageInfo info : imageInfoList) {
                urls.add(info.getOriginUrl());
            }
        }
        return this;
    }

    /** Whether the position ("2/5") is shown over the pictures. */
    public ImagePreview a(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview a(LoadStrategy loadStrategy) {
        return this;
    }

    /** Folder for saved pictures (saving is not offered). */
    public ImagePreview b(String folderName) {
        return this;
    }

    /** Minimum, medium and maximum zoom (zooming is not offered). */
    public ImagePreview a(int min, int medium, int max) {
        return this;
    }

    /** Zoom animation length in milliseconds (zooming is not offered). */
    public ImagePreview c(int duration) {
        return this;
    }

    /** Whether a tap on a picture closes the preview. */
    public ImagePreview b(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    /**
     * Opens the preview. With no context or no pictures it does nothing; an index outside the
     * list starts at the nearest end.
     */
    public void m() {
        Context from = context;
        context = null;
        if (from == null || urls.isEmpty()) {
            return;
        }
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        Intent intent = new Intent(from, ImagePreviewActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls))
                .putExtra(EXTRA_INDEX, start)
                .putExtra(EXTRA_SHOW_INDICATOR, showIndicator)
                .putExtra(EXTRA_CLOSE_ON_CLICK, closeOnClick);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}

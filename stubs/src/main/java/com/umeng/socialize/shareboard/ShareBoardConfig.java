// Stand-in for the Umeng share SDK's ShareBoardConfig: how the share board looks. The stand-in's
// board is a plain list dialog, so the item background shape and the page indicator do not apply.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int BG_SHAPE_NONE = 0;

    private boolean cancelButtonVisible = true;
    private boolean titleVisible = true;
    private int backgroundColor = 0xffffffff;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        this.cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public int getShareboardBackgroundColor() {
        return backgroundColor;
    }
}

package com.zenmeria.base.ui;

import java.util.List;

/**
 * setData replaces the list on page one, and addData appends later pages.
 */
public interface ListView<T> extends BaseView {

    void setData(List<T> data);

    void addData(List<T> data);

    /**
     * Called once a page returns fewer items than pageSize.
     */
    void loadMoreEnd();

    void loadMoreFail();
}

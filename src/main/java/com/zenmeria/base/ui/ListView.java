package com.zenmeria.base.ui;

import java.util.List;

/**
 * setItems replaces the list on page one, and appendItems appends later pages.
 */
public interface ListView<T> extends BaseView {

    void setItems(List<T> items);

    void appendItems(List<T> items);

    /**
     * Called once a page returns fewer items than pageSize.
     */
    void setNoMore();

    void showLoadMoreError();
}

package com.zenmeria.base.ui;

/**
 * A presenter of a paged list: refresh starts again at page one, loadMore asks for the next page.
 */
public interface BaseListPresenter extends BasePresenter {

    void refresh(boolean isRefresh);

    void loadMore();

    /**
     * refresh under the name list screens call it.
     */
    default void loadData(boolean isRefresh) {
        refresh(isRefresh);
    }
}

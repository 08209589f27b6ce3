/*
 * Contract for a list whose presenter deletes an entry by id and whose view is told which position
 * was removed.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

public class UseListContract {

    public interface UseListView extends BaseView {

        void onUseItemDeleted(int position);
    }

    public interface UseListPresenter extends BaseListPresenter {

        void deleteUseItem(int position, String id);
    }
}

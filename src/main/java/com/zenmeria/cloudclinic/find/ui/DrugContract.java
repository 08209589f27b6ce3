/*
 * Contract for a drug list whose presenter deletes an item by id and whose view is then told that
 * item's position.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

public interface DrugContract {

    interface DrugView extends BaseView {

        void onDrugDeleted(int position);
    }

    interface DrugPresenter extends BaseListPresenter {

        void deleteDrug(int position, String id);
    }
}

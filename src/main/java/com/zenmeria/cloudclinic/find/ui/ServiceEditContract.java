/*
 * Contract for saving a service's code, fee type and flag, with the view notified through
 * onServiceSaved once the save completes.
 */
package com.zenmeria.cloudclinic.find.ui;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

public class ServiceEditContract {

    public interface ServiceEditView extends BaseView {

        void onServiceSaved();
    }

    public interface ServiceEditPresenter extends BasePresenter {

        void saveService(String code, String feeType, String flag);
    }
}

/*
 * Pairs the add-patient screen with its presenter: addPatient sends the four form fields, and
 * onAddSuccess is called on the view once the request succeeds.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * @title 添加患者的契约类
 */
public class AddPatientContract {
    public interface AddPatientView extends BaseView {
        void onAddSuccess();
    }

    public interface AddPatientPresenter extends BasePresenter {
        void addPatient(String name, String phone, String sex, String remark);
    }
}

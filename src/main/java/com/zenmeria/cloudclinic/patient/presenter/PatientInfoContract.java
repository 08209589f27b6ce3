/*
 * Pairs the patient detail screen with its presenter: loadPatientInfo fetches one patient by
 * userId, and the result arrives through showPatientInfo.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.patient.entity.PatientBaseInfo;

/**
 * @title 患者信息的契约类
 */
public class PatientInfoContract {
    public interface PatientInfoView extends BaseView {
        void showPatientInfo(PatientBaseInfo patientBaseInfo);
    }

    public interface PatientInfoPresenter extends BasePresenter {
        void loadPatientInfo(String userId);
    }
}

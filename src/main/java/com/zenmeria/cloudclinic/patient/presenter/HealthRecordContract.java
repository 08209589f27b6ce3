/*
 * Pairs the health record screen with its presenter, where each load or update method reports back
 * through the matching show method on the view.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.HealthRecordInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.IllnessUpdate;

/**
 * @title 健康档案的契约类
 */
public class HealthRecordContract {
    public interface HealthRecordView extends BaseView {
        void showHealthRecord(HealthRecordInfo healthRecordInfo);

        /**
         * Receives the IllnessDetails produced by loadIllnessDetails, not a HealthRecordInfo.
         */
        void showIllnessDetails(IllnessDetails healthRecordInfo);

        /**
         * Given the doctor word from the IllnessUpdate after updateIllness succeeds.
         */
        void showDoctorWord(String doctorWord);

    }

    public interface HealthRecordPresenter extends BasePresenter {
        void loadIllnessDetails();

        void updateIllness(IllnessUpdate illnessUpdate);

        void loadHealthRecord(String userId);
    }
}

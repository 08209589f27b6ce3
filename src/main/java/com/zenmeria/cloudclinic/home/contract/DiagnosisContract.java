/*
 * Contract for adding a diagnosis: the presenter loads the illness record and one code service
 * entry for display, then saves a DiagnosisAdd; results reach View2 through its two show methods.
 */
package com.zenmeria.cloudclinic.home.contract;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.entity.DiagnosisAdd;

/**
 * 新增诊断
 */

public interface DiagnosisContract {
    interface View2 extends BaseView {
        void showIllnessDetails(IllnessDetails illnessDetails);

        void showCodeService(CodeServiceInfo codeServices);
    }

    interface Presenter extends BasePresenter {
        void loadIllnessDetails();

        void loadCodeServices();

        void saveDiagnosis(DiagnosisAdd diagnosisAdds);
    }
}

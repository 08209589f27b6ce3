/*
 * Pairs the paged patient list with a name search and a flag lookup. The int given to loadFlag
 * comes back unchanged as the type in showFlag.
 */
package com.zenmeria.cloudclinic.patient.presenter;

import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.BaseView;

/**
 * @title 患者列表的契约类
 */
public class PatientListContract {
    public interface PatientListView extends BaseView {
        void showFlag(String flag, int type);
    }

    public interface PatientListPresenter extends BaseListPresenter {
        void searchPatients(String name);

        void loadFlag(int type);
    }
}

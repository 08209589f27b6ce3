/*
 * A patient-group screen that supplies only its layout, activity_patient_group, and leaves the
 * init and load hooks empty.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 患者分组
 *
 */
public class PatientGroupActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_group;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }
}

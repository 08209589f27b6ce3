/*
 * Fragment created by newInstance with no arguments bundle; getLayoutId supplies the
 * patient_fragment_code layout.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 功能：扫描添加患者
 */

public class PatientCodeAddPatientFragment extends BaseFragment {

    public static PatientCodeAddPatientFragment newInstance() {
        PatientCodeAddPatientFragment fragment = new PatientCodeAddPatientFragment();
        return fragment;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {


    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_code;
    }
}

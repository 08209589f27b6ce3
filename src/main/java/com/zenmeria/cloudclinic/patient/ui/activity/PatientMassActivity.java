/*
 * A raw BaseActivity subclass whose getLayoutId returns 0 and whose listener, view, data and load
 * hooks have empty bodies.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.zenmeria.base.ui.activity.BaseActivity;

public class PatientMassActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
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
    protected void loadData(boolean isRefresh) {

    }
}

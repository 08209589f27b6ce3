/*
 * Shows a patient's basic information screen backed by a Dagger-injected presenter. initListeners
 * builds the component and injects the presenter. loadData then passes the "param_userid" extra to
 * presenter.loadPatientInfo, and the presenter answers through showPatientInfo, which logs the
 * received user id.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoPresenter;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoView;
import com.zenmeria.cloudclinic.patient.injection.DaggerBaseInfoActivityComponent;
import com.zenmeria.cloudclinic.patient.module.PatientBaseInfoModule;
import com.zenmeria.cloudclinic.patient.entity.PatientBaseInfo;

/**
 * 患者基本资料页面
 *
 */
public class PatientBaseInfoActivity extends BaseActivity<PatientInfoPresenter>
        implements PatientInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.et_desc)
    EditText etDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_base_info;
    }

    @Override
    protected void initListeners() {
        // presenter is only assigned by this inject call, and loadData calls it, so this must have
        // run before any loadData call.
        DaggerBaseInfoActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientBaseInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.patient_base_info);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // A missing extra yields null, which is passed on to the presenter unchanged.
        String userId = getIntent().getStringExtra("param_userid");
        presenter.loadPatientInfo(userId);
    }

    @Override
    public void showPatientInfo(PatientBaseInfo info) {
        // Dereferences info, so a null result throws NullPointerException here.
        LogUtils.info("info----" + info.userId);
    }
}

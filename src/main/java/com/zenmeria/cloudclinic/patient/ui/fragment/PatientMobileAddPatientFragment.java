/*
 * Form for adding a patient by phone number. newInstanceWithUser stores a user under "param_data",
 * and initData reads it back to prefill the phone and name. Tapping a radio button sets sex to "1"
 * or "2". Submit checks the phone and the optional name, then passes name, phone, sex and remark
 * to the presenter's addPatient. onAddSuccess sets RESULT_OK on the host activity and closes.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract;
import com.zenmeria.cloudclinic.patient.injection.DaggerAddPatientFragmentComponent;
import com.zenmeria.cloudclinic.patient.module.PatientMobileModule;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

/**
 * 功能：手机号添加患者
 */

public class PatientMobileAddPatientFragment extends BaseFragment<AddPatientContract.AddPatientPresenter> implements AddPatientContract.AddPatientView {

    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_sex)
    TextView etPatientSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.et_patient_remark)
    EditText etPatientRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Stays "" when neither radio button has been tapped, and that empty value is what addPatient
     * then receives.
     */
    String sex = "";
    ListDocOrderInfo.UserInfosBean userInfo;

    public static PatientMobileAddPatientFragment newInstance() {
        PatientMobileAddPatientFragment fragment = new PatientMobileAddPatientFragment();
        return fragment;
    }

    public static PatientMobileAddPatientFragment newInstanceWithUser(ListDocOrderInfo.UserInfosBean userInfo) {
        Bundle bundle = new Bundle();
        PatientMobileAddPatientFragment fragment = new PatientMobileAddPatientFragment();
        // The "param_data" key must match the one initData reads back.
        bundle.putParcelable("param_data",userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        DaggerAddPatientFragmentComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Prefilling happens only when arguments exist and hold a user, so a fragment from
        // newInstance keeps its fields as laid out. The phone is appended to "" to make it text.
        if(getArguments() != null){
            userInfo = getArguments().getParcelable("param_data");
            if (userInfo != null) {
                etPatientPhone.setText(userInfo.phone + "");
                etPatientName.setText(userInfo.name);
            }
        }
    }

    @Override
    public void onAddSuccess() {
        showToast("添加成功");
        // The result is set on the host activity before closing, so whoever started that activity
        // sees RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.btn_submit, R.id.rb_male, R.id.rb_female})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The event is reported on every submit tap, before validation, so rejected
                // submits are counted too.
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.ADD_PATIENT_SCAN_ALT_LABEL);
                String name = etPatientName.getText().toString().trim();
                String phone = etPatientPhone.getText().toString().trim();
                String remark = etPatientRemark.getText().toString().trim();

                // The trimmed phone must be non-empty and pass PhoneMasker.isMobile. The name may
                // be empty, but a non-empty name must pass isValidName. The remark is passed on
                // unchecked.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                } else if (!PhoneMasker.isMobile(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                if (!TextUtils.isEmpty(name) && !PhoneMasker.isValidName(name)){
                    showToast("请输入正确格式的名字");
                    return;
                }
                presenter.addPatient(name, phone, sex, remark);
                break;
            case R.id.rb_male:
                // The last tapped radio button decides the value, and once one is chosen there is
                // no way back to "".
                sex = "1";
                break;
            case R.id.rb_female:
                sex = "2";
                break;
        }
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_mobile;
    }
}

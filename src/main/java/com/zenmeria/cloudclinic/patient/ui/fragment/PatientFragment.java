/*
 * Patient management screen: a searchable, load-more list of PatientListInfo rows plus shortcut
 * tiles. Dagger injection in initView fills the presenter and adapter that the later hooks use.
 * The first setup, every search text change and each onResume call searchPatients, and tapping a
 * row opens the registered or unregistered patient page. The add tile calls loadFlag(0). showFlag
 * then routes by flag to profile completion, a review notice, or PatientAddActivity with request
 * code 100, whose result stops the refresh indicator.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.ui.fragment.BaseLoadMoreFragment;
import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.base.widget.EditTextWithClearBtn;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.patient.presenter.PatientListContract;
import com.zenmeria.cloudclinic.patient.injection.DaggerPatientFragmentComponent;
import com.zenmeria.cloudclinic.patient.module.PatientListModule;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientAddActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageUnregisterActivity;

/**
 * 功能：患者管理
 */

public class PatientFragment extends BaseLoadMoreFragment<PatientListContract.PatientListPresenter, PatientListInfo> implements PatientListContract.PatientListView {

    @BindView(R.id.et_search)
    EditTextWithClearBtn etSearch;
    @BindView(R.id.layout_patient_mass)
    LinearLayout layoutPatientMass;
    @BindView(R.id.layout_patient_group)
    LinearLayout layoutPatientGroup;
    @BindView(R.id.layout_patient_sign)
    LinearLayout layoutPatientSign;
    @BindView(R.id.layout_patient_add)
    LinearLayout layoutPatientAdd;
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;

    public static PatientFragment newInstance() {
        PatientFragment fragment = new PatientFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        // Builds the component with PatientListModule holding this fragment as its view and
        // injects presenter and adapter. The searches and listeners set up below need both to be
        // set.
        DaggerPatientFragmentComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PatientListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        setToolbar(toolbar, false, R.string.patient_my_patient);
        StatusBarUtils.setTranslucent(getActivity());
        StatusBarUtils.fitToolbar(getActivity(), toolbar);

        // Starts with an empty query before the user has typed anything.
        presenter.searchPatients("");

        // Lets the search field take focus from touch as well as from key navigation.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
    }

    @Override
    public void initData() {
        etSearch.setAfterTextChanged(new EditTextWithClearBtn.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(CharSequence s) {
                // Each edit, including clearing the field, searches with the field's whole current
                // text.
                presenter.searchPatients(s.toString());
            }
        });

        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                PatientListInfo info = adapter.g().get(position);
                // Only a null userId opens the unregistered page, which receives the whole info.
                // Any other value, an empty string included, opens PatientHomePageActivity with
                // the userId.
                if (info.userId == null) {
                    PatientHomePageUnregisterActivity.start(getContext(), info);
                } else {
                    PatientHomePageActivity.start(getContext(), info.userId);
                }
            }
        });
    }

    @OnClick({2131230941, R.id.layout_patient_mass, R.id.layout_patient_group, R.id.layout_patient_sign, R.id.layout_patient_add})
    public void onViewClicked(View view) {

        // The mass-send, group and family-contract tiles only report analytics and show the
        // not_open toast. The add tile reports and asks the presenter for flag 0, and the add page
        // is opened from showFlag rather than here.
        switch (view.getId()) {

            case R.id.layout_patient_mass:
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.PATIENT_HOME_MASS_SEND_LABEL);
                showToast(R.string.not_open);
                break;
            case R.id.layout_patient_group:
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.PATIENT_HOME_GROUP_LABEL);
                showToast(R.string.not_open);
                break;
            case R.id.layout_patient_sign:
                AnalyticsEvents.reportEvent(AnalyticsEvents.ADD_PATIENT_ID, AnalyticsEvents.PATIENT_HOME_FAMILY_CONTRACT_LABEL);
                showToast(R.string.not_open);
                break;
            case R.id.layout_patient_add:
                AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.PATIENT_HOME_ADD_PATIENT_LABEL);
                presenter.loadFlag(0);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_patient;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with an empty query on every return to the screen, whatever text the search
        // field still holds.
        presenter.searchPatients("");
    }

    @Override
    public void showFlag(String flag, int count) {

        // Flags "0" and "2" both open PerfectInfoActivity with the flag itself. "1" shows a notice
        // dialog with a single confirm button. "9" opens PatientAddActivity for a result with
        // request code 100. Any other flag does nothing.
        if ("0".equals(flag)) {
            PerfectInfoActivity.start(getActivity(), flag);
        } else if ("1".equals(flag)) {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstanceWithButtons("提示", "您的资料还在审核中，暂不能开通服务", "", "确定", new CustomDialogFragment.DialogButtonListener() {

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            customDialogFragment.show(getFragmentManager(), tag);
        } else if ("2".equals(flag)) {
            PerfectInfoActivity.start(getActivity(), flag);
        } else if ("9".equals(flag)) {
            ActivityUtils.startForResult(getActivity(), PatientAddActivity.class, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of either 100 or RESULT_OK calls hideRefreshing; requestCode is not
        // checked.
        if (resultCode == 100 || resultCode == Activity.RESULT_OK) {
            hideRefreshing();
        }
    }
}

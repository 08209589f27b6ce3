/*
 * Shows and edits the opened or not-opened state of the service whose code is "DS-02", above a
 * list of CodeServiceInfo records. loadData asks the presenter for the doctor's services and for
 * the codes. showDocService copies the matching entry's fields and sets the checkbox and its
 * label, and showCodes hands the list to the adapter. A click flips only the open flag and saves
 * it with the loaded fee type, since this screen has no fee control. Each save sets the result to
 * RESULT_OK.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract;
import com.zenmeria.cloudclinic.find.component.DaggerServiceSetVideoComponent;
import com.zenmeria.cloudclinic.find.di.ServicePriceModule;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import java.util.List;

public class FindServiceSetVideoActivity extends BaseActivity<ServiceRecordContract.ServiceRecordPresenter> implements ServiceRecordContract.ServiceRecordView {

    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ctv_video)
    CheckedTextView ctvVideo;
    @BindView(R.id.tv_isopen)
    TextView tvIsOpen;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ServicePriceListAdapter adapter;
    /**
     * Filled from the "DS-02" entry. feeType is only read and resent unchanged with every save.
     */
    String code;
    String name;
    String remark;
    String feeType;
    String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_service_set_video;
    }

    @Override
    protected void initListeners() {
        // Injects the presenter using the app component as the base component and a
        // ServicePriceModule bound to this view.
        DaggerServiceSetVideoComponent.builder().setBaseComponent(getAppComponent()).setServicePriceModule(new ServicePriceModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.find_service_charge_set);
        com.dl7.recycler.helper.c.a(this, recyclerview, false, adapter);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadDocService();
        presenter.loadCodes();
    }

    @Override
    public void onServiceSaved() {
        // RESULT_OK tells the screen that opened this one that a save happened.
        setResult(RESULT_OK);
    }

    @Override
    public void showDocService(DocServiceInfo info) {
        // No break: if several entries carry "DS-02", the last one supplies the fields.
        for (DocServiceInfo.DoctorMyServicesBean infoData : info.doctorMyServices) {
            if ("DS-02".equals(infoData.code)) {
            code = infoData.code;
            feeType = infoData.feeType;
            flag = infoData.flag;
            name = infoData.name;
            remark = infoData.remark;
        }    }

        // Only "0" means not opened. A null flag, as when no entry matched on the first load,
        // shows the service as opened.
        if ("0".equals(flag)) {
            ctvVideo.setChecked(false);
            tvIsOpen.setText("未开通");
        } else {
            ctvVideo.setChecked(true);
            tvIsOpen.setText("开通");
        }
    }

    @Override
    public void showCodes(List<CodeServiceInfo> list) {
        adapter.a(list);
    }

    @OnClick({R.id.ctv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv_video:
                // Toggling before reading isChecked makes the event, the label and the saved flag
                // follow the new state. For example, going from checked to unchecked sends
                // saveService(code, feeType, "0").
                ctvVideo.toggle();
                if (ctvVideo.isChecked()) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SERVICE_ID, AnalyticsEvents.MY_SERVICE_ENABLE_VIDEO_LABEL);
                    tvIsOpen.setText("开通");
                    presenter.saveService(code, feeType, "1");
                    flag = "1";
                } else {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SERVICE_ID, AnalyticsEvents.MY_SERVICE_DISABLE_VIDEO_LABEL);
                    tvIsOpen.setText("未开通");
                    presenter.saveService(code, feeType, "0");
                    flag = "0";
                }
                break;

        }
    }
}

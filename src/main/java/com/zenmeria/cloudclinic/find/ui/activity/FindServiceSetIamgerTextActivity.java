/*
 * Shows and edits two settings of the service whose code is "DS-01": whether it is charged and
 * whether it is opened. A list of CodeServiceInfo records appears below. loadData asks the
 * presenter for the doctor's services and for the codes. showDocService copies the matching entry
 * into fields and sets both checkboxes and their labels, and showCodes hands the list to the
 * adapter. Each click toggles one box, updates its label and saves the code with both current
 * values. onServiceSaved sets the result to RESULT_OK for the screen that opened this one.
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
import com.zenmeria.cloudclinic.find.ui.ServiceSettingContract;
import com.zenmeria.cloudclinic.find.component.FindServiceSetImageTextComponentImpl;
import com.zenmeria.cloudclinic.find.di.SetmealModule;
import com.zenmeria.cloudclinic.find.entity.DocServiceInfo;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import java.util.List;

public class FindServiceSetIamgerTextActivity extends BaseActivity<ServiceSettingContract.ServiceSettingPresenter> implements ServiceSettingContract.ServiceSettingView {

    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ctv_freetype)
    CheckedTextView ctvFreetype;
    @BindView(R.id.ctv_imgtext)
    CheckedTextView ctvImgtext;
    @BindView(R.id.tv_isfree)
    TextView tvIsFree;
    @BindView(R.id.tv_isopen)
    TextView tvIsOpen;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ServicePriceListAdapter adapter;

    /**
     * Copied from the "DS-01" entry by showDocService. code, feeType and flag are what every save
     * sends, whatever they hold when the click happens.
     */
    String code;
    String name;
    String remark;
    String feeType;
    String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_service_set_imagetext;
    }

    @Override
    protected void initListeners() {
        FindServiceSetImageTextComponentImpl.builder().setAppComponent(getAppComponent()).setModule(new SetmealModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.find_service_charge_set);

        com.dl7.recycler.helper.c.a(this, recyclerview, true, adapter);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Both requests are made together, and their results arrive through showDocService and
        // showCodes.
        presenter.loadDocService();
        presenter.loadCodes();
    }

    @OnClick({R.id.ctv_imgtext, R.id.ctv_freetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Fee checkbox: checked means charged and is saved as "1", unchecked means free and is
            // saved as "0". Either way the current open flag goes with it.
            case R.id.ctv_freetype:
                ctvFreetype.toggle();
                if (ctvFreetype.isChecked()) {
                    tvIsFree.setText("收费");
                    presenter.saveService(code, "1", flag);
                    feeType = "1";
                } else {
                    tvIsFree.setText("免费");
                    presenter.saveService(code, "0", flag);
                    feeType = "0";
                }
                break;

            case R.id.ctv_imgtext:
                // Besides its label and the save, the open checkbox reports an enable or disable
                // analytics event.
                ctvImgtext.toggle();
                if (ctvImgtext.isChecked()) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SERVICE_ID, AnalyticsEvents.MY_SERVICE_ENABLE_GRAPHIC_LABEL);
                    tvIsOpen.setText("开通");
                    presenter.saveService(code, feeType, "1");
                    flag = "1";
                } else {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.MY_SERVICE_ID, AnalyticsEvents.MY_SERVICE_DISABLE_GRAPHIC_LABEL);
                    tvIsOpen.setText("未开通");
                    presenter.saveService(code, feeType, "0");
                    flag = "0";
                }
                break;
        }
    }

    @Override
    public void onServiceSaved() {
        // Each successful save sets the result again, so any number of saves still returns
        // RESULT_OK.
        setResult(RESULT_OK);
    }

    @Override
    public void showDocService(DocServiceInfo info) {
        // The loop does not stop at the first match, so if several entries carry "DS-01" the last
        // one wins. Entries with other codes are ignored.
        for (DocServiceInfo.DoctorMyServicesBean infoData : info.doctorMyServices) {
            if ("DS-01".equals(infoData.code)) {
            code = infoData.code;
            feeType = infoData.feeType;
            flag = infoData.flag;
            name = infoData.name;
            remark = infoData.remark;
        }    }
        // Only "0" means not opened. If no entry matched, flag keeps its earlier value, which is
        // null on the first load, so the box shows as opened.
        if ("0".equals(flag)) {
            ctvImgtext.setChecked(false);
            tvIsOpen.setText("未开通");
        } else {
            ctvImgtext.setChecked(true);
            tvIsOpen.setText("开通");
        }

        // The fee works the same way: only "0" shows "免费" (free), and any other value, null
        // included, shows as charged.
        if ("0".equals(feeType)) {
            ctvFreetype.setChecked(false);
            tvIsFree.setText("免费");
        } else {
            tvIsFree.setText("收费");
            ctvFreetype.setChecked(true);
        }
    }

    @Override
    public void showCodes(List<CodeServiceInfo> list) {
        adapter.a(list);
    }
}

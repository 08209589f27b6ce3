/*
 * Lets the doctor enter a diagnosis and prescriptions in a western-medicine tab and a Chinese
 * herbal tab, then submit them for one order. loadData preloads three dictionaries and requests
 * the patient's illness details, and showIllnessDetails stores them and refreshes every tab. On
 * save, each tab returns a Pair of diagnosis text and prescription list, which are packed into
 * diagnosisAdd before the presenter is asked for code services. showCodeService then either
 * submits at price 0 or asks for a charge. confirmSubmit adds the price and asks for confirmation
 * before saveDiagnosis.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.activity.BaseTabActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;
import com.zenmeria.cloudclinic.home.di.factory.DiagnosisModule;
import com.zenmeria.cloudclinic.home.component.DiagnosisActivityComponent;
import com.zenmeria.cloudclinic.home.entity.DiagnoseInfo;
import com.zenmeria.cloudclinic.home.entity.DiagnosisAdd;
import com.zenmeria.cloudclinic.home.ui.dialog.DiagnosisChargeDialog;
import com.zenmeria.cloudclinic.home.ui.fragment.BaseDiagnosisFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.ChineseMedicineFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.WesternMedicineFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiagnosisActivity extends BaseTabActivity<DiagnosisContract.Presenter> implements DiagnosisContract.View2{
    /**
     * The list order sets the tab order, and both fragments are created when the activity object
     * is constructed.
     */
    List<TabItem> tabs = new ArrayList<TabItem>(){{
        add(new TabItem("西药处方", WesternMedicineFragment.newInstance()));
        add(new TabItem("中药饮片处方", ChineseMedicineFragment.newInstance()));
    }};
    /**
     * Null until showIllnessDetails runs; saving is refused while it is still null.
     */
    public IllnessDetails illnessDetails;
    /**
     * Holds the payload waiting to be submitted. showCodeService and confirmSubmit do nothing
     * while it is null.
     */
    DiagnosisAdd diagnosisAdd;

    @Override protected void initListeners() {
        // The order id is read from the "param_order_id" extra and handed to the presenter module.
        String orderId = getIntent().getStringExtra("param_order_id");
        DiagnosisActivityComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new DiagnosisModule(this, orderId))
                .build()
                .inject(this);
    }


    @Override protected void initData() {
    }

    @Override public List<TabItem> getTabInfos() {
        return tabs;
    }

    @Override protected void loadData(boolean isRefresh) {
        DictCache.loadDict(DictCache.DOSE_USAGE_KEY, null);
        DictCache.loadDict(DictCache.STYLE_UNIT_KEY, null);
        DictCache.loadDict(DictCache.DOSE_TEMPLATE_KEY, null);
        presenter.loadIllnessDetails();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_save) {
            // 显示一个信息窗口询问后提交
            if (illnessDetails == null) {
                // When the details are missing, it requests them again and asks the user to submit
                // again, rather than waiting for them.
                presenter.loadIllnessDetails();
                showToast("请重新提交"); return true;
            }
            // Cleared first, so if the checks below stop the save, a late showCodeService callback
            // has no payload to act on.
            diagnosisAdd = null;
            Pair response1 = null;
            Pair response2 = null;
            for (TabItem tab : tabs) {
                if (tab.fragment instanceof WesternMedicineFragment) {
                    response1 = ((WesternMedicineFragment) tab.fragment).getDiagnosisResult();
                    // A null Pair from a tab stops the save at once. Returning true marks the menu
                    // item as handled.
                    if (response1 == null) return true;
                }

                if (tab.fragment instanceof ChineseMedicineFragment) {
                    response2 = ((ChineseMedicineFragment) tab.fragment).getDiagnosisResult();
                    if (response2 == null) return true;
                }
            }

            // Both Pairs must exist, which needs both tab types in tabs. The save is refused only
            // when all four parts are empty. For example, an empty western text, an empty herbal
            // list and one western prescription still go through.
            if (response1 != null && response2 != null) {
                if (TextUtils.isEmpty((CharSequence) response1.first) && TextUtils.isEmpty((CharSequence) response2.first)
                        && CollectionUtils.isEmpty((Collection) response1.second) && CollectionUtils.isEmpty((Collection) response2.second)) {
                    showToast("请先诊断与开方");
                    return true;
                } else {
                    DiagnoseInfo recipeBO = new DiagnoseInfo();
                    recipeBO.results1 = (String) response1.first;
                    recipeBO.results2 = (String) response2.first;

                    diagnosisAdd = new DiagnosisAdd();
                    diagnosisAdd.recipeBO = recipeBO;
                    diagnosisAdd.recipeDetail1BOList = (List) response1.second;
                    diagnosisAdd.recipeDetail2BOList = (List) response2.second;

                    // The payload is built before the code-service request, so showCodeService
                    // finds it when the result arrives.
                    presenter.loadCodeServices();
                    return true;
                }
            } else {
                showToast("请先诊断与开方");
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void showCodeService(CodeServiceInfo info) {
        if (diagnosisAdd == null) return;
        // With no code-service info the price is 0. Otherwise the price chosen in the charge
        // dialog is used.
        if (info == null) confirmSubmit(0);
        else DiagnosisChargeDialog.newInstance(new DiagnosisChargeDialog.OnChargeConfirmListener() {
            @Override public void onChargeConfirmed(int price) {
                confirmSubmit(price);
            }
        }, info).show(getSupportFragmentManager(),"charge");
    }

    public void confirmSubmit(int price) {
        if (diagnosisAdd == null) return;
        // The price is written before the confirmation dialog. Cancelling leaves the payload in
        // place, and the next save rebuilds it anyway.
        diagnosisAdd.recipeBO.price = price;
        CustomDialogFragment.newInstance("提交诊断", "确认提交本次诊断信息内容吗",
                new CustomDialogFragment.DialogButtonListener() {
                    @Override public void onConfirm() {
                        presenter.saveDiagnosis(diagnosisAdd);
                    }

                    @Override public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "save");
    }

    @Override public void showIllnessDetails(IllnessDetails details) {
        illnessDetails = details;
        for (TabItem tab : tabs) {
            // Each non-null tab fragment is cast to BaseDiagnosisFragment, so every tab added to
            // tabs must extend it or this cast throws.
            if (tab.fragment != null) {
                ((BaseDiagnosisFragment) tab.fragment).refreshPatientInfo();
            }
        }
    }

    @Override public String getToolbarTitle() {
        return "诊断与开方";
    }
}

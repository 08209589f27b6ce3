/*
 * Shows the details of one prescription order: a header with patient and doctor data, two fee
 * lines, and one tab per prescription. It is started through startWithIds or startWithFlag, whose
 * ids the Dagger component passes to DiagnoseNavModule. Injection in initListeners supplies the
 * adapters that initViews attaches. loadData asks the presenter for prescriptions and for doctor
 * and patient data. showMedicineDetails then fills the tabs and showDocAndUser fills the header,
 * each on its own.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.RecyclerTabLayout;
import com.zenmeria.cloudclinic.diagnose.di.component.DiagnoseDetailsActivityComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseNavModule;
import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailDocAndUser;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineDetailsFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineDetailsFragment;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DiagnoseDetailsActivity extends BaseActivity<MedicineDetailContract.Presenter> implements MedicineDetailContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ablLayout)
    AppBarLayout ablLayout;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.tvPatientName)
    TextView tvPatientName;
    @BindView(R.id.tvPatientInfo)
    TextView tvPatientInfo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvDocOrg)
    TextView tvDocOrg;
    @BindView(R.id.tvHospitalFee)
    TextView tvHospitalFee;
    @BindView(R.id.tvCoverCharge)
    TextView tvCoverCharge;
    @BindView(R.id.recyTab)
    RecyclerTabLayout recyTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    //适配器
    @Inject
    TabAdapter pagerAdapter;
    @Inject
    DiagnoseNavAdapter navAdapter;

    //入口标识
    String flag;

    /**
     * Opens the screen with no flag and no tab position, so the cost layout stays visible when
     * prescriptions exist and the first tab is selected.
     */
    public static void startWithIds(Context context, String recipeEid, String orderId) {
        context.startActivity(new Intent(context, DiagnoseDetailsActivity.class).putExtra("param_id", recipeEid).putExtra("param_orderId", orderId));
    }

    /**
     * The flag makes showMedicineDetails hide the cost layout, and position picks the tab to open.
     * Each extra key, including the position key, must match the key read in this class character
     * for character.
     */
    public static void startWithFlag(Context context, String recipeEid, String orderId, String flag, int position) {
        context.startActivity(new Intent(context, DiagnoseDetailsActivity.class).putExtra("param_id", recipeEid)
                .putExtra("param_orderId", orderId)
                .putExtra("param_flag", flag)
                .putExtra("param_position ", position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_activity_diagnose_details;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Builds the component with the recipe and order ids from the Intent and injects the
        // @Inject fields. initViews uses both adapters, so this injection must run before it.
        DiagnoseDetailsActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DiagnoseNavModule(this,getIntent().getStringExtra("param_id"),getIntent().getStringExtra("param_orderId")))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "诊断与开方");
        // This is null when the screen was opened through startWithIds.
        flag = getIntent().getStringExtra("param_flag");
        viewPager.setAdapter(pagerAdapter);
        recyTab.setUpWithAdapter(navAdapter);
    }

    @Override
    protected void loadData(boolean isPullRefresh) {
        // The two requests are separate, and neither callback needs the other to have run.
        presenter.loadMedicineDetails();
        presenter.loadDocAndUser();
    }

    @Override
    public void showMedicineDetails(List<MedicineDetailInfo> list) {
        // With no prescriptions, the pager is emptied, the cost layout is hidden and tvTime keeps
        // its previous text.
        if (CollectionUtils.isEmpty(list)) {
            pagerAdapter.setItems(Collections.emptyList());
            llLayout.setVisibility(View.GONE);
            return;
        }

        llLayout.setVisibility(View.VISIBLE);
        // A flag that CollectionUtils.isEmpty reports as non-empty hides the cost layout again,
        // even when prescriptions exist.
        if(!CollectionUtils.isEmpty(flag)){
            llLayout.setVisibility(View.GONE);
        }

        List<TabItem> tabItems = new ArrayList<>();
        for (MedicineDetailInfo detailInfo : list) {
            Bundle bundle=new Bundle();
            bundle.putParcelable("detailInfo", detailInfo);

            // serviceType 1 yields a Chinese tab, and every other value, not only 2, yields a
            // western tab. Each fragment receives the whole MedicineDetailInfo under the key
            // detailInfo.
            if(1 == detailInfo.serviceType) {
                tabItems.add(new TabItem(ChineseMedicineDetailsFragment.class.getName(),bundle,"中药处方"));
            }else {
                tabItems.add(new TabItem(WesternMedicineDetailsFragment.class.getName(),bundle,"西药处方"));
            }
            // This is set on every pass of the loop, so the header shows createdStr of the last
            // prescription in the list.
            tvTime.setText(detailInfo.createdStr);
        }
        pagerAdapter.setItems(tabItems);
        // Falls back to tab 0 when no position extra was passed; false is passed along with the
        // index.
        recyTab.setCurrentItem(getIntent().getIntExtra("param_position ",0),false);
    }

    /**
     * Fills the header and fee lines, and reads data's fields directly, so data must not be null.
     */
    @Override
    public void showDocAndUser(MedicineDetailDocAndUser data) {
        tvPatientName.setText(data.userName);
        tvPatientInfo.setText(StringUtils2.format("%s  %s", StringUtils2.getSexText(data.sex, false), data.age));

        tvDocName.setText(data.doctorName);
        tvDepartment.setText(data.deptName);
        tvDocOrg.setText(data.orgName);

        // The fee is divided by 100.0 and printed with String.valueOf: treatFee 1250 shows 12.5,
        // 1200 shows 12.0, and zero or negative shows 0.0.
        tvHospitalFee.setText(StringUtils2.format("收取处方诊金￥%s", String.valueOf(data.treatFee > 0 ? data.treatFee / 100.0 : 0.0)));
        // otherItem is used as the label only when otherFee is positive and otherItem is
        // non-empty; otherwise a fixed default label is used. For example, otherFee 500 with
        // otherItem set prints otherItem followed by ￥5.0.
        tvCoverCharge.setText(StringUtils2.format("%s￥%s", data.otherFee > 0 && !TextUtils.isEmpty(data.otherItem) ? data.otherItem : "其他服务费",
                String.valueOf(data.otherFee > 0 ? data.otherFee / 100.0 : 0.0)));
    }
}

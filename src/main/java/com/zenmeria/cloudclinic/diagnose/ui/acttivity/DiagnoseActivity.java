/*
 * Screen where the user writes one or more prescription tabs, each a Chinese- or Western-medicine
 * fragment held by the injected pager adapter, and sets a consultation fee and a service fee. The
 * "param_from" extra picks one of two modes. Mode 0 starts from a chat and builds a
 * RecipeInputInfo that goes to the presenter; its finishPage callback then reopens the chat. Mode
 * 1 preloads recipes passed in the intent and hands the edited list back to the caller as an
 * activity result. All money is kept as integer hundredths of a yuan in one running total,
 * totalFee, which moves by signed deltas through onPositionChanged whenever a recipe or fee is
 * added, changed or removed. The drug area switches between an empty-state layout and the tab
 * layout, and each switch rebuilds the options menu so its add items match.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.adapter.TabStateAdapter;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.base.utils.KeyboardUtils;
import com.zenmeria.base.utils.StringUtils;
import com.zenmeria.base.widget.RecyclerTabLayout;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;
import com.zenmeria.cloudclinic.diagnose.di.component.DiagnoseActivityComponent;
import com.zenmeria.cloudclinic.diagnose.entity.OrderPatientInfo;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseTabModule;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.BaseDiagnosisFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's View2, receiving patient, fee-range and finish callbacks, and as the
 * fragments' PositionListener, whose onPositionChanged feeds the running total.
 */
public class DiagnoseActivity extends BaseActivity<PrescriptionContract.Presenter> implements PrescriptionContract.View2, BaseDiagnosisFragment.PositionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPatientName)
    TextView tvPatientName;
    @BindView(R.id.tvPatientInfo)
    TextView tvPatientInfo;
    @BindView(R.id.recyTab)
    RecyclerTabLayout recyTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llDrugEmptyLayout)
    LinearLayout llDrugEmptyLayout;
    @BindView(R.id.llDrugLayout)
    LinearLayout llDrugLayout;
    @BindView(R.id.tvAddWestern)
    TextView tvAddWestern;
    @BindView(R.id.tvAddChinese)
    TextView tvAddChinese;
    /**
     * Fee bar holding the total and the submit button; it is shown only in mode 0, once at least
     * one recipe tab exists.
     */
    @BindView(R.id.llCostLayout)
    LinearLayout llCostLayout;
    @BindView(R.id.tvDrugMoney)
    TextView tvDrugMoney;
    @BindView(R.id.tvDrugSubmit)
    TextView tvDrugSubmit;
    @BindView(R.id.tvCoverCharge)
    TextView tvCoverCharge;
    @BindView(R.id.tvHospitalFee)
    TextView tvHospitalFee;
    @BindView(R.id.etHospitalFee)
    EditText etHospitalFee;
    @BindView(R.id.etCoverCharge)
    EditText etCoverCharge;
    /**
     * The two fee editors below are popups toggled by tvHospitalFee and tvCoverCharge; the click
     * handlers keep at most one of them visible, with viewLayer behind it.
     */
    @BindView(R.id.llHospitalFeeLayout)
    LinearLayout llHospitalFeeLayout;
    @BindView(R.id.llCoverChargeLayout)
    LinearLayout llCoverChargeLayout;
    @BindView(R.id.etCoverName)
    EditText etCoverName;
    /**
     * Covers the screen while a fee editor is open; tapping it closes both editors.
     */
    @BindView(R.id.viewLayer)
    View viewLayer;
    @BindView(R.id.tvHospitalFeeSure)
    TextView tvHospitalFeeSure;
    @BindView(R.id.tvCoverChargeSure)
    TextView tvCoverChargeSure;
    /**
     * Filled by showServiceCode with the allowed consultation-fee range.
     */
    @BindView(R.id.tvDiagnosisChargeTips)
    TextView tvDiagnosisChargeTips;

    /**
     * Opens mode 0. chatInfo must be non-null because its orderId is read here, and the same
     * object is kept for finishPage.
     */
    public static void startDiagnose(Context context, ChatInfo chatInfo) {
        context.startActivity(new Intent(context, DiagnoseActivity.class)
                .putExtra("param_from", 0)
                .putExtra("param_order_id", chatInfo.orderId)
                .putExtra("param_chatInfo", chatInfo));
    }

    /**
     * Opens mode 1. On a valid submit the caller gets RESULT_OK with the edited list under the
     * same "param_RecipeCommonUserDetailsInfo" key.
     */
    public static void startDiagnoseForResult(Activity activity, String orderId, ArrayList<RecipeCommonUserDetailsInfo> detailsInfos, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DiagnoseActivity.class)
                .putExtra("param_from", 1)
                .putExtra("param_order_id", orderId)
                .putExtra("param_RecipeCommonUserDetailsInfo", detailsInfos), requestCode);
    }

    /**
     * Holds the TabItems in page order; that order is the index used to jump to a failing page
     * during submit.
     */
    @Inject
    TabStateAdapter pagerAdapter;
    @Inject
    DiagnoseNavAdapter navAdapter;

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Consultation fee in hundredths; 0 means none is set.
     */
    int hospitalFee = 0;
    /**
     * Service fee in hundredths; coverName is its label, and submit sends the label only when this
     * is above 0.
     */
    int coverCharge = 0;
    /**
     * Allowed fee range from the presenter; it stays null until showServiceCode runs, and
     * checkHospitalFee skips the range check while it is null.
     */
    CodeServiceInfo codeServiceInfo;
    String coverName;
    boolean submitting = false;
    /**
     * 0 for the chat flow, 1 for the result flow; no other value is set by the start methods.
     */
    int fromType;
    ChatInfo chatInfo;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_activity_diagnose;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "诊断与开方");
        // The default of 0 means an intent without this extra behaves like the chat flow.
        fromType = getIntent().getIntExtra("param_from", 0);
        chatInfo = getIntent().getParcelableExtra("param_chatInfo");

        viewPager.setAdapter(pagerAdapter);
        recyTab.setUpWithAdapter(navAdapter);

        // Mode 1 preloads one tab per passed recipe and shows the tab layout, keeping the fee bar
        // hidden.
        if (fromType == 1) {
            List<RecipeCommonUserDetailsInfo> details = getIntent().getParcelableArrayListExtra("param_RecipeCommonUserDetailsInfo");
            if (!CollectionUtils.isEmpty(details)) {
                // Remembered so the delete handler asks for confirmation instead of removing the
                // last tab of a preloaded set.
                recipeCount = details.size();
                if (llDrugLayout.getVisibility() == View.GONE) {
                    llDrugEmptyLayout.setVisibility(View.GONE);
                    llDrugLayout.setVisibility(View.VISIBLE);
                    llCostLayout.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }
                for (RecipeCommonUserDetailsInfo detail : details) {
                    // recipeType is parsed with 1 as the fallback; addRecipeFragment treats 1 as
                    // Chinese and any other number as Western.
                    addRecipeFragment(StringUtils.toInt(detail.recipeType, 1), detail);
                    // Each preloaded price is added to the total; for example, recipes priced 800
                    // and 1200 give totalFee 2000, shown as 20.0.
                    onPositionChanged(detail.getPrice());
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // pagerAdapter and navAdapter are null until this injection has run; initViews uses them.
        DiagnoseActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DiagnoseTabModule(this, intent.getStringExtra("param_id"), intent.getStringExtra("param_order_id")))
                .build().inject(this);
        // A tab click removes that tab and its recipe.
        navAdapter.setItemClickListener(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_DELETE_PAGE_LABEL);
                // In mode 1 with preloaded recipes, removing the only remaining tab goes through
                // confirmDelete, which finishes the screen, rather than emptying it.
                if (fromType == 1 && recipeCount > 0 && pagerAdapter.getCount() == 1) {
                    confirmDelete();
                    return;
                }
                // The removed recipe's price is subtracted before the entity goes, so the total
                // keeps matching the remaining tabs.
                TabItem item = pagerAdapter.getEntity(position);
                if (item.fragment != null && item.fragment instanceof BaseDiagnosisFragment) {
                    int price = ((BaseDiagnosisFragment) item.fragment).getUserInfo().getPrice();
                    onPositionChanged(-price);
                }
                pagerAdapter.removeEntity(position);
                // Re-binding the nav adapter makes the tab strip reflect the removed entity.
                recyTab.setUpWithAdapter(navAdapter);
                // With no tabs left, the screen returns to the empty state and both fees are
                // reset.
                if (pagerAdapter.getCount() <= 0) {
                    llDrugEmptyLayout.setVisibility(View.VISIBLE);
                    llDrugLayout.setVisibility(View.GONE);
                    llCostLayout.setVisibility(View.GONE);
                    invalidateOptionsMenu();

                    // Subtracting the whole total brings it to exactly 0 and refreshes the label,
                    // which also drops any fees still counted in it; for example, 2500 minus 2500
                    // gives 0.
                    onPositionChanged(-totalFee);
                    hospitalFee = 0;
                    coverCharge = 0;
                    coverName = "";
                    etHospitalFee.setText("");
                    tvHospitalFee.setText("收取处方诊金");
                    etCoverCharge.setText("");
                    tvCoverCharge.setText("收服务费");
                    etCoverName.setText("");
                }
            }
        });
    }


    /**
     * The menu depends on which drug layout is visible, which is why every layout switch calls
     * invalidateOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        if (llDrugLayout.getVisibility() == View.VISIBLE) {
            getMenuInflater().inflate(R.menu.diagnose_add, menu);

            // The time label is set here, so it shows the moment the tab layout became visible.
            tvTime.setText(DateUtils2.format(new Date(), null));
        } else {
            tvTime.setText("");
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Type 2 is Western and type 1 is Chinese, the same codes addRecipeFragment and recipeType
     * use.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.western) {
            addRecipeFragment(2, null);
            AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_ADD_WESTERN_LABEL);
            return true;
        } else if (item.getItemId() == R.id.chinese) {
            addRecipeFragment(1, null);
            AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_ADD_CHINESE_LABEL);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results come back through showOrderPatient and showServiceCode.
     */
    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadOrderPatient();
        presenter.loadServiceCode();
    }

    @OnClick({R.id.tvAddWestern, R.id.tvDrugSubmit, R.id.tvCoverCharge, R.id.tvAddChinese, R.id.tvHospitalFee, R.id.viewLayer, R.id.tvCoverChargeSure, R.id.tvHospitalFeeSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddWestern:
                addRecipeFragment(2, null);
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_GUIDE_ID, AnalyticsEvents.GUIDE_ADD_WESTERN_RX_LABEL);
                break;
            case R.id.tvAddChinese:
                addRecipeFragment(1, null);
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_GUIDE_ID, AnalyticsEvents.GUIDE_ADD_CHINESE_RX_LABEL);
                break;
            case R.id.tvDrugSubmit:
                submitRecipes();
                break;
            case R.id.tvHospitalFee:
                // Retries loading the fee range if it has not arrived, so checkHospitalFee can
                // enforce it later.
                if (codeServiceInfo == null) {
                    presenter.loadServiceCode();
                }
                KeyboardUtils.hideSoftInput(etHospitalFee);
                // Toggles this editor; opening it closes the service-fee editor.
                if (llHospitalFeeLayout.getVisibility() == View.VISIBLE) {
                    llHospitalFeeLayout.setVisibility(View.GONE);
                    viewLayer.setVisibility(View.GONE);
                } else {
                    llHospitalFeeLayout.setVisibility(View.VISIBLE);
                    llCoverChargeLayout.setVisibility(View.GONE);
                    viewLayer.setVisibility(View.VISIBLE);
                }
                // Prefills the stored fee in yuan, for example 1250 becomes "12.5".
                if (hospitalFee != 0)
                    etHospitalFee.setText(String.valueOf(hospitalFee / 100.0));
                break;
            case R.id.tvCoverCharge:
                KeyboardUtils.hideSoftInput(etCoverCharge);
                if (llCoverChargeLayout.getVisibility() == View.VISIBLE) {
                    llCoverChargeLayout.setVisibility(View.GONE);
                    viewLayer.setVisibility(View.GONE);
                } else {
                    llHospitalFeeLayout.setVisibility(View.GONE);
                    llCoverChargeLayout.setVisibility(View.VISIBLE);
                    viewLayer.setVisibility(View.VISIBLE);
                }
                if (coverCharge != 0) {
                    etCoverCharge.setText(String.valueOf(coverCharge / 100.0));
                    etCoverName.setText(coverName);
                }
                break;
            case R.id.viewLayer:
                llHospitalFeeLayout.setVisibility(View.GONE);
                llCoverChargeLayout.setVisibility(View.GONE);
                viewLayer.setVisibility(View.GONE);
                break;
            case R.id.tvHospitalFeeSure:
                // An out-of-range entry leaves the editor open and keeps the previous fee.
                if (!checkHospitalFee())
                    return;
                llHospitalFeeLayout.setVisibility(View.GONE);
                viewLayer.setVisibility(View.GONE);
                // The old fee leaves the total before the new one is applied. For example, a total
                // of 3000 with an old fee of 1000 and a new entry of "12.5" becomes 2000, then
                // 3250.
                onPositionChanged(-hospitalFee);
                // Clearing the field removes the fee; the total was already reduced above.
                if (TextUtils.isEmpty(etHospitalFee.getText())) {
                    tvHospitalFee.setText("收取处方诊金");
                    hospitalFee = 0;
                } else {
                    // Input in yuan becomes cents by scaling and rounding. For example, "12.5"
                    // becomes 1250. An unparsable entry counts as 0.
                    hospitalFee = (int) Math.round(StringUtils.toDouble(etHospitalFee.getText().toString(), 0.0) * 100.0);
                    tvHospitalFee.setText(StringUtils.format("收取处方诊金￥%s", String.valueOf(hospitalFee / 100.0)));
                    onPositionChanged(hospitalFee);
                }

                KeyboardUtils.hideSoftInput(tvHospitalFee);
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_ADD_FEE_LABEL);
                break;
            case R.id.tvCoverChargeSure:
                // Same replace-the-delta pattern as the consultation fee, but without a range
                // check.
                onPositionChanged(-coverCharge);
                if (TextUtils.isEmpty(etCoverCharge.getText())) {
                    tvCoverCharge.setText("收服务费");
                    etCoverName.setText("");
                    coverCharge = 0;
                } else {
                    coverCharge = (int) Math.round(StringUtils.toDouble(etCoverCharge.getText().toString(), 0.0) * 100.0);
                    onPositionChanged(coverCharge);
                    // The label is taken only when an amount is entered; an empty amount also
                    // clears the name field.
                    coverName = etCoverName.getText().toString();
                    tvCoverCharge.setText(StringUtils.format("收服务费￥%s", String.valueOf(coverCharge / 100.0)));
                }
                llCoverChargeLayout.setVisibility(View.GONE);
                viewLayer.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(tvCoverCharge);
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_ADD_OTHER_FEE_LABEL);
                break;
        }
    }

    /**
     * Checks every recipe tab in page order and stops at the first problem, showing a toast and
     * jumping to that page; nothing is sent or returned unless every tab passes.
     */
    public void submitRecipes() {
        List<TabItem> entities = pagerAdapter.getEntities();
        if (fromType == 0) {

            // Range-checks the consultation-fee field as typed, even if it was never confirmed.
            if (!checkHospitalFee())
                return;


            // Fees go into the request as integer hundredths, matching hospitalFee and
            // coverCharge.
            RecipeInputInfo info = new RecipeInputInfo();
            info.isConfirm = 1;
            info.recipeTwoBO = new ArrayList<>();
            info.otherFee = coverCharge;
            info.otherItem = coverCharge > 0 ? coverName : "";
            info.treatFee = hospitalFee;
            // index counts every entity, including any without a diagnosis fragment, so it matches
            // the ViewPager page position.
            int index = 0;
            for (TabItem item : entities) {
                if (item.fragment != null && item.fragment instanceof BaseDiagnosisFragment) {
                    RecipeCommonUserDetailsInfo detailsInfo = ((BaseDiagnosisFragment) item.fragment).getUserInfo();
                    if (TextUtils.isEmpty(detailsInfo.result)) {
                        showToast("请输入诊断");
                        viewPager.setCurrentItem(index);
                        return;
                    }
                    // A recipe needs drugs in at least one of the two lists, whatever its type.
                    if (CollectionUtils.isEmpty(detailsInfo.recipeCList) && CollectionUtils.isEmpty(detailsInfo.recipeEList)) {
                        showToast("请填写药品");
                        viewPager.setCurrentItem(index);
                        return;
                    }
                    // The bean is added before its checks; a later failure returns without
                    // submitting, so the partly built request is dropped.
                    RecipeInputInfo.RecipeTwoBOBean bean = new RecipeInputInfo.RecipeTwoBOBean();
                    info.recipeTwoBO.add(bean);
                    bean.attention = detailsInfo.attention;
                    // Falls back to 0, so a type other than 1 or 2 gets a bean with an empty
                    // detail list and no type-specific checks.
                    bean.serviceType = StringUtils.toInt(detailsInfo.recipeType, 0);
                    bean.drugPrice = String.valueOf(detailsInfo.getPrice());
                    bean.recipeDetailBO = new ArrayList<>();
                    // Chinese recipes need usage text, a total dose above 0 and an amount above 0
                    // on every drug.
                    if (1 == bean.serviceType) {
                        if (TextUtils.isEmpty(detailsInfo.usageInfo)) {
                            showToast(" 煎、服法");
                            viewPager.setCurrentItem(index);
                            return;
                        }
                        bean.results2 = detailsInfo.result;
                        bean.totalDose = StringUtils.toInt(detailsInfo.totalDose, 0);
                        bean.usageInfo = detailsInfo.usageInfo;

                        if (bean.totalDose <= 0) {
                            showToast("总剂量必须大于0");
                            viewPager.setCurrentItem(index);
                            return;
                        }

                        for (ChineseDrugInfo drugInfo : detailsInfo.recipeCList) {

                            RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean detailBO = new RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean();
                            bean.recipeDetailBO.add(detailBO);
                            detailBO.amount = drugInfo.amount;
                            detailBO.amountUnit = drugInfo.amountUnit;
                            detailBO.drug = drugInfo.drug;
                            detailBO.drugId = drugInfo.drugId;
                            detailBO.price = drugInfo.price;
                            detailBO.providerId = drugInfo.providerId;
                            // usageAmount comes from the drug's total, and usageUnit reuses
                            // amountUnit.
                            detailBO.usageAmount = drugInfo.total;
                            detailBO.usageInfo = drugInfo.usageInfo;
                            detailBO.usageRoute = drugInfo.usageRoute;
                            detailBO.usageUnit = drugInfo.amountUnit;

                            if (StringUtils.toInt(detailBO.amount, 0) <= 0) {
                                showToast("请完善药品数量");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                        }
                    } else if (2 == bean.serviceType) {
                        // A Western diagnosis goes into results1, while a Chinese one goes into
                        // results2.
                        bean.results1 = detailsInfo.result;
                        for (WesternDrugInfo drugInfo : detailsInfo.recipeEList) {
                            RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean detailBO = new RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean();
                            bean.recipeDetailBO.add(detailBO);
                            detailBO.amount = drugInfo.amount;
                            detailBO.amountUnit = drugInfo.amountUnit;
                            detailBO.drug = drugInfo.drug;
                            detailBO.drugId = drugInfo.drugId;
                            detailBO.price = drugInfo.price;
                            detailBO.providerId = drugInfo.providerId;
                            detailBO.style = drugInfo.style;
                            detailBO.styleUnit = drugInfo.styleUnit;
                            detailBO.usageAmount = drugInfo.usageAmount;
                            detailBO.usageInfo = drugInfo.usageInfo;
                            detailBO.usageRoute = drugInfo.usageRoute;
                            detailBO.usageUnit = drugInfo.usageUnit;

                            // Each Western drug needs an amount above 0, a usage amount above 0, a
                            // frequency and a route.
                            if (StringUtils.toInt(detailBO.amount, 0) <= 0) {
                                showToast("请输入正确的药品数量");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (StringUtils.toFloat(detailBO.usageAmount, 0F) <= 0) {
                                showToast("请输入正确的用量");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (TextUtils.isEmpty(detailBO.usageInfo)) {
                                showToast("请输入用药频次");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (TextUtils.isEmpty(detailBO.usageRoute)) {
                                showToast("请输入用药途径");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                        }
                    }
                }
                index++;
            }
            // Reached only when every tab passed.
            presenter.submitRecipe(info);
        } else if (fromType == 1) {
            // Mode 1 returns the recipes to the caller instead of submitting them.
            ArrayList<RecipeCommonUserDetailsInfo> detailsInfos = new ArrayList<>();
            int index = 0;
            for (TabItem item : entities) {
                if (item.fragment != null && item.fragment instanceof BaseDiagnosisFragment) {
                    RecipeCommonUserDetailsInfo detailsInfo = ((BaseDiagnosisFragment) item.fragment).getUserInfo();
                    // If the fragment has no details yet, the bundle copy stored by
                    // addRecipeFragment is used.
                    if (detailsInfo == null && item.arguments != null) {
                        detailsInfo = item.arguments.getParcelable("info");
                    }
                    if (detailsInfo == null || TextUtils.isEmpty(detailsInfo.result)) {
                        showToast("请输入诊断");
                        viewPager.setCurrentItem(index);
                        return;
                    }
                    // Only "1" means Chinese here; any other recipeType, including null, is
                    // checked as Western.
                    if ("1".equals(detailsInfo.recipeType)) {
                        if (CollectionUtils.isEmpty(detailsInfo.recipeCList)) {
                            showToast("请填写药品");
                            viewPager.setCurrentItem(index);
                            return;
                        }
                        if (TextUtils.isEmpty(detailsInfo.usageInfo)) {
                            showToast("请填写 煎、服法");
                            viewPager.setCurrentItem(index);
                            return;
                        }
                        if (StringUtils.toInt(detailsInfo.totalDose, 0) <= 0) {
                            showToast("请填写总剂量");
                            viewPager.setCurrentItem(index);
                            return;
                        }
                    } else {
                        if (CollectionUtils.isEmpty(detailsInfo.recipeEList)) {
                            showToast("请填写药品");
                            viewPager.setCurrentItem(index);
                            return;
                        }
                        for(WesternDrugInfo drugInfo: detailsInfo.recipeEList){
                            if (StringUtils.toInt(drugInfo.amount, 0) <= 0) {
                                showToast("请输入正确的药品数量");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (StringUtils.toFloat(drugInfo.usageAmount, 0F) <= 0) {
                                showToast("请输入正确的用量");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (TextUtils.isEmpty(drugInfo.usageInfo)) {
                                showToast("请输入用药频次");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                            if (TextUtils.isEmpty(drugInfo.usageRoute)) {
                                showToast("请输入用药途径");
                                viewPager.setCurrentItem(index);
                                return;
                            }
                        }
                    }
                    // The list holds the fragments' own detail objects, in page order.
                    detailsInfos.add(detailsInfo);
                }
                index++;
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("param_RecipeCommonUserDetailsInfo", detailsInfos));
            finish();
        }

    }

    /**
     * 就诊人信息
     */
    @Override
    public void showOrderPatient(OrderPatientInfo info) {
        // A null result leaves the header unchanged.
        if (info != null) {
            tvPatientName.setText(info.userName);
            tvPatientInfo.setText(StringUtils.format("%s  %s", StringUtils.formatSex(info.sex, false), info.age));
            // Cached for getDeptName, which prefers it over the login user's department.
            deptName = info.deptName;
        }
    }

    String deptName;

    /**
     * Falls back to the logged-in user's department when the order gave none, and caches what it
     * finds.
     */
    public String getDeptName() {
        if (TextUtils.isEmpty(deptName)) {
            LoginUser.DoctorInfoDeptVOBean vo = getAppComponent().getLoginUser().doctorInfoDeptVO;
            if (vo != null)
                deptName = vo.name;
        }
        return deptName;
    }

    /**
     * drugType 1 makes a Chinese tab and any other value a Western tab; info may be null for a
     * blank recipe.
     */
    public void addRecipeFragment(int drugType, RecipeCommonUserDetailsInfo info) {
        if (info != null) {
            // copy through JSON so the fragment works on its own instance
            info = JsonUtils.fromJson(JsonUtils.toJson(info), RecipeCommonUserDetailsInfo.class);
        }
        TabItem item;
        if (drugType == 1) {
            ChineseMedicineFragment fragment = new ChineseMedicineFragment();
            fragment.userDetailsInfo = info;
            item = new TabItem("中药处方", fragment);
        } else {
            WesternMedicineFragment fragment = new WesternMedicineFragment();
            fragment.userDetailsInfo = info;
            item = new TabItem("西药处方", fragment);
        }
        // The bundle gives mode-1 submit a second source for the details.
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("info", info);
            item.arguments = bundle;
        }
        pagerAdapter.addEntity(item);

        // Jumps to the new last page, so the added recipe is shown at once.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1, true);
        recyTab.setUpWithAdapter(navAdapter);
        // The first recipe swaps the empty state for the tab layout; the fee bar appears only in
        // mode 0.
        if (llDrugLayout.getVisibility() == View.GONE) {
            llDrugEmptyLayout.setVisibility(View.GONE);
            llDrugLayout.setVisibility(View.VISIBLE);
            if (fromType == 1) {
                llCostLayout.setVisibility(View.GONE);
            } else {
                llCostLayout.setVisibility(View.VISIBLE);
            }
            invalidateOptionsMenu();
        }
    }

    /**
     * Running total in hundredths: recipe prices plus the applied fees, changed only through
     * onPositionChanged.
     */
    int totalFee;
    /**
     * Set only by the mode-1 preload.
     */
    int recipeCount = 0;

    /**
     * Adds a signed delta and re-renders; for example, 2000 plus -500 gives 1500, shown as 15.0.
     */
    @Override
    public void onPositionChanged(int price) {
        totalFee += price;
        tvDrugMoney.setText(StringUtils.format("收费总额： %s元", String.valueOf(totalFee / 100.0)));
    }

    /**
     * In mode 0 the chat is reopened with orderType 3 on the ChatInfo from the intent; mode 1 just
     * closes.
     */
    @Override
    public void finishPage() {
        if (fromType == 0) {
            chatInfo.orderType = 3;
            ChatActivity.start(getContext(), chatInfo);
        }
        finish();
    }

    /**
     * Stores the range, null included, for checkHospitalFee. The tip shows the bounds in yuan, for
     * example priceFrom 1000 as 10.0.
     */
    @Override
    public void showServiceCode(CodeServiceInfo info) {
        codeServiceInfo = info;
        if (info != null) {
            tvDiagnosisChargeTips.setText(Html.fromHtml(getString(R.string.home_diagnosis_charge, info.priceFrom / 100d, info.priceTo / 100d)));
        }
    }

    /**
     * For example, with a range of 1000 to 5000, "60" becomes 6000 and fails. An empty field
     * always passes. With no range loaded, it passes and triggers a reload.
     */
    public boolean checkHospitalFee() {
        if (codeServiceInfo != null) {
            String fee = etHospitalFee.getText().toString();
            int price = Math.round(StringUtils.toFloat(fee, 0f) * 100);
            if (!TextUtils.isEmpty(fee) &&
                    (codeServiceInfo.priceFrom > price || codeServiceInfo.priceTo < price)) {
                showToast("输入的诊金不在范围内");
                return false;
            }
        } else {
            presenter.loadServiceCode();
        }
        return true;
    }

    /**
     * Asks before discarding every prescription. Confirm returns RESULT_OK with an intent that has
     * no recipe list; cancel closes without setting a result here.
     */
    public void confirmDelete() {
        CustomDialogFragment
                .newMessageInstance("您是否删除当前所有处方信息", new CustomDialogFragment.DialogButtonListener() {
                    @Override
                    public void onConfirm() {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "confirm");
    }
}

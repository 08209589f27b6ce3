/*
 * Edits the dosage, frequency, route and remark for one drug and saves them through the presenter.
 * loadData takes the drug from the DrugInfoProvider listener, shows it and calls loadDrugInfo with
 * its drugId. The two add buttons request dictionary lists, which showFirstDictList and
 * showSecondDictList hand to the frequency and usage adapters. submit runs on every SessionHelper
 * bus event, and onSaveResult closes the host activity on success.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenmeria.base.bus.RxBus;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.KeyboardUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.BaseDrugFrament;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugUsageFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.component.AddDrugUsageComponentImpl;
import com.zenmeria.cloudclinic.find.di.DiagnoseModule;
import com.zenmeria.cloudclinic.session.SessionHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 添加药品剂量与用法
 */
public class AddDrugUsageFragment extends BaseDrugFrament<DrugEditContract.Presenter>
        implements DrugEditContract.View2 {
    @BindView(R.id.ivDrug)
    ImageView ivDrug;
    @BindView(R.id.rvDrugName)
    TextView rvDrugName;
    @BindView(R.id.rvDrugSize)
    TextView rvDrugSize;
    @BindView(R.id.rvDrugOrigin)
    TextView rvDrugOrigin;
    @BindView(R.id.tvDrugNo)
    TextView tvDrugNo;
    @BindView(R.id.editDrugFrequency)
    EditText editDrugFrequency;
    @BindView(R.id.editUsage)
    EditText editUsage;
    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.ivAddUsage)
    ImageView ivAddUsage;
    @BindView(R.id.ivAddFrequency)
    ImageView ivAddFrequency;
    /**
     * These are not bound by Butter Knife. Both adapters must be non-null before initListener and
     * initData run, because those methods use them without checks.
     */
    FrequencyAdapter frequencyAdapter;
    UsageAdapter usageAdapter;
    @BindView(R.id.recyFrequency)
    RecyclerView recyFrequency;
    @BindView(R.id.recyUsage)
    RecyclerView recyUsage;
    @BindView(R.id.etDosage)
    EditText etDosage;
    @BindView(R.id.tvDoseUnit)
    TextView tvDoseUnit;
    @BindView(R.id.ivRecipe)
    ImageView ivRecipe;

    /**
     * CommonAddDrugsFragment sets either the search list fragment or the host
     * CommonAddDrugsActivity here. If it stays null, loadData keeps the current drugInfo.
     */
    DrugUsageFragment.DrugInfoProvider listener;

    /**
     * The drug being edited. showDrugInfo replaces it, and submit reads it without a null check,
     * so submit needs a drug to have been shown first.
     */
    DrugInfo drugInfo;

    /**
     * Injected in initView; initData needs it non-null before subscribing.
     */
    RxBus rxBus;

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_add_drug_usage;
    }

    public void setListener(DrugUsageFragment.DrugInfoProvider listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        AddDrugUsageComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DiagnoseModule(this))
                .build().inject(this);
    }

    @Override
    public void initListener() {
        com.dl7.recycler.helper.c.a(getContext(), recyFrequency, true, frequencyAdapter);
        com.dl7.recycler.helper.c.a(getContext(), recyUsage, true, usageAdapter);
    }

    @Override
    public void initData() {
        // Any SessionHelper event on the bus saves the form. getLifecycleProvider ties the
        // subscription to this fragment's lifecycle.
        rxBus.toObservable(SessionHelper.class)
                .compose(this.<SessionHelper>getLifecycleProvider())
                .subscribe(new Consumer<SessionHelper>() {
                    @Override
                    public void accept(SessionHelper sessionHelper) throws Exception {
                        submit();
                    }
                });

        // Tapping a frequency suggestion replaces whatever was typed in editDrugFrequency with the
        // entry's dictName.
        frequencyAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                editDrugFrequency.setText(frequencyAdapter.b(position).dictName);
                frequencyAdapter.h();
            }
        });


        // The chosen route dictName replaces the text in editUsage, which submit later sends as
        // usageRoute.
        usageAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                editUsage.setText(usageAdapter.b(position).dictName);
                usageAdapter.h();
            }
        });
    }

    @Override
    public void loadData(boolean refresh) {
        // Without a provider, drugInfo keeps its last value. If it was never set, showDrugInfo
        // receives null and steps back a tab.
        if (listener != null) {
            drugInfo = listener.getDrugInfo();
        }
        //按药品ID加载详细信息
        if (drugInfo != null) {
            presenter.loadDrugInfo(drugInfo.drugId);
        }
        // The provider's copy is shown at once, whatever the loadDrugInfo call above does, and it
        // overwrites any edits already in the form.
        showDrugInfo(drugInfo);
    }


    @OnClick({R.id.ivAddFrequency, R.id.ivAddUsage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddFrequency:
                presenter.loadFirstDictList();
                KeyboardUtils.hideSoftInput(editDrugFrequency);
                break;
            case R.id.ivAddUsage:
                KeyboardUtils.hideSoftInput(editUsage);
                presenter.loadSecondDictList();
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * saveDrug receives the drugId, an id that is empty when it equals drugId, the remark, the
     * frequency text, the dosage and the route. The analytics event is sent on every call,
     * whatever the save outcome.
     */
    private void submit() {
        WesternDrugInfo wDrug = new WesternDrugInfo();
        String remark = editRemark.getText().toString();
        wDrug.amountUnit = drugInfo.minPack;
        String cpeDosagecString = etDosage.getText().toString();


        // Non-empty input goes through StringUtils2.parseFloat with 0f as the default, and
        // String.valueOf writes the number back. If the parse yields 1.5, both usageAmount and
        // etDosage become "1.5". Empty input sends an empty usageAmount.
        if (!CollectionUtils.isEmpty(cpeDosagecString)) {
            float dosage = StringUtils2.parseFloat(cpeDosagecString, 0f);
            // 将输入的剂量规范为数字格式
            wDrug.usageAmount = String.valueOf(dosage);
            etDosage.setText(wDrug.usageAmount);
        } else {
            wDrug.usageAmount = "";
        }
        wDrug.usageInfo = editDrugFrequency.getText().toString();
        String cpeDosageUnit = editUsage.getText().toString();
        wDrug.usageRoute = cpeDosageUnit;
        wDrug.usageUnit = drugInfo.specUnit;
        wDrug.drug = drugInfo.name;
        wDrug.drugId = drugInfo.drugId;
        wDrug.id = drugInfo.id;
        wDrug.price = drugInfo.price;
        wDrug.providerId = drugInfo.providerId;
        wDrug.style = drugInfo.standard;
        wDrug.styleUnit = drugInfo.specUnit;
        // The second argument is "" when the id equals drugId (drugId "D" with id "D" gives ""),
        // and the id otherwise. drugId must be non-null, because equals is called on it.
        presenter.saveDrug(wDrug.drugId, wDrug.drugId.equals(wDrug.id) ? "" : wDrug.id, remark, wDrug.usageInfo, wDrug.usageAmount,
                wDrug.usageRoute);
        AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_DRUG_ID, AnalyticsEvents.COMMON_DRUG_SAVE_LABEL);
    }

    @Override
    public void showDrugInfo(DrugInfo drugInfo) {
        this.drugInfo = drugInfo;
        if (this.drugInfo != null) {
            // Each call rewrites every form field from the drug, including dosage, frequency,
            // route and remark, so values the user typed are lost when this runs again.
            tvDrugNo.setVisibility(drugInfo.flag == 0 ? View.VISIBLE : View.GONE);
            rvDrugName.setText(this.drugInfo.name);
            rvDrugSize.setText(this.drugInfo.standard);
            rvDrugOrigin.setText(StringUtils2.format("产地:%s", new String[]{this.drugInfo.factory}));
            tvDoseUnit.setText(this.drugInfo.getMixDoseUnit());
            etDosage.setText(this.drugInfo.usagePer);
            editDrugFrequency.setText(this.drugInfo.usageFreq);
            editUsage.setText(drugInfo.usageRoute);
            editRemark.setText(drugInfo.remark);
            ivRecipe.setVisibility(this.drugInfo.flagRx == 1 ? View.VISIBLE : View.GONE);

            ImageLoader2.load(Glide.with(context), ivDrug, this.drugInfo.imgFaceMin, R.mipmap.ic_drug_null);
        } else {
            // 没有药品信息时退回上一页
            previousTab();
        }
    }

    @Override
    public void showFirstDictList(List<DictInfo> list) {
        frequencyAdapter.a(list);
    }

    @Override
    public void showSecondDictList(List<DictInfo> list) {
        usageAdapter.a(list);
    }

    @Override
    public void onSaveResult(boolean result, String msg) {
        // A false result does nothing here: msg is not shown and the page stays open. On success
        // the host activity gets RESULT_OK before it finishes.
        if (result) {
            showToast(msg);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}

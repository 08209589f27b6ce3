/*
 * Edits a single western drug entry in a bottom dialog: quantity, dose, frequency and route.
 * newInstance packs a WesternDrugInfo and a paramFrom flag into the arguments, and initViews reads
 * them back to fill the form. The frequency and route buttons ask the presenter for dictionary
 * lists, which come back through showFirstDictList and showSecondDictList. On submit the form is
 * written back into the same drugInfo object and, unless paramFrom is 1, validated before the
 * OnSubmitListener receives it; onDrugStatusChanged asks for the drug to be reloaded, and
 * showDrugInfo refreshes both the display and drugInfo.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenmeria.base.ui.fragment.BottomDialogFragment;
import com.zenmeria.base.utils.KeyboardUtils;
import com.zenmeria.base.utils.StringUtils;
import com.zenmeria.base.utils.image.ImageLoader;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.di.component.DrugUsageComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.FrequencyModule;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import java.util.List;

/**
 * 西药单药编辑弹窗
 */

public class WesternModifyFragment extends BottomDialogFragment<DrugEditContract.Presenter> implements DrugEditContract.View2 {
    FrequencyAdapter frequencyAdapter;
    UsageAdapter usageAdapter;
    @BindView(R.id.ivDrug) ImageView ivDrug;
    @BindView(R.id.ivRecipe) ImageView ivRecipe;
    @BindView(R.id.rvDrugName) TextView rvDrugName;
    @BindView(R.id.rvDrugNameSub) TextView rvDrugNameSub;
    @BindView(R.id.rvDrugPrice) TextView rvDrugPrice;
    @BindView(R.id.rvDrugSize) TextView rvDrugSize;
    @BindView(R.id.rvDrugOrigin) TextView rvDrugOrigin;
    @BindView(R.id.ivReduce) ImageView ivReduce;
    @BindView(R.id.etDrugAmount) EditText etDrugAmount;
    @BindView(R.id.ivAdd) ImageView ivAdd;
    @BindView(R.id.tvPackingUnit) TextView tvPackingUnit;
    @BindView(R.id.etDosage) EditText etDosage;
    @BindView(R.id.tvDoseUnit) TextView tvDoseUnit;
    @BindView(R.id.editDrugFrequency) EditText editDrugFrequency;
    @BindView(R.id.ivAddFrequency) ImageView ivAddFrequency;
    @BindView(R.id.recyFrequency) RecyclerView recyFrequency;
    @BindView(R.id.editUsage) EditText editUsage;
    @BindView(R.id.ivAddUsage) ImageView ivAddUsage;
    @BindView(R.id.recyUsage) RecyclerView recyUsage;
    @BindView(R.id.tvClose) TextView tvClose;
    @BindView(R.id.tvSubmit) TextView tvSubmit;
    /**
     * Read from the arguments in initViews and changed in place by submit and showDrugInfo; the
     * listener receives this same instance.
     */
    WesternDrugInfo drugInfo;
    OnSubmitListener listener;
    /**
     * When it is 1, submit skips every required-field check; any other value, including the
     * default 0, enforces them.
     */
    int paramFrom = 0;

    public interface OnSubmitListener {
        void onSubmit(WesternDrugInfo info);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog no longer holds the caller's callback.
        listener = null;
    }

    /**
     * The keys "info" and "param_from" must match the ones initViews reads; the listener is stored
     * on the instance directly, not in the Bundle.
     */
    public static WesternModifyFragment newInstance(WesternDrugInfo drugInfo, int paramFrom, OnSubmitListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", drugInfo);
        bundle.putInt("param_from", paramFrom);
        WesternModifyFragment fragment = new WesternModifyFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // FrequencyModule receives this fragment. Injection assigns frequencyAdapter and
        // usageAdapter (see WesternModifyFragmentInjector), which initViews and setListeners use,
        // and passes the presenter provider on.
        DrugUsageComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new FrequencyModule(this))
                .build().
                inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_westerm_modify;
    }

    @Override
    public void initViews() {
        com.dl7.recycler.helper.c.a(getContext(), recyFrequency, true, frequencyAdapter);
        com.dl7.recycler.helper.c.a(getContext(), recyUsage, true, usageAdapter);

        // Only the passed drugInfo fills the form here; rvDrugOrigin, ivRecipe and ivDrug are set
        // only in showDrugInfo.
        drugInfo = getArguments().getParcelable("info");
        paramFrom = getArguments().getInt("param_from", 0);
        if (drugInfo != null) {
            rvDrugName.setText(drugInfo.drug);
            // Price is held in hundredths and divided by 100f for display. For example, 1250 gives
            // 12.5 and 1200 gives 12.0, because String.valueOf(float) keeps at least one decimal
            // digit.
            rvDrugPrice.setText(StringUtils.format("￥%s", new String[]{String.valueOf(drugInfo.price / 100f)}));
            rvDrugSize.setText(drugInfo.style);
            tvPackingUnit.setText(drugInfo.amountUnit);
            tvDoseUnit.setText(drugInfo.usageUnit);
            etDrugAmount.setText(drugInfo.amount);
            etDosage.setText(drugInfo.usageAmount);
            editDrugFrequency.setText(drugInfo.usageInfo);
            editUsage.setText(drugInfo.usageRoute);
        }
    }

    /**
     * Each picker writes only into its own field: frequency clicks set editDrugFrequency and usage
     * clicks set editUsage, each using a dictName taken from its own adapter.
     */
    @Override
    public void setListeners() {
        frequencyAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                editDrugFrequency.setText(frequencyAdapter.b(position).dictName);
                frequencyAdapter.h();
            }
        });
        usageAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                editUsage.setText(usageAdapter.b(position).dictName);
                usageAdapter.h();
            }
        });
    }

    @OnClick({R.id.ivReduce, R.id.ivAdd, R.id.ivAddFrequency, R.id.ivAddUsage, R.id.tvClose, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int number = 0;
        switch (view.getId()) {
            case R.id.ivReduce:
                // Text that parses to 0 or below, including the 0 fallback, resets the field to
                // "0" instead of going negative. Otherwise the value drops by one, so "3" becomes
                // "2".
                number = StringUtils.parseInt(etDrugAmount.getText().toString(), 0);
                if (number <= 0) {
                    etDrugAmount.setText("0");
                } else {
                    etDrugAmount.setText(String.valueOf(--number));
                }
                break;
            case R.id.ivAdd:
                number = StringUtils.parseInt(etDrugAmount.getText().toString(), 0);
                etDrugAmount.setText(String.valueOf(++number));
                break;
            case R.id.ivAddFrequency:
                // The frequency button requests the first dictionary list and the usage button the
                // second; showFirstDictList and showSecondDictList pass each result to the
                // matching adapter.
                presenter.loadFirstDictList();
                KeyboardUtils.hideSoftInput(editDrugFrequency);
                break;
            case R.id.ivAddUsage:
                KeyboardUtils.hideSoftInput(editUsage);
                presenter.loadSecondDictList();
                break;
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvSubmit:
                // Form values are written into drugInfo before validation, so a rejected submit
                // leaves the edits in drugInfo while the dialog stays open.
                number = StringUtils.parseInt(etDrugAmount.getText().toString(), 0);
                if (number <= 0) {
                    // A non-positive amount is stored as an empty string rather than "0": "0" or
                    // "-2" become "", while "5" stays "5".
                    drugInfo.amount = "";
                } else {
                    drugInfo.amount = String.valueOf(number);
                }

                // The dose passes through float, so "2" is stored as "2.0" and "0.5" as "0.5".
                // Zero, negative or unparsable input is stored as "".
                float dosage = StringUtils.parseFloat(etDosage.getText().toString(), 0.0f);
                if (dosage <= 0) {
                    drugInfo.usageAmount = "";
                } else {
                    drugInfo.usageAmount = String.valueOf(dosage);
                }

                drugInfo.usageInfo = editDrugFrequency.getText().toString();
                drugInfo.usageRoute = editUsage.getText().toString();

                // paramFrom 不为 1 时校验必填项
                if (paramFrom != 1) {
                    // Checks run in order and stop at the first failure with a toast: amount, then
                    // dose, then frequency, then route. The dose is re-parsed from the stored
                    // string, so "" counts as 0.
                    if (number <= 0) {
                        showToast("请输入正确的药品数量");
                        return;
                    }
                    if (StringUtils.parseFloat(drugInfo.usageAmount, 0f) <= 0) {
                        showToast("请输入正确的用量");
                        return;
                    }
                    if (TextUtils.isEmpty(drugInfo.usageInfo)) {
                        showToast("请输入用药频次");
                        return;
                    }
                    if (TextUtils.isEmpty(drugInfo.usageRoute)) {
                        showToast("请输入用药途径");
                        return;
                    }
                }
                if (listener != null) {
                    listener.onSubmit(drugInfo);
                }
                dismiss();
                break;
        }
    }

    /**
     * Re-fetches the current drug by drugId so showDrugInfo can refresh it; with no drug the
     * dialog simply closes.
     */
    public void onDrugStatusChanged(boolean status) {
        if (drugInfo != null) {
            presenter.loadDrugInfo(drugInfo.drugId);
        } else {
            dismiss();
        }
    }

    @Override
    public void onSaveResult(boolean isOk, String message) {

    }

    @Override
    public void showDrugInfo(DrugInfo info) {
        // A null result closes the dialog. Otherwise the display and drugInfo are refreshed, and
        // the amount, dose, frequency and route the user typed are left as they are.
        if (info != null) {
            rvDrugName.setText(info.name);
            rvDrugPrice.setText(StringUtils.format("￥%s", new String[]{String.valueOf(info.price / 100f)}));
            rvDrugSize.setText(info.standard);
            rvDrugOrigin.setText(StringUtils.format("产地:%s", new String[]{info.factory}));
            tvPackingUnit.setText(info.minPack);
            tvDoseUnit.setText(info.getMixDoseUnit());
            // The prescription badge shows only when flagRx is exactly 1.
            ivRecipe.setVisibility(info.flagRx != 1 ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(Glide.with(context), ivDrug, info.imgFaceMin, R.mipmap.ic_drug_null);
            // drugInfo takes the reloaded name, id, price, provider, spec, units and sale flag, so
            // a later submit sends these values together with the user's entries.
            drugInfo.usageUnit = info.getMixDoseUnit();

            drugInfo.drug = info.name;
            drugInfo.drugId = info.drugId;
            drugInfo.price = info.price;
            drugInfo.providerId = info.providerId;
            drugInfo.style = info.standard;
            drugInfo.styleUnit = info.specUnit;
            drugInfo.isSale = info.flag;
            drugInfo.amountUnit = info.minPack;
        } else {
            dismiss();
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
}

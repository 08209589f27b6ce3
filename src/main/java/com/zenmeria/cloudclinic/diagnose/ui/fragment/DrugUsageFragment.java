/*
 * Shows the chosen drug's details and collects quantity, dose, frequency and route, then turns
 * them into a WesternDrugInfo prescription entry. loadData takes the drug from the
 * DrugInfoProvider, asks the presenter to load its details and shows what it already has. Through
 * the View2 callbacks, the presenter can refresh the details and fill the frequency and route
 * suggestion lists. Picking a suggestion copies its dictName into the matching field. Submit
 * checks the input unless the source is 1, builds the entry and hands it on before closing the
 * picker.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenmeria.base.utils.KeyboardUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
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

public class DrugUsageFragment extends BaseDrugFrament<DrugEditContract.Presenter> implements DrugEditContract.View2 {

    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivRecipe)
    ImageView ivRecipe;
    @BindView(R.id.rvDrugName)
    TextView rvDrugName;
    @BindView(R.id.rvDrugSize)
    TextView rvDrugSize;
    @BindView(R.id.rvDrugOrigin)
    TextView rvDrugOrigin;
    @BindView(R.id.rvDrugPrice)
    TextView rvDrugPrice;
    @BindView(R.id.etDrugAmount)
    EditText etDrugAmount;
    @BindView(R.id.tvPackingUnit)
    TextView tvPackingUnit;
    @BindView(R.id.etDosage)
    EditText etDosage;
    @BindView(R.id.tvDoseUnit)
    TextView tvDoseUnit;
    @BindView(R.id.editDrugFrequency)
    EditText editDrugFrequency;
    @BindView(R.id.ivAddFrequency)
    ImageView ivAddFrequency;
    @BindView(R.id.editUsage)
    EditText editUsage;
    @BindView(R.id.ivAddUsage)
    ImageView ivAddUsage;
    @BindView(R.id.ivDrug)
    ImageView ivDrug;
    @BindView(R.id.rvDrugNameSub)
    TextView rvDrugNameSub;
    @BindView(R.id.recyUsage)
    RecyclerView recyUsage;
    @BindView(R.id.recyFrequency)
    RecyclerView recyFrequency;

    /**
     * The drug being edited. It is replaced by loadData and by every showDrugInfo call, and submit
     * reads its units and identity fields.
     */
    DrugInfo drugInfo;
    FrequencyAdapter frequencyAdapter;
    UsageAdapter usageAdapter;
    /**
     * Source from the "param_from" argument, read in initListener. A value of 1 turns off the
     * submit checks.
     */
    int sourceFrom = 0;

    public interface DrugInfoProvider {
        DrugInfo getDrugInfo();
    }

    /**
     * Supplies the drug chosen on the list tab. If it is unset, loadData keeps whatever drugInfo
     * already holds.
     */
    DrugInfoProvider listener;

    public void setListener(DrugInfoProvider listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_drug_usage;
    }

    @Override
    protected void initView() {
        // Builds the dependency component with a module that holds this view, then injects this
        // fragment's members.
        DrugUsageComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new FrequencyModule(this))
                .build().inject(this);
    }

    @Override
    public void initListener() {
        com.dl7.recycler.helper.c.a(getContext(), recyFrequency, true, frequencyAdapter);
        com.dl7.recycler.helper.c.a(getContext(), recyUsage, true, usageAdapter);
        if(getArguments() != null) {
            sourceFrom = getArguments().getInt("param_from", 0);
        }
    }

    @Override
    public void initData() {
        frequencyAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a frequency suggestion writes its dictName into the frequency field
                // before the adapter's h() call.
                editDrugFrequency.setText(frequencyAdapter.b(position).dictName);
                frequencyAdapter.h();
            }
        });
        usageAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The same pattern applies to route suggestions, which fill the route field.
                editUsage.setText(usageAdapter.b(position).dictName);
                usageAdapter.h();
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        if(listener != null) {
            // The provider is asked on every load, so returning to this tab after another row is
            // tapped picks up the new drug.
            drugInfo = listener.getDrugInfo();
        }
        if(drugInfo != null) {
            // Only the drug id is sent. Because showDrugInfo belongs to the View2 contract, a
            // later presenter callback can replace drugInfo.
            presenter.loadDrugInfo(drugInfo.drugId);
        }
        // This runs even when drugInfo is null, and in that case showDrugInfo sends the user back
        // to the previous tab.
        showDrugInfo(drugInfo);
    }

    @OnClick({R.id.ivAdd, R.id.ivReduce, R.id.tvClose, R.id.tvSubmit, R.id.ivAddUsage, R.id.ivAddFrequency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // The text is parsed with 0 as the fallback argument, and the parsed value is
                // incremented by one.
                int amount = StringUtils2.parseInt(etDrugAmount.getText().toString(), 0);
                etDrugAmount.setText(String.valueOf(amount + 1));
                break;
            case R.id.ivReduce:
                int amount2 = StringUtils2.parseInt(etDrugAmount.getText().toString(), 0);
                // The quantity never goes below zero: 3 becomes 2, while 0 or any negative value
                // is reset to "0".
                if(amount2 <= 0) {
                    etDrugAmount.setText("0");
                } else {
                    etDrugAmount.setText(String.valueOf(amount2 - 1));
                }
                break;
            case R.id.tvClose:
                previousTab();
                break;
            case R.id.tvSubmit:
                WesternDrugInfo drugInfo1 = new WesternDrugInfo();

                int amount1 = StringUtils2.parseInt(etDrugAmount.getText().toString(), 0);
                // A non-positive quantity is stored as a blank string instead of a number.
                if(amount1 <= 0) {
                    drugInfo1.amount = "";
                } else {
                    drugInfo1.amount = String.valueOf(amount1);
                }
                drugInfo1.amountUnit = drugInfo.minPack;
                float usageAmount = StringUtils2.parseFloat(etDosage.getText().toString(), 0f);
                if(usageAmount <= 0) {
                    drugInfo1.usageAmount = "";
                } else {
                    // String.valueOf on a float keeps the decimal part, so an entered dose of 2 is
                    // stored as "2.0". A dose of 0 or less is stored blank.
                    drugInfo1.usageAmount = String.valueOf(usageAmount);
                }

                drugInfo1.usageInfo = editDrugFrequency.getText().toString();
                drugInfo1.usageRoute = editUsage.getText().toString();

                // Input is only validated when not opened with source 1
                if(sourceFrom != 1) {
                    // The checks run in order and stop at the first failure with a toast: quantity
                    // first, then dose, frequency text and route text.
                    if(amount1 <= 0) {
                        showToast("请输入正确的药品数量");
                        return;
                    }
                    if(StringUtils2.parseFloat(drugInfo1.usageAmount, 0f) <= 0) {
                        showToast("请输入正确的用量");
                        return;
                    }
                    if(TextUtils.isEmpty(drugInfo1.usageInfo)) {
                        showToast("请输入用药频次");
                        return;
                    }
                    if(TextUtils.isEmpty(drugInfo1.usageRoute)) {
                        showToast("请输入用药途径");
                        return;
                    }
                }

                // The identity, price and unit fields are copied from drugInfo only after the
                // checks have passed.
                drugInfo1.usageUnit = drugInfo.getMixDoseUnit();
                drugInfo1.drug = drugInfo.name;
                drugInfo1.drugId = drugInfo.drugId;
                drugInfo1.id = drugInfo.id;
                drugInfo1.price = drugInfo.price;
                drugInfo1.providerId = drugInfo.providerId;
                drugInfo1.style = drugInfo.standard;
                drugInfo1.styleUnit = drugInfo.specUnit;
                drugInfo1.isSale = drugInfo.flag;

                // The finished entry is handed on before the picker closes.
                selectDrug(drugInfo1);
                closeDrugPicker();
                break;
            case R.id.ivAddUsage:
                // Each add icon hides the keyboard for its field and asks the presenter for one
                // suggestion list. Route uses the second dict list and frequency uses the first,
                // and the results arrive in showSecondDictList and showFirstDictList.
                KeyboardUtils.hideKeyboard(editUsage);
                presenter.loadSecondDictList();
                break;
            case R.id.ivAddFrequency:
                presenter.loadFirstDictList();
                KeyboardUtils.hideKeyboard(editDrugFrequency);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDrugInfo(DrugInfo drugInfo) {
        this.drugInfo = drugInfo;
        if(this.drugInfo != null) {
            // flag is also copied into isSale on submit. A flag of 0 sends the user back instead
            // of showing the drug.
            if(this.drugInfo.flag == 0) {
                previousTab();
                return;
            }
            rvDrugName.setText(this.drugInfo.name);
            // The price is divided by 100 for display, so 1250 shows as "￥12.5".
            rvDrugPrice.setText(StringUtils2.format("￥%s", new String[]{String.valueOf(this.drugInfo.price / 100f)}));
            rvDrugSize.setText(this.drugInfo.standard);
            rvDrugOrigin.setText(StringUtils2.format("产地:%s", new String[]{this.drugInfo.factory}));
            tvPackingUnit.setText(this.drugInfo.minPack);
            tvDoseUnit.setText(this.drugInfo.getMixDoseUnit());
            etDosage.setText(this.drugInfo.usagePer);
            editDrugFrequency.setText(this.drugInfo.usageFreq);
            // This line reads the parameter rather than this.drugInfo, but after the assignment
            // above they are the same object.
            editUsage.setText(drugInfo.usageRoute);
            // The prescription icon is shown only when flagRx is 1.
            ivRecipe.setVisibility(this.drugInfo.flagRx == 1 ? View.VISIBLE : View.GONE);
            ImageLoader2.load(Glide.with(context), ivDrug, this.drugInfo.imgFaceMin, R.mipmap.ic_drug_null);
        } else {
            previousTab();
        }
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
    }

    @Override
    public void showFirstDictList(List<DictInfo> beanList) {
        // Frequency suggestions requested through loadFirstDictList are handed to the frequency
        // adapter.
        frequencyAdapter.a(beanList);
    }

    @Override
    public void showSecondDictList(List<DictInfo> beanList) {
        usageAdapter.a(beanList);
    }
}

/*
 * Edits one Chinese-medicine prescription held in the inherited userDetailsInfo and keeps the
 * screen and the parent's running price in step with it. The text watchers copy typed diagnosis,
 * usage and notes into that object, and getUserInfo reads the fields again before handing it out.
 * The drug editor, common-recipe, diagnosis-search and usage dialogs each feed their result back
 * through this fragment. showRecipeDetail is the single place that replaces the held object,
 * reports the price change through notifyPosition and rebuilds the views, forcing recipeType to
 * "1" on every non-null object it shows.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;
import com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugModule2;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChineseMedicineFragment extends BaseDiagnosisFragment<ChineseDrugContract.Presenter> implements ChineseDrugContract.View2 {

    /**
     * Receives the rows of joined drug text that showRecipeDetail builds, up to four drugs per
     * row.
     */
    ChineseDrugAdapter chineseDrugAdapter;

    @BindView(R.id.ivCommonUse)
    ImageView ivCommonUse;

    @BindView(R.id.tvDepartments)
    TextView tvDepartments;

    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvDiagnose)
    EditText tvDiagnose;
    /**
     * Has no text watcher, so getUserInfo copies it back by hand and showDrugDialog parses it as
     * the starting dose.
     */
    @BindView(R.id.tvTotalDose)
    TextView tvTotalDose;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    @BindView(R.id.llDiagnose)
    LinearLayout llDiagnose;

    @BindView(R.id.tvAddDrug)
    TextView tvAddDrug;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.llDrug)
    LinearLayout llDrug;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tvDrugUsage)
    EditText tvDrugUsage;
    @BindView(R.id.ivUserSearch)
    ImageView ivUserSearch;

    @BindView(R.id.tvNotes)
    EditText tvNotes;
    @BindView(R.id.llNotes)
    LinearLayout llNotes;

    @Override
    protected void initInjector() {
        ChineseMedicineComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ChineseDrugModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_chinese;
    }

    @Override
    public void initView() {
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, chineseDrugAdapter);

        tvDepartments.setText(getDiagnoseId());

        // userDetailsInfo must already be non-null here or this assignment throws; passing the
        // held object to showRecipeDetail gives a price difference of zero, so the first render
        // does not change the parent's total.
        userDetailsInfo.recipeType = "1";
        showRecipeDetail(userDetailsInfo);
    }

    @Override
    public void initListener() {
        // Tapping any row, whatever its position, opens the same whole-list drug editor as the add
        // button.
        chineseDrugAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                showDrugDialog();
            }
        });

        // These watchers also fire on the setText calls in showRecipeDetail, which is why that
        // method swaps in the new object before filling the fields.
        tvDiagnose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                userDetailsInfo.result = s.toString();
            }
        });
        tvDrugUsage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                userDetailsInfo.usageInfo = s.toString();
            }
        });
        tvNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                userDetailsInfo.attention = s.toString();
            }
        });
    }

    @Override
    protected void loadData(boolean isLockScreen) {

    }

    @Override
    public void initData() {

    }

    @Override
    public RecipeCommonUserDetailsInfo getUserInfo() {
        // When the view is gone, the last values the watchers stored are returned unchanged.
        if (isAdded() && getView() != null) {
            userDetailsInfo.result = tvDiagnose.getText().toString();
            userDetailsInfo.totalDose = tvTotalDose.getText().toString();
            userDetailsInfo.usageInfo = tvDrugUsage.getText().toString();
            userDetailsInfo.attention = tvNotes.getText().toString();
        }
        return userDetailsInfo;
    }

    @OnClick({R.id.ivAdd, R.id.tvAddDrug, R.id.ivCommonUse, R.id.ivSearch, R.id.ivUserSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
            case R.id.tvAddDrug:
                showDrugDialog();
                break;
                case R.id.ivCommonUse:
                {
                    // 常用处方
                    WesternCommonDiagnoseFragment.newInstance(1, new WesternCommonDiagnoseFragment.OnDetailsSelectListener() {
                        @Override
                        public void onDetailsSelected(RecipeCommonUserDetailsInfo details) {
                            // The JSON round trip yields an object separate from the chosen
                            // recipe; its drug list is then rebuilt from only the drugs with
                            // isSale equal to 1.
                            final RecipeCommonUserDetailsInfo detailsClone = JsonUtils.fromJson(JsonUtils.toJson(details), RecipeCommonUserDetailsInfo.class);
                            ArrayList<String> abnormalList = new ArrayList<>();
                            detailsClone.recipeCList = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(details.recipeCList)) {
                                for (ChineseDrugInfo chineseDrugInfo : details.recipeCList) {
                                    chineseDrugInfo.drug1 = chineseDrugInfo.drug;
                                    chineseDrugInfo.amount1 = chineseDrugInfo.amount;
                                    // Drugs with isSale 0 are collected by name for the warning;
                                    // any other isSale value is left out of both lists.
                                    if (chineseDrugInfo.isSale == 0) {
                                        abnormalList.add(chineseDrugInfo.drug);
                                    } else if (1 == chineseDrugInfo.isSale) {
                                        detailsClone.recipeCList.add(chineseDrugInfo);
                                    }
                                }
                            }

                            // With no unavailable drugs the recipe is applied at once; otherwise
                            // it is applied only after the warning dialog is submitted, and
                            // closing that dialog another way leaves the current prescription as
                            // it was.
                            if (CollectionUtils.isEmpty(abnormalList)) {
                                showRecipeDetail(detailsClone);
                            } else {
                                SubmitAbnormalFragment.newInstance(abnormalList, new SubmitAbnormalFragment.OnSubmitListener() {
                                    @Override
                                    public void onSubmit() {
                                        showRecipeDetail(detailsClone);
                                    }
                                }).show(getChildFragmentManager(), "abnormal");
                            }
                        }
                    })
                            .show(getChildFragmentManager(), "commonUse");
                }
                break;
                case R.id.ivSearch:
                {
                    SearchDiagnoseFragment.newInstance(1, new SearchDiagnoseFragment.SearchResultListener() {
                        @Override
                        public void onResultSelected(Map<String, String> result) {
                            // A separator is added only when text is already there, so picking "A"
                            // and then "B" gives "A", the separator, then "B"; the cursor is then
                            // moved to the end.
                            if (!TextUtils.isEmpty(tvDiagnose.getText())) {
                                tvDiagnose.append("，");
                            }
                            tvDiagnose.append(result.get("dictName"));
                            tvDiagnose.setSelection(tvDiagnose.getText().length());
                        }
                    }).show(getChildFragmentManager(), "search");
                }
                break;
                case R.id.ivUserSearch:
                // 输入方法和用法
                ChineseUsageFragment.newInstance(new ChineseUsageFragment.DictSelectListener() {
                    @Override
                    public void onDictSelected(DictInfo dictInfo) {
                        tvDrugUsage.setText(dictInfo.dictName);
                    }
                }).show(getChildFragmentManager(), "chinese_usage");
                break;
        }
    }

    public void showDrugDialog() {
        // Each drug is cloned so that edits made in the dialog leave the current list alone until
        // onSubmit.
        ArrayList<ChineseDrugInfo> oldDrugs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(userDetailsInfo.recipeCList)) {
            for (ChineseDrugInfo chineseDrugInfo : userDetailsInfo.recipeCList) {
                oldDrugs.add(chineseDrugInfo.clone());
            }
        }
        // An empty or non-numeric total dose starts the dialog at 0.
        ChineseDrugFragment.newInstance(oldDrugs, StringUtils2.toInt(tvTotalDose.getText().toString(), 0), 0, new ChineseDrugFragment.OnDrugSubmitListener() {
            @Override
            public void onSubmit(List<ChineseDrugInfo> drugInfoList, List<ChineseDrugInfo> unSaleDrugs, int dose) {
                // The old price is taken off before the list is swapped and the new price is added
                // after; e.g. 500 then 800 gives -500 and +800, a net +300. showRecipeDetail then
                // sees the same object and reports a difference of 0.
                notifyPosition(ChineseMedicineFragment.this, -userDetailsInfo.getPrice());
                userDetailsInfo.recipeCList = new ArrayList<>(drugInfoList);
                userDetailsInfo.totalDose = String.valueOf(dose);
                notifyPosition(ChineseMedicineFragment.this, userDetailsInfo.getPrice());
                showRecipeDetail(userDetailsInfo);
            }
        }).show(getChildFragmentManager(), "drug");
    }

    /**
     * Passing null clears the form and installs a fresh empty prescription.
     */
    public void showRecipeDetail(RecipeCommonUserDetailsInfo details) {
        int price = 0;
        if (details != null) {
            details.recipeType = "1";
            price = details.getPrice();
        }
        // The price is divided by 100 for display, so 1250 shows as 12.5.
        tvTotalAmount.setText(String.valueOf(price / 100.));

        // Only the difference from the held object is reported; e.g. 500 held and 800 new reports
        // +300, while null reports minus the held price.
        int diffPrice = userDetailsInfo != null ? price - userDetailsInfo.getPrice() : price;
        notifyPosition(ChineseMedicineFragment.this, diffPrice);

        // Assigning before the setText calls below means the watchers write the new text into the
        // new object, not into the old one.
        userDetailsInfo = details;

        if (userDetailsInfo == null) {
            tvAddDrug.setVisibility(View.VISIBLE);
            llDrug.setVisibility(View.GONE);
            userDetailsInfo = new RecipeCommonUserDetailsInfo();
            userDetailsInfo.recipeType = "1";
            tvDiagnose.setText("");
            tvTotalDose.setText("");
            tvDrugUsage.setText("");
            tvNotes.setText("");
            chineseDrugAdapter.h();
            return;
        }

        tvDiagnose.setText(details.result);
        tvTotalDose.setText(details.totalDose);
        tvDrugUsage.setText(details.usageInfo);
        tvNotes.setText(details.attention);
        // An empty drug list also blanks the total amount that was set above.
        if (CollectionUtils.isEmpty(userDetailsInfo.recipeCList)) {
            tvAddDrug.setVisibility(View.VISIBLE);
            llDrug.setVisibility(View.GONE);
            chineseDrugAdapter.h();
            tvTotalAmount.setText("");
        } else {
            tvAddDrug.setVisibility(View.GONE);
            llDrug.setVisibility(View.VISIBLE);

            // four drugs per row
            List<Object> drugList = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            // Rows close on every fourth drug or on the last one; six drugs give one row of four
            // and one of two, and eight give two rows of four through the modulo branch alone.
            for (ChineseDrugInfo drugInfo : userDetailsInfo.recipeCList) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append("、");
                }
                stringBuffer.append(drugInfo.getShowDetails());
                i++;
                if (i % 4 == 0) {
                    drugList.add(stringBuffer.toString());
                    stringBuffer.setLength(0);
                } else if (i == userDetailsInfo.recipeCList.size()) {
                    drugList.add(stringBuffer.toString());
                }
            }
            chineseDrugAdapter.a(drugList);
        }
    }
}

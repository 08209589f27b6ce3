/*
 * Entry form for a Chinese-medicine diagnosis, built on BaseDiagnosisFragment. Tapping the add
 * icon or the empty-list prompt opens ChineseMedicineDialog, and each submitted medicine is passed
 * to the shared adapter. loadData also prefills the usage box from the dose-template dictionary.
 * getDiagnosisResult later stamps the total dose and usage onto every entry and returns the
 * diagnosis text with the list, or null after a toast when required input is missing.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.home.entity.ChieseMedicineInfo;
import com.zenmeria.cloudclinic.home.ui.dialog.ChineseMedicineDialog;

import java.util.ArrayList;
import java.util.List;

public class ChineseMedicineFragment extends BaseDiagnosisFragment {

    @BindView(R.id.etDrugSum)
    EditText etDrugSum;
    @BindView(R.id.llDrugSum)
    LinearLayout llDrugSum;
    @BindView(R.id.etDrugsUsage)
    EditText etDrugsUsage;
    @BindView(R.id.llDrugsUsage)
    LinearLayout llDrugsUsage;

    public static ChineseMedicineFragment newInstance() {
        Bundle bundle = new Bundle();
        ChineseMedicineFragment fragment = new ChineseMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        // The super call refreshes the patient header before the dictionary lookup starts.
        super.loadData(isVisibleToUser);

        DictCache.loadDict(DictCache.DOSE_TEMPLATE_KEY, new DictCache.DictCallback() {
            @Override
            public void onLoaded(List<DictInfo> list) {
                // Each load overwrites the usage box with the first template's dictName; an empty
                // result leaves the box unchanged.
                if (!CollectionUtils.isEmpty(list)) {
                    etDrugsUsage.setText(list.get(0).dictName);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_chinese_diagnosis;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.ivAddDiagnosis, R.id.tvDrugs})
    public void onViewClicked() {
        ChineseMedicineDialog mcdialog = ChineseMedicineDialog.newInstance(new ChineseMedicineDialog.OnMedicineSubmitListener() {
            @Override
            public void onMedicineSubmitted(ChieseMedicineInfo item) {
                adapter.b(item);
                // Hides the empty-list prompt; BaseDiagnosisFragment shows it again when the last
                // entry is deleted.
                tvDrugs.setVisibility(View.GONE);
            }
        });
        mcdialog.show(getChildFragmentManager(), "chinese");
    }

    // Applies the shared dose and usage to every entry; returns null if a required field is empty
    public Pair<String, List<ChieseMedicineInfo>> getDiagnosisResult() {
        List<ChieseMedicineInfo> list = new ArrayList<>();
        for (Object o : adapter.g()) {
            ChieseMedicineInfo info = (ChieseMedicineInfo) o;
            // Every entry gets the same total and usage text, which matches
            // DiagnosisDetailsFragment showing those values once, taken from the first entry.
            info.total = etDrugSum.getText().toString();
            info.usageInfo = etDrugsUsage.getText().toString();
            list.add(info);
        }
        // Checks run only when there is at least one medicine, so an empty diagnosis with no
        // entries still returns a pair. The diagnosis is checked first: when both boxes are empty,
        // only the diagnosis toast appears.
        if (!list.isEmpty()) {
            if (TextUtils.isEmpty(etDiagnosig.getText())) {
                showToast("请填写中医诊断");
                return null;
            }
            if (TextUtils.isEmpty(etDrugSum.getText())) {
                showToast("请填写总剂量");
                return null;
            }
        }
        return Pair.create(etDiagnosig.getText().toString(), list);
    }
}

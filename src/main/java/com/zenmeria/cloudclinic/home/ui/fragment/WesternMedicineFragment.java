/*
 * Western-medicine part of the diagnosis screen, built on the views held by the base diagnosis
 * fragment. It lets the doctor add medicines through a dialog and returns the typed diagnosis
 * together with the chosen medicines. Each medicine confirmed in the dialog is added to the
 * adapter, and getDiagnosisResult later reads the adapter's list and the diagnosis text.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.WesternMedicineInfo;
import com.zenmeria.cloudclinic.home.ui.dialog.WesternMedicineDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 西医诊断及西药
 * <p/>
 */
public class WesternMedicineFragment extends BaseDiagnosisFragment {
    public static WesternMedicineFragment newInstance() {
        // The arguments bundle is empty; it is set so getArguments() is non-null for the fragment.
        Bundle bundle = new Bundle();
        WesternMedicineFragment fragment = new WesternMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_western_diagnosis;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.ivAddDiagnosis, R.id.tvDrugs})
    public void onViewClicked(View view) {
        // The add icon and the drugs prompt both open the same dialog. Each medicine it returns is
        // added through adapter.b, and the prompt is hidden once one has been added.
        WesternMedicineDialog.newInstance(new WesternMedicineDialog.OnMedicineInfoListener() {
            @Override
            public void onMedicineInfo(WesternMedicineInfo info) {
                adapter.b(info);
                tvDrugs.setVisibility(View.GONE);
            }
        }).show(getChildFragmentManager(), "tag");
    }

    /**
     * 诊断内容和所选药品；已选药品但未填写诊断时返回 null
     */
    public Pair<String, List<WesternMedicineInfo>> getDiagnosisResult() {
        // Copies the adapter's items, casting each to WesternMedicineInfo. With no medicines a
        // pair is still returned even when the diagnosis is blank, e.g. ("", empty list). The text
        // is taken exactly as typed.
        List<WesternMedicineInfo> drugs = new ArrayList<>();
        for (Object drug :
                adapter.g()) {
            drugs.add((WesternMedicineInfo) drug);
        }
        if (!drugs.isEmpty() && TextUtils.isEmpty(etDiagnosig.getText())) {
            showToast("请填写西医诊断");
            return null;
        }
        return Pair.create(etDiagnosig.getText().toString(), drugs);
    }
}

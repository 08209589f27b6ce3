/*
 * Read-only view of one finished diagnosis, passed in as a parcelable DiagnoseDetailsInfo. All the
 * work happens in initListener, which attaches a DiagnosisAdapter and fills the patient, doctor,
 * organisation, department and date fields. It then picks a branch by reqType. Type "2" shows the
 * Chinese-medicine result as one combined text item; any other type shows the Western result with
 * one list item per medicine. The other lifecycle hooks do nothing.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.ChieseMedicineInfo;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.WesternMedicineInfo;
import com.zenmeria.cloudclinic.home.ui.adapter.DiagnosisAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisDetailsFragment extends BaseFragment {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvDiagnosig)
    TextView tvDiagnosig;
    @BindView(R.id.tvDrugs)
    TextView tvDrugs;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R.id.llDoc)
    LinearLayout llDoc;
    @BindView(R.id.llOrg)
    LinearLayout llOrg;
    @BindView(R.id.tvNameInfo)
    TextView tvNameInfo;
    @BindView(R.id.tvNation)
    TextView tvNation;

    /**
     * Created in initListener and given either one String or the WesternMedicineInfo objects,
     * depending on reqType.
     */
    DiagnosisAdapter adapter;

    /**
     * The info travels in the arguments under "info", so it stays with the fragment when the
     * system recreates it.
     */
    public static DiagnosisDetailsFragment newInstance(DiagnoseDetailsInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        DiagnosisDetailsFragment fragment = new DiagnosisDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData(boolean isVisibleToUser) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_diagnosis_details;
    }

    @Override
    public void initListener() {
        // The adapter is attached before the early returns, so the list is set up even when there
        // is nothing to show.
        adapter = new DiagnosisAdapter(getActivity());
        com.dl7.recycler.helper.c.a(getContext(), recyclerview, true, adapter);

        if (getArguments() == null) {
            return;
        }
        DiagnoseDetailsInfo info = getArguments().getParcelable("info");
        if (info == null) {
            return;
        }
        // A reqType of "-1" leaves every field at its layout default, just as missing arguments or
        // missing info do.
        if ("-1".equals(info.reqType)) {
            return;
        }
        // Patient fields are skipped when userInfo is null; the department, doctor, organisation
        // and date fields below are still set.
        if (info.userInfo != null) {
            tvName.setText(info.userInfo.name);
            tvAge.setText(StringUtils2.formatAge(info.userInfo.age));
            tvGender.setText(StringUtils2.formatGender(info.userInfo.sex, true));
        }
        tvDepartment.setText(info.deptName);
        tvDocName.setText(info.doctorName);
        tvOrgName.setText(info.doctorOrg);
        tvTime.setText(DateUtils2.formatDate(info.created, "yyyy/MM/dd"));
        // Only "2" selects the Chinese-medicine fields; any other value, null included, uses
        // results1 and detail1List.
        if ("2".equals(info.reqType)) {
            tvDiagnosig.setText(info.results2);
            if (CollectionUtils.isEmpty(info.detail2List)) {
                tvDrugs.setVisibility(View.VISIBLE);
            } else {
                // Chinese medicine entries are shown as a single text block
                List<Object> list = new ArrayList<>();
                StringBuffer tmpsb = new StringBuffer();
                // Joins each entry's getDrugs() with line breaks, with none before the first
                // entry.
                for (ChieseMedicineInfo c : info.detail2List) {
                    if (tmpsb.length() > 0) {
                        tmpsb.append("\n");
                    }
                    tmpsb.append(c.getDrugs());
                }
                // The dose count and usage come from the first entry only. With entries A and B,
                // total "7" and usage U, the text is A, newline, B, blank line, "剂数 7剂", blank
                // line, U.
                ChieseMedicineInfo medecine = info.detail2List.get(0);
                if (!TextUtils.isEmpty(medecine.total)) {
                    tmpsb.append("\n\n");
                    tmpsb.append("剂数 ").append(medecine.total).append("剂");
                }
                if (!TextUtils.isEmpty(medecine.usageInfo)) {
                    tmpsb.append("\n\n");
                    tmpsb.append(medecine.usageInfo);
                }
                // The whole block becomes a single list item, not one item per medicine.
                list.add(tmpsb.toString());
                adapter.a(list);
            }
        } else {
            tvDiagnosig.setText(info.results1);

            if (CollectionUtils.isEmpty(info.detail1List)) {
                tvDrugs.setVisibility(View.VISIBLE);
            } else {
                tvDrugs.setVisibility(View.GONE);
                List<Object> list = new ArrayList<>();
                // Each Western medicine stays a separate list item.
                for (WesternMedicineInfo in : info.detail1List) {
                    list.add(in);
                }
                adapter.a(list);
            }
        }
    }
}

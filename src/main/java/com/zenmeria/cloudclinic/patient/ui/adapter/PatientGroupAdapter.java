/*
 * Adapter for the patient group list; the protected constructor passes null to the base class, and
 * a() returns the patient_group_item row layout.
 */
package com.zenmeria.cloudclinic.patient.ui.adapter;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 功能：患者分组列表适配器
 */

public class PatientGroupAdapter extends BaseQuickAdapter {

    protected PatientGroupAdapter() {
        super(null);
    }

    @Override
    protected void a(BaseViewHolder holder, Object item) {

    }

    @Override
    protected int a() {
        return R.layout.patient_group_item;
    }
}

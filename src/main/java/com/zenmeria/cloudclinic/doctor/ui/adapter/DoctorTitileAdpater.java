/*
 * Shows DoctorTitle items in a recycler list, building each row from layout recy_item_doctortitle
 * and giving holder.a the name view id with the item's dictName.
 */
package com.zenmeria.cloudclinic.doctor.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.entity.DoctorTitle;

public class DoctorTitileAdpater extends BaseQuickAdapter<DoctorTitle> {
    public DoctorTitileAdpater(Context context) {
        super(context);
    }

    @Override
    protected void a(BaseViewHolder holder, DoctorTitle data) {
        holder.a(R.id.name, data.dictName);
    }

    @Override
    protected int a() {
        // HospitalOrgAdapter returns this same layout, so its name view serves both lists and a
        // change here affects both.
        return R.layout.recy_item_doctortitle;
    }
}

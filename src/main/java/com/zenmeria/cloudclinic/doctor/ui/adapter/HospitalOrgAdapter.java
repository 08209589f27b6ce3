/*
 * Shows HospitalOrg items in a recycler list, giving holder.a the name view id with the org's
 * name, on the same row layout as DoctorTitileAdpater.
 */
package com.zenmeria.cloudclinic.doctor.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

public class HospitalOrgAdapter extends BaseQuickAdapter<HospitalOrg> {
    public HospitalOrgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(BaseViewHolder holder, HospitalOrg data) {
        holder.a(R.id.name, data.name);
    }

    @Override
    protected int a() {
        // Any change to recy_item_doctortitle also changes title rows, since both adapters return
        // it.
        return R.layout.recy_item_doctortitle;
    }
}

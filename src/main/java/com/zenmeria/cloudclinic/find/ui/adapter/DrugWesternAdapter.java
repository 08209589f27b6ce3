/*
 * Renders a WesternDrugInfo as one me_item_drug_western row: the drug name, a quantity suffix, the
 * style text and the usage text built by getUsage().
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;

/**
 * 西药列表选择适配器。
 */
public class DrugWesternAdapter extends BaseQuickAdapter<WesternDrugInfo> {
    public DrugWesternAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.me_item_drug_western;
    }

    @Override
    protected void a(BaseViewHolder holder, WesternDrugInfo item) {
        holder.a(R.id.tvDrugName, item.drug);
        // TextUtils.isEmpty treats both null and "" as empty, and the empty branch still passes ""
        // instead of skipping the call. An amount of "2" is passed as "×2".
        if (TextUtils.isEmpty(item.amount)) {
            holder.a(R.id.tvDrugSum, "");
        } else {
            holder.a(R.id.tvDrugSum, StringUtils2.format("×%s", new String[]{item.amount}));
        }
        holder.a(R.id.tvSize, item.style);
        holder.a(R.id.tvDrugUsage, item.getUsage());
    }
}

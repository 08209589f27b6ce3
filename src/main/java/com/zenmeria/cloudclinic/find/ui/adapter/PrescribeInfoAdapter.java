/*
 * Renders each PrescribeListInfo as a numbered prescription row with a purchase state, a shortened
 * result text and a price. serviceType picks the label, and payFlag picks the state text and its
 * color.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.PrescribeListInfo;

/**
 * 处方适配器。
 */
public class PrescribeInfoAdapter extends BaseQuickAdapter<PrescribeListInfo> {
    public PrescribeInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.home_item_prescribe_info;
    }

    @Override
    protected void a(BaseViewHolder holder, PrescribeListInfo item) {
        // Only serviceType 1 and 2 set a label, so any other value makes no call for
        // tv_prescribe_name in this bind. payFlag 0 counts as not bought, and every other value
        // counts as bought.
        if (item.serviceType == 1) {
            holder.a(R.id.tv_prescribe_name, "中药处方 " + (holder.getAdapterPosition() + 1));
        } else if (item.serviceType == 2) {
            holder.a(R.id.tv_prescribe_name, "西药处方 " + (holder.getAdapterPosition() + 1));
        }
        if (item.payFlag == 0) {
            holder.a(R.id.tv_drug_state, "未购药");
            holder.d(R.id.tv_drug_state, ContextCompat.getColor(a_4, R.color.text_assist));
        } else {
            holder.a(R.id.tv_drug_state, "已购药");
            holder.d(R.id.tv_drug_state, ContextCompat.getColor(a_4, R.color.text_nav));
        }
        holder.a(R.id.tv_prescribe_result, StringUtils2.truncate(item.results, 20));
        // drugPrice is in hundredths: 500 becomes 5.0f, and String.valueOf turns it into "5.0" as
        // the argument for the "￥%s" pattern.
        holder.a(R.id.tv_prescribe_price, StringUtils2.format("￥%s", new String[]{String.valueOf(item.drugPrice / 100.0f)}));
    }
}

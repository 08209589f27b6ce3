/*
 * Shows each CodeServiceInfo as a price row. The unit label is either per time or per block of
 * minutes, and the price is scaled down by 100 to two decimals.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;

/**
 * 服务包 价格管理列表适配
 */
public class ServicePriceListAdapter extends BaseQuickAdapter<CodeServiceInfo> {

    public ServicePriceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.find_item_service_price_list;
    }

    @Override
    protected void a(BaseViewHolder holder, CodeServiceInfo item) {
        if (1 == item.priceType) {
            holder.a(R.id.tv_price_type, "每次");
        } else {
            holder.a(R.id.tv_price_type, item.unit + " 分钟");
        }

        // A price of 1550 becomes 15.5f, then the string "15.5", then 15.5 as a double, and %.2f
        // prints "15.50".
        holder.a(R.id.et_price, String.format("%.2f", Double.parseDouble(item.price / 100.0f + "")));
    }
}

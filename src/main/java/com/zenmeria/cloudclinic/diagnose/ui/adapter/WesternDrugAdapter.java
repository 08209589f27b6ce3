/*
 * Shows a prescribed western drug row from WesternDrugInfo, with its name, quantity, style, price
 * and usage text.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;

public class WesternDrugAdapter extends BaseQuickAdapter<WesternDrugInfo> {

  public WesternDrugAdapter(Context context) {
    super(context);
  }

  @Override
  protected void convert(BaseViewHolder holder, WesternDrugInfo drugInfo) {
    holder.setText2(R.id.tvDrugName, drugInfo.drug);
    // An empty amount leaves the count blank; otherwise e.g. "2" shows as ×2.
    if (TextUtils.isEmpty(drugInfo.amount)) {
      holder.setText2(R.id.tvDrugSum, "");
    } else {
      holder.setText2(R.id.tvDrugSum, StringUtils2.format("×%s", drugInfo.amount));
    }
    holder.setText2(R.id.tvSize, drugInfo.style);
    // price is divided by 100 as a double, so 899 shows as ￥8.99 and 900 as ￥9.0.
    holder.setText2(R.id.tvDrugPrice, StringUtils2.format("￥%s", String.valueOf((double) drugInfo.price /100)));
    holder.setText2(R.id.tvDrugUsage, drugInfo.getUsage());
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_medicine_drug;
  }
}

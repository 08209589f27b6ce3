/*
 * Shows each Chinese drug entry as one line of text in tvDrug. Any object can be listed, because
 * its toString() alone decides the text.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;

public class ChineseDrugAdapter extends BaseQuickAdapter<Object> {

  public ChineseDrugAdapter(Context context) {
    super(context);
  }

  @Override
  protected void convert(BaseViewHolder holder, Object item) {
    holder.setText2(R.id.tvDrug, item.toString());
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_chinese_drug;
  }
}

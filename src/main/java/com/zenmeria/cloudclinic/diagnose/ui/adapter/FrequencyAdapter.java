/*
 * Lists DictInfo entries, one line each showing dictName, using the same row layout as the drug
 * search list.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;

public class FrequencyAdapter extends BaseQuickAdapter<DictInfo> {

  public FrequencyAdapter(Context context) {
    super(context);
  }

  @Override
  protected void convert(BaseViewHolder holder, DictInfo dictInfo) {
    holder.setText2(R.id.tvDrug, dictInfo.dictName);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_search_drug;
  }
}

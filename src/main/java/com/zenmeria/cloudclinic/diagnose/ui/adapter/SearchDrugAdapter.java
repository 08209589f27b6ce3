/*
 * Shows one field of each DrugBaseParamInfo in tvDrug, picked by passing displayIndex to
 * getShowItem.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;

public class SearchDrugAdapter extends BaseQuickAdapter<DrugBaseParamInfo> {

  /**
   * Defaults to 1; a new value only affects rows bound afterwards, since the setter does not
   * notify.
   */
  int displayIndex = 1; // 显示数据结构中的哪一个

  public SearchDrugAdapter(Context context) {
    super(context);
  }

  public void setDisplayIndex(int displayIndex) {
    this.displayIndex = displayIndex;
  }

  @Override
  protected void convert(BaseViewHolder holder, DrugBaseParamInfo item) {
    holder.setText2(R.id.tvDrug, item.getShowItem(displayIndex));
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_search_drug;
  }
}

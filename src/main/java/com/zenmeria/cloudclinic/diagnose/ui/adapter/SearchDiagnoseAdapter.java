/*
 * Shows diagnosis search hits held as string maps: the value under dictName goes to tvName, and
 * the value under dictCode is placed inside the fixed label in tvNo.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.Map;

public class SearchDiagnoseAdapter extends BaseQuickAdapter<Map<String, String>> {

  public SearchDiagnoseAdapter(Context context) {
    super(context);
  }

  @Override
  protected void convert(BaseViewHolder holder, Map<String, String> item) {
    holder.setText2(R.id.tvName, item.get("dictName"));
    holder.setText2(R.id.tvNo, StringUtils2.format("（疾病编号:%s）", item.get("dictCode")));
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_search_diagnose;
  }
}

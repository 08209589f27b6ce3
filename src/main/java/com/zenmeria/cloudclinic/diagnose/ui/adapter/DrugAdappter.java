/*
 * Shows a drug row with name, price, size and origin text, plus a marker shown when flag is 0 and
 * a prescription icon shown when flagRx is 1. A thumbnail is loaded through Glide with a fallback
 * image.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.activity.CommonAddDrugsActivity;

public class DrugAdappter extends BaseQuickAdapter<DrugInfo> {

  public DrugAdappter(Context context) {
    super(context);
  }

  @Override
  protected void convert(BaseViewHolder holder, DrugInfo drugInfo) {

    holder.setText2(R.id.rvDrugName, drugInfo.name);
    // Inside CommonAddDrugsActivity the price is left blank; elsewhere price is divided by 100, so
    // e.g. 1250 shows as ￥12.5.
    if (context instanceof CommonAddDrugsActivity) {
      holder.setText2(R.id.rvDrugPrice, "");
    } else {
      holder.setText2(R.id.rvDrugPrice, StringUtils2.format("￥%s", String.valueOf((double) drugInfo.price /100)));
    }
    holder.setText2(R.id.rvDrugSize, drugInfo.standard);
    holder.setText2(R.id.rvDrugOrigin, StringUtils2.format("产地:%s", drugInfo.factory));
    holder.setVisible(R.id.tvDrugNo, drugInfo.flag == 0);
    holder.setVisible(R.id.ivRecipe, drugInfo.flagRx == 1); // 处方
    // ic_drug_null is passed as the fallback image for imgFaceMin.
    ImageLoader2.load(Glide.with(context), (ImageView) holder.findView(R.id.ivDrug), drugInfo.imgFaceMin, R.mipmap.ic_drug_null);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_drug;
  }
}

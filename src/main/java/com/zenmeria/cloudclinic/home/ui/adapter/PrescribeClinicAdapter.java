/*
 * Fills each row of a prescription request list from a PrescribeInfo, choosing the shown name, the
 * status text and the time from the record's fields.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;

public class PrescribeClinicAdapter extends BaseQuickAdapter<PrescribeInfo> {

  public PrescribeClinicAdapter(Context context) {
    super(context);
  }

  @Override
  protected int a() {
    return R.layout.home_recy_item_prescribe_clinic;
  }

  @Override
  protected void a(BaseViewHolder holder, PrescribeInfo info) {
    // With no name, the value returned by PhoneMasker.mask(info.phone) goes to tvName.
    if (CollectionUtils.isEmpty(info.name)) {
      holder.a(R.id.tvName, PhoneMasker.mask(info.phone));
    } else {
      holder.a(R.id.tvName, info.name);
    }
    holder.a(R.id.tvAge, info.age);
    holder.a(R.id.tvSex, StringUtils2.formatSex(info.sex, false));
    ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(R.id.img_user_pic), info.portrait, R.mipmap.ic_me_img);
    // isConfirm 0 shows 待处理 with the creation time; 1 shows 已开方 and any other value, such as 2,
    // shows 不开方, both with the confirmation time.
    if (info.isConfirm == 0) {
      holder.a(R.id.tvStatus, "待处理");
      holder.a(R.id.tvMsgTime, info.createdStr);
    } else {
      holder.a(R.id.tvStatus, info.isConfirm == 1 ? "已开方" : "不开方");
      holder.a(R.id.tvMsgTime, info.confirmTimeStr);
    }
  }
}

/*
 * Binds one patient row for each PatientListInfo and picks one of two layouts by whether userId is
 * empty. Both paths set the recent time. An unregistered row shows the masked phone, the remark, a
 * gray "未注册" label and the placeholder avatar. A registered row shows the name or masked phone,
 * age and sex, the latest diagnosis, the group-label icon, and the portrait with ic_me_img as
 * placeholder.
 */
package com.zenmeria.cloudclinic.patient.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;

/**
 * 功能：患者列表适配器
 */

public class PatientListAdapter extends BaseQuickAdapter<PatientListInfo> {

    public PatientListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(BaseViewHolder holder, PatientListInfo info) {
        holder.a(R.id.tv_patient_time, info.recentTimeStr);
        // TextUtils.isEmpty treats null and "" the same way, so both produce the unregistered
        // layout.
        if (TextUtils.isEmpty(info.userId)) {
            holder.a(R.id.layout_unregistered, true);
            holder.a(R.id.layout_registered, false);
            holder.a(R.id.tv_patient_phone, PhoneMasker.mask(info.phone));
            holder.a(R.id.tv_patient_msg, info.remark);
            holder.a(R.id.tv_patient_manage, "未注册");
            holder.d(R.id.tv_patient_manage, Color.GRAY);
            holder.b(R.id.tv_patient_manage, Color.WHITE);
            holder.c(R.id.tv_patient_manage, 0);
            ImageLoader2.loadPlaceholder(Glide.with(a_4),(ImageView) holder.a(R.id.img_user_pic), R.mipmap.ic_me_img);
        } else {
            holder.a(R.id.layout_unregistered, false);
            holder.a(R.id.layout_registered, true);

            // With no name the masked phone is shown instead. Otherwise the name goes through
            // StringUtils2.ellipsize with a limit of 12.
            if (CollectionUtils.isEmpty(info.name)) {
                holder.a(R.id.tv_patient_name, PhoneMasker.mask(info.phone));
            } else {
                holder.a(R.id.tv_patient_name, StringUtils2.ellipsize(info.name, 12));
            }
            // Age and the formatted sex are joined by two spaces, and formatSex is called with
            // false as its second argument.
            holder.a(R.id.tv_patient_info, StringUtils2.format("%s  %s", new String[]{info.age, StringUtils2.formatSex(info.sex, false)}));
            holder.a(R.id.tv_patient_manage, "分组标签");
            holder.d(R.id.tv_patient_manage, Color.WHITE);
            holder.a(R.id.tv_patient_msg, info.recentDiagnosis);
            holder.c(R.id.tv_patient_manage, R.mipmap.icon_label);
            ImageLoader2.load(Glide.with(a_4),(ImageView) holder.a(R.id.img_user_pic), info.portrait, R.mipmap.ic_me_img);
        }
    }

    @Override
    protected int a() {
        return R.layout.patient_item_patient;
    }
}

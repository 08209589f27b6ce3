/*
 * Binds one consultation-order row for each ListUserOrderInfo. orderType chooses the service
 * label, the theme image and which of the three action views are visible. type then chooses the
 * time string and, for type 1, hides the diagnosis view again. The price is shown divided by 100
 * with two decimals. The prescribe view opens either a prescription form or a prescription detail
 * page, depending on type. The interrogation table and diagnosis views call onItemClick on e with
 * the row's layout position.
 */
package com.zenmeria.cloudclinic.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

/**
 * 功能：问诊单列表适配器
 */

public class PatientHomePageAdapter extends BaseQuickAdapter<ListUserOrderInfo> {

    public PatientHomePageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(final BaseViewHolder holder,final ListUserOrderInfo info) {
        // Only orderType 1, 2 and 3 are handled, and for any other value none of these ids gets a
        // label, image or visibility here. Types 1 and 2 show the interrogation table and
        // diagnosis views and hide the prescribe view, while type 3 does the opposite.
        if (info.orderType == 1) {
            holder.a(R.id.tv_service_type, "图文问诊");
            holder.a(R.id.img_theme, R.mipmap.ic_find_imgtext);
            holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
        } else if (info.orderType == 2) {
            holder.a(R.id.tv_service_type, "视频问诊");
            holder.a(R.id.img_theme, R.mipmap.ic_find_video);
            holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
        } else if (info.orderType == 3) {
            holder.a(R.id.tv_service_type, "开药门诊");
            holder.a(R.id.img_theme, R.mipmap.ic_find_setmeal);
            holder.a(R.id.tv_interrogation_table).setVisibility(View.GONE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.VISIBLE);
        }

        // price is divided by 100 as a float, turned into a string, parsed back and formatted with
        // two decimals, so 1999 gives 19.99 and prints as ￥19.99, and 50 gives 0.5 and prints as
        // ￥0.50. String.format uses the default locale.
        String price = String.format("%.2f", Double.parseDouble(info.price /100f + ""));
        holder.a(R.id.tv_price, "￥" + price);

        // Because this block runs after the orderType block, type 1 hides
        // tv_diagnosis_prescription even when orderType 1 or 2 has just made it visible. Swapping
        // the two blocks would change what shows.
        if (info.type == 1) {
            holder.a(R.id.tv_time, info.createdStr);

            holder.a(R.id.tv_diagnosis_prescription, true);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
        } else if (info.type == 2) {
            holder.a(R.id.tv_time, info.createdStr);
        } else if (info.type == 3) {
            // For type 3 the time comes from confirmTimeStr when orderType is 3 and from
            // acceptTimeStr otherwise. Types other than 1, 2 and 3 set no time at all.
            if (info.orderType == 3) {
                holder.a(R.id.tv_time, info.confirmTimeStr);
            } else {
                holder.a(R.id.tv_time, info.acceptTimeStr);
            }
        }

        // Type 1 opens PrescribeFormActivity with the order id, an empty string and 0. Every other
        // type opens PrescribeInfoActivity with only the id.
        if (info.type == 1) {
            holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrescribeFormActivity.start(v.getContext(), info.id, "", 0);
                }
            });
        } else {
            holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrescribeInfoActivity.start(v.getContext(), info.id);
                }
            });
        }

        // The position is read from the holder when the click happens, not captured at bind time.
        // While e is null the click does nothing.
        holder.a(R.id.tv_interrogation_table, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e != null) {
                    e.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.a(R.id.tv_diagnosis_prescription, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e != null) {
                    e.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected int a() {
        return R.layout.patient_home_page_item;
    }
}

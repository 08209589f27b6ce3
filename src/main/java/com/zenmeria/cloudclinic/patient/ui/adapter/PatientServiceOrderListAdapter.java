/*
 * Binds one service-order row for each ListUserOrderInfo, in the same way as
 * PatientHomePageAdapter but with a status badge. orderType picks the label, the image and which
 * action views show. type then picks the time string and the tv_nonservice badge image, and for
 * type 1 it also hides the diagnosis view. The prescribe view reports an analytics event before
 * opening the prescription form or the detail page. The interrogation and diagnosis views call
 * onItemClick on e with the layout position.
 */
package com.zenmeria.cloudclinic.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

/**
 * 功能：服务单列表适配器
 */

public class PatientServiceOrderListAdapter extends BaseQuickAdapter<ListUserOrderInfo> {

    public PatientServiceOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(final BaseViewHolder holder,final ListUserOrderInfo info) {
        // Only orderType 1, 2 and 3 are handled. Types 1 and 2 show the interrogation table and
        // diagnosis views, type 3 shows only the prescribe view, and any other value sets nothing
        // here.
        if (info.orderType == 1) {
            holder.a(R.id.tv_service_type, "图文问诊");
            holder.a(R.id.img_pic,R.mipmap.ic_find_imgtext);
            holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
        } else if (info.orderType == 2) {
            holder.a(R.id.img_pic,R.mipmap.ic_find_video);
            holder.a(R.id.tv_service_type, "视频问诊");
            holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
        } else if (info.orderType == 3) {
            holder.a(R.id.img_pic,R.mipmap.ic_find_prescribe);
            holder.a(R.id.tv_service_type, "开药门诊");
            holder.a(R.id.tv_interrogation_table).setVisibility(View.GONE);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
            holder.a(R.id.tv_prescribe_putin).setVisibility(View.VISIBLE);
        }

        // price is divided by 100 and formatted to two decimals, so 250 becomes 2.5 and prints as
        // ￥2.50. String.format uses the default locale.
        String price = String.format("%.2f", Double.parseDouble(info.price /100f + ""));
        holder.a(R.id.tv_price, "￥" + price);

        // This block runs after the orderType block, so type 1 hides tv_diagnosis_prescription
        // even when orderType has just shown it. Each handled type passes true for tv_nonservice
        // along with its own badge image. Any other type leaves both the time and the badge
        // untouched.
        if (info.type == 1) {
            holder.a(R.id.tv_time, info.createdStr);
            holder.a(R.id.tv_nonservice, true);
            holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
            holder.c(R.id.tv_nonservice,R.mipmap.ic_patient_unservice);
        } else if (info.type == 2) {
            holder.a(R.id.tv_time, info.createdStr);
            holder.a(R.id.tv_nonservice, true);
            holder.c(R.id.tv_nonservice,R.mipmap.ic_patient_refunded);
        } else if (info.type == 3) {
            // For type 3 the time comes from confirmTimeStr on orderType 3 and from acceptTimeStr
            // on every other orderType.
            if (info.orderType == 3) {
                holder.a(R.id.tv_time, info.confirmTimeStr);
            } else {
                holder.a(R.id.tv_time, info.acceptTimeStr);
            }
            holder.a(R.id.tv_nonservice, true);
            holder.c(R.id.tv_nonservice,R.mipmap.ic_patient_service);
        }

        // The position is taken from the holder at click time. With e null the click is ignored.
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

        // Type 1 reports the pending-drug-request label and opens PrescribeFormActivity with the
        // id, an empty string and 2, where PatientHomePageAdapter passes 0. Other types report the
        // drug-request label and open PrescribeInfoActivity with the id.
        if (info.type == 1) {
            holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID, AnalyticsEvents.SERVICE_ORDER_VIEW_PENDING_DRUG_REQUEST_LABEL);
                    PrescribeFormActivity.start(v.getContext(), info.id, "", 2);
                }
            });
        } else {
            holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID, AnalyticsEvents.SERVICE_ORDER_VIEW_DRUG_REQUEST_LABEL);
                    PrescribeInfoActivity.start(v.getContext(), info.id);
                }
            });
        }
    }

    @Override
    protected int a() {
        return R.layout.patient_service_order_item;
    }
}

/*
 * Binds one order per row from ListDocOrderInfo. The userInfos part supplies the portrait, the
 * name or masked phone, sex, age and the myUser icon; the listOrders part supplies the results
 * text, time, status icon, price and service type. listOrders.type picks which time and status
 * mipmap are shown. orderType picks the label, the theme icon and which of the
 * interrogation-table, diagnosis and prescribe buttons appear. Row buttons either call
 * e.onItemClick or, for tv_prescribe_putin, start a prescription activity directly.
 */
package com.zenmeria.cloudclinic.me.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

public class MyOrderAllAdapter extends BaseQuickAdapter<ListDocOrderInfo> {

	public MyOrderAllAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return R.layout.patient_service_order_all_item;
	}

	@Override
	protected void a(final BaseViewHolder holder, final ListDocOrderInfo t) {
		final ImageView view = (ImageView) holder.a(R.id.civ_user_pic);
		ImageLoader2.load(Glide.with(a_4), view, t.userInfos.portrait, R.mipmap.ic_me_img );

		// A blank name falls back to the phone passed through PhoneMasker.maskPhone; the + ""
		// turns the phone into a String first.
		if (TextUtils.isEmpty(t.userInfos.name)) {
			holder.a(R.id.tv_patient_name, PhoneMasker.maskPhone(t.userInfos.phone + ""));
		} else {
			holder.a(R.id.tv_patient_name, t.userInfos.name);
		}
		holder.a(R.id.tv_patient_sex, StringUtils2.getSexText(t.userInfos.sex, true));
		holder.a(R.id.tv_patient_age, StringUtils2.getAgeText(t.userInfos.age));
		// When the results text is non-empty, it is passed through StringUtils2.truncate with
		// limit 12 for tv_patient_disease; otherwise layout_patient_disease gets false.
		if (!TextUtils.isEmpty(t.listOrders.results)) {
			holder.a(R.id.layout_patient_disease, true);
			holder.a(R.id.tv_patient_disease, StringUtils2.truncate(t.listOrders.results, 12));
		} else {
			holder.a(R.id.layout_patient_disease, false);
		}

		if (t.userInfos.myUser == 1) {
			holder.a(R.id.img_my_user, R.mipmap.ic_patient_user);
		} else {
			holder.a(R.id.img_my_user, R.mipmap.ic_patient_unuser);
		}

		// Types 1 and 2 both show the created time and differ only in the status mipmap. Type 3
		// shows the confirm time for orderType 3 and the accept time otherwise. Any other type
		// sets neither view, so a recycled row keeps the previous order's values.
		if (t.listOrders.type == 1) {
			holder.a(R.id.tv_time, t.listOrders.createdStr);
			holder.a(R.id.tv_nonservice, true);
			holder.c(R.id.tv_nonservice, R.mipmap.ic_patient_unservice);
		} else if (t.listOrders.type == 2) {
			holder.a(R.id.tv_time, t.listOrders.createdStr);
			holder.a(R.id.tv_nonservice, true);
			holder.c(R.id.tv_nonservice, R.mipmap.ic_patient_refunded);
		} else if (t.listOrders.type == 3) {
			if (t.listOrders.orderType == 3) {
				holder.a(R.id.tv_time, t.listOrders.confirmTimeStr);
			} else {
				holder.a(R.id.tv_time, t.listOrders.acceptTimeStr);
			}
			holder.a(R.id.tv_nonservice, true);
			holder.c(R.id.tv_nonservice, R.mipmap.ic_patient_service);
		}

		// The price is divided by 100 for display: 1999 becomes 19.99f, whose string parses back
		// to 19.99 and is shown as ￥19.99.
		Double price = Double.parseDouble(t.listOrders.price / 100f + "");
		holder.a(R.id.tv_price, "￥" + String.format("%.2f", price));

		// orderType values other than 1, 2 or 3 leave the label, the theme icon and the three
		// buttons as the recycled view had them.
		if (t.listOrders.orderType == 1) {
			holder.a(R.id.tv_service_type, "图文问诊");
			holder.a(R.id.img_theme, R.mipmap.ic_find_imgtext);
			holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
			holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
			holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
		} else if (t.listOrders.orderType == 2) {
			holder.a(R.id.tv_service_type, "视频问诊");
			holder.a(R.id.img_theme, R.mipmap.ic_find_video);
			holder.a(R.id.tv_interrogation_table).setVisibility(View.VISIBLE);
			holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
			holder.a(R.id.tv_prescribe_putin).setVisibility(View.GONE);
		} else if (t.listOrders.orderType == 3) {
			holder.a(R.id.tv_service_type, "开药门诊");
			holder.a(R.id.img_theme, R.mipmap.ic_find_setmeal);
			holder.a(R.id.tv_interrogation_table).setVisibility(View.GONE);
			holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
			holder.a(R.id.tv_prescribe_putin).setVisibility(View.VISIBLE);
		}

		holder.a(R.id.tv_interrogation_table, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (e != null) {
					e.onItemClick(v, holder.getLayoutPosition());
				}
			}
		});

		// This runs after the orderType block and overrides its diagnosis visibility: the button
		// shows only when there is a recipeId and the orderType is not 3.
		if (!TextUtils.isEmpty(t.listOrders.recipeId) && t.listOrders.orderType!=3) {
			holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.VISIBLE);
			holder.a(R.id.tv_diagnosis_prescription, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (e != null) {
						e.onItemClick(v, holder.getLayoutPosition());
					}
				}
			});
		} else {
			holder.a(R.id.tv_diagnosis_prescription).setVisibility(View.GONE);
		}

		// Like the two buttons above, this passes the clicked view and the current layout position
		// to e.onItemClick, so the handler has to branch on the view's id.
		holder.a(R.id.img_my_user, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (e != null) {
					e.onItemClick(v, holder.getLayoutPosition());
				}
			}
		});

		// tv_prescribe_putin gets a listener for every order, whether or not it is visible. Type 1
		// opens PrescribeFormActivity for the order id with an empty string and 3; any other type
		// opens PrescribeInfoActivity for the order id. Both report an analytics event first.
		if (t.listOrders.type == 1) {
			holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID_ALT, AnalyticsEvents.SERVICE_ORDER_VIEW_PENDING_DRUG_REQUEST_ALT_LABEL);
					PrescribeFormActivity.start(v.getContext(), t.listOrders.id,"",3);
				}
			});
		} else {
			holder.a(R.id.tv_prescribe_putin, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AnalyticsEvents.reportEvent(AnalyticsEvents.SERVICE_ORDER_ID_ALT, AnalyticsEvents.SERVICE_ORDER_VIEW_DRUG_REQUEST_ALT_LABEL);
					PrescribeInfoActivity.start(v.getContext(), t .listOrders.id);
				}
			});
		}
	}
}

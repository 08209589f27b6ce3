/*
 * Fills each row of the home screen's work-message list from a WorkMsgInfo: latest message text, a
 * type icon, formatted phone and creation time.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;

/**
 * 首页工作消息
 */

public class HomeAdapter extends BaseQuickAdapter<WorkMsgInfo> {

	public HomeAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return R.layout.home_recy_item_msg;
	}

	@Override
	protected void a(BaseViewHolder holder, WorkMsgInfo info) {
		holder.a(R.id.tvDesc, info.getNewMsg());
		int orderType = info.orderType;
		// icon_text is the default; orderType 2 switches to icon_video, 3 to icon_medicine, and
		// any other value, such as 0 or 1, keeps icon_text.
		int imgRec = R.mipmap.icon_text;
		switch (orderType) {
			case 2:
				imgRec = R.mipmap.icon_video;
				break;
			case 3:
				imgRec = R.mipmap.icon_medicine;
				break;
		}
		holder.a(R.id.ivType, imgRec);
		holder.a(R.id.tvPhone, StringUtils2.formatPhone(info.phone));
		holder.a(R.id.tvTime, DateUtils2.formatTime(info.created, null));
	}
}

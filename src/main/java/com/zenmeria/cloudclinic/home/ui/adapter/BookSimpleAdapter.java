/*
 * Renders a compact appointment row per BookUser with a display name, time plus duration, and a
 * status chosen from confirmFlag.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.BookUser;

/**
 * 预约列表
 */

public class BookSimpleAdapter extends BaseQuickAdapter<BookUser>{

	public BookSimpleAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return R.layout.home_recy_item_books_simple;
	}

	@Override
	protected void a(BaseViewHolder holder, BookUser user) {
		holder.a(R.id.tvName,
				TextUtils.isEmpty(user.userInfo.name) ? StringUtils2.formatPhone(user.userInfo.phone) : user.userInfo.name);
		// The confirmed time is preferred over the booked time, and five spaces separate it from
		// the duration, e.g. "09:30     30分钟".
		holder.a(R.id.tvTime,
				StringUtils2.format("%s     %s分钟", TextUtils.isEmpty(user.confirmTimeStr) ? user.bookTimeStr : user.confirmTimeStr, String.valueOf(user.duration)));
		// Only confirmFlag 0 yields 未定; any other value, such as 1 or -1, yields 已定.
		holder.a(R.id.tvStatus, user.confirmFlag == 0?"未定":"已定");
	}
}

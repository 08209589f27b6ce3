/*
 * Fills each appointment row of a list from a BookUser: duration, age and sex, portrait, status
 * text, appointment time and a display name. a() supplies the row layout, and the two-argument a()
 * derives each string and hands it to holder.a by view id.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.BookUser;

/**
 * 预约管理列表
 */

public class BookManagementAdapter extends BaseQuickAdapter<BookUser> {

	public BookManagementAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return R.layout.home_recy_item_book_management;
	}

	/**
	 * user.userInfo is dereferenced for several views, so every BookUser must carry a non-null
	 * userInfo.
	 */
	@Override
	protected void a(BaseViewHolder holder, BookUser user) {
		// duration is turned into text and suffixed, e.g. 30 becomes "30分钟".
		holder.a(R.id.tvTime, StringUtils2.format("%s分钟", String.valueOf(user.duration)));
		holder.a(R.id.tvInfo,
				StringUtils2.format("%s  %s", user.userInfo.age, StringUtils2.formatSex(user.userInfo.sex, false)));
		ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(R.id.ivUserIcon), user.userInfo.portrait, R.mipmap.ic_me_img);
		holder.a(R.id.tvStatus, user.flagDesc);
		// confirmTimeStr wins whenever it is neither null nor empty; with confirmTimeStr empty and
		// bookTimeStr "09:30" the text reads "预约时间：09:30".
		holder.a(R.id.tvMsgTime, StringUtils2
				.format("预约时间：%s", TextUtils.isEmpty(user.confirmTimeStr) ? user.bookTimeStr : user.confirmTimeStr));
		// Without a name, the phone number passed through StringUtils2.formatPhone is shown
		// instead.
		holder.a(R.id.tvName,
				TextUtils.isEmpty(user.userInfo.name) ? StringUtils2.formatPhone(user.userInfo.phone) : user.userInfo.name);
	}
}

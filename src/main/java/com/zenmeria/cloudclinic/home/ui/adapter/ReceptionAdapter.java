/*
 * Lists patients under reception with portrait, name, age and sex, a friend marker, an
 * unread-message badge and the latest chat message from the Hyphenate chat SDK. a(ViewGroup, int)
 * attaches one QBadgeView to each new holder, and the row binding later finds that badge by its id
 * and updates its count. Chat data is read per row from the EMClient conversation for
 * recepition.userImId, so each row reflects the local chat store at the moment it is bound.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.Recepition;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;

import q.rorbin.badgeview.QBadgeView;

public class ReceptionAdapter extends BaseQuickAdapter<Recepition> {

	public ReceptionAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return R.layout.home_recy_item_reception;
	}

	@Override
	protected BaseViewHolder a(ViewGroup parent, int viewType) {
		// Creating the badge here, where the holder is built, rather than in the row binding keeps
		// one badge per holder.
		BaseViewHolder holder = super.a(parent, viewType);
		//创建消息提示
		QBadgeView bv = new QBadgeView(a_4);
		// This id is what lets the row binding fetch the badge with holder.a(R.id.bageView) and
		// cast it back to QBadgeView.
		bv.setId(R.id.bageView);
		bv.b(Gravity.TOP | Gravity.START);
		bv.a(9f, true);
		bv.b(3f, true);
		bv.a(holder.a(R.id.fLayout));
		return holder;
	}

	@Override
	protected void a(BaseViewHolder holder, Recepition recepition) {
		final EMConversation emConversation;

		ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(R.id.ivUserIcon), recepition.userPortrait, R.mipmap.ic_me_img);
		holder.a(R.id.tvName,
				TextUtils.isEmpty(recepition.name) ? StringUtils2.formatPhone(recepition.phone) : recepition.name);
		// myUser true shows img_patient; false shows img_add_patient.
		holder.a(R.id.ivFriend, recepition.myUser ? R.mipmap.img_patient : R.mipmap.img_add_patient);
		//获取消息
		emConversation = EMClient.getInstance().chatManager().getConversation(recepition.userImId);
		holder.a(R.id.tvInfo, StringUtils2.format("%s  %s",
				recepition.age, StringUtils2.formatSex(recepition.sex, false)));
		//获取未读消息数
		QBadgeView badgeView = (QBadgeView) holder.a(R.id.bageView);
		// Without a conversation the count is 0, so a recycled row does not keep another patient's badge.
		badgeView.a(emConversation != null ? emConversation.getUnreadMsgCount() : 0);
		if (emConversation != null) {
			EMMessage lastMessage = emConversation.getLastMessage();
			if (lastMessage != null) {
				emConversation.getUnreadMsgCount();
				//最近消息内容及时间
				holder.a(R.id.tvMsg,
						EaseSmileUtils.getSmiledText(a_4, EaseCommonUtils.getMessageDigest(lastMessage, a_4)));
				// getMsgTime() is taken as milliseconds since the epoch, as java.util.Date
				// expects, and formatted by Hyphenate's DateUtils.
				holder.a(R.id.tvMsgTime, DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			} else {
				// Empty strings overwrite text a recycled row may still hold from another patient
				// when the conversation has no last message.
				holder.a(R.id.tvMsg, "");
				holder.a(R.id.tvMsgTime, "");
			}
		} else {
			// The same clearing applies when no conversation exists at all.
			holder.a(R.id.tvMsg, "");
			holder.a(R.id.tvMsgTime, "");
		}
	}
}

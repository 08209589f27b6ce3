/*
 * Carries the chat peer and the current order between screens as a Parcelable. Only the two ids
 * are set on construction; the other strings stay null and orderType 0 until the caller fills
 * them. The Parcel constructor and writeToParcel must read and write the eight fields in one
 * order.
 */
package com.zenmeria.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聊天对象：患者的环信 id、用户 id 和当前订单信息，作为 ChatActivity 的参数传递
 */
public class ChatInfo implements Parcelable {
    public String imId;
    public String userId;
    public String userName;
    public String portrait;
    public String orderId;
    /**
     * 2 问诊表补充，3 诊断与处方，Integer.MAX_VALUE 返回页面时重新加载订单
     */
    public int orderType;
    public String orderName;
    public String orderDetailName;

    public ChatInfo(String imId, String userId) {
        this.imId = imId;
        this.userId = userId;
    }

    protected ChatInfo(Parcel in) {
        imId = in.readString();
        userId = in.readString();
        userName = in.readString();
        portrait = in.readString();
        orderId = in.readString();
        // orderType is the only int, read between orderId and orderName; moving it on only one
        // side would shift every field after it.
        orderType = in.readInt();
        orderName = in.readString();
        orderDetailName = in.readString();
    }

    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(portrait);
        dest.writeString(orderId);
        dest.writeInt(orderType);
        dest.writeString(orderName);
        dest.writeString(orderDetailName);
    }
}

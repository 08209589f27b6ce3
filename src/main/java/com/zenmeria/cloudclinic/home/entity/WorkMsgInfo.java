/*
 * Holds one work message about an order and parcels it for Android: times, doctor and user IM ids,
 * order identifiers, order type and service data. getNewMsg turns orderType into a short text
 * label. writeToParcel and the Parcel constructor keep the same field order, which here follows
 * the declaration order. A new field belongs in both methods at matching positions.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkMsgInfo implements Parcelable {

    public long acceptTime;
    public String acceptTimeStr;
    public long bookTime;
    public String bookTimeStr;
    public long confirmTime;
    public String confirmTimeStr;
    /**
     * created and createdStr are set independently; nothing in the class formats one from the
     * other.
     */
    public long created;
    public String createdStr;
    public String doctorId;
    public String doctorImId;// IM ID
    public int duration;
    public int durationUsed;
    public long finishTime;
    public String finishTimeStr;
    public int flag;
    public String illnessId;
    public int isConfirm;
    public String name;
    public String orderId;// 订单ID
    public String orderNo;// 订单号
    /**
     * Read by getNewMsg. The values 1, 2 and 3 each pick a label, and any other value gives an
     * empty string.
     */
    public int orderType;// 订单类型
    public String orgId;
    public String serviceId;// 服务ID
    public String servicePrice;
    public String userId;
    public String userImId;// 用户IM ID
    public String remark;
    public String phone;
    public String userPortrait;

    public WorkMsgInfo() {
    }

    /**
     * Builds a label from orderType: 1 gives the image-and-text consultation text, 2 the video
     * appointment request text, and 3 the prescription request text. Any other value, such as 0 on
     * a freshly constructed object, returns an empty string, never null.
     */
    public String getNewMsg() {
        StringBuffer msg = new StringBuffer();
        if (1 == orderType) {
            msg.append("图文问诊消息");
        } else if (2 == orderType) {
            msg.append("视频预约申请消息");
        } else if (3 == orderType) {
            msg.append("开药申请消息");
        }
        return msg.toString();
    }

    /**
     * Android's factory for rebuilding WorkMsgInfo objects and arrays from a Parcel.
     */
    public static final Creator<WorkMsgInfo> CREATOR = new Creator<WorkMsgInfo>() {
        @Override
        public WorkMsgInfo createFromParcel(Parcel in) {
            return new WorkMsgInfo(in);
        }

        @Override
        public WorkMsgInfo[] newArray(int size) {
            return new WorkMsgInfo[size];
        }
    };

    /**
     * Returns 0 since nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values without names, so this sequence is the whole format. The Parcel
     * constructor reads the same 29 fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(acceptTime);
        dest.writeString(acceptTimeStr);
        dest.writeLong(bookTime);
        dest.writeString(bookTimeStr);
        dest.writeLong(confirmTime);
        dest.writeString(confirmTimeStr);
        dest.writeLong(created);
        dest.writeString(createdStr);
        dest.writeString(doctorId);
        dest.writeString(doctorImId);
        dest.writeInt(duration);
        dest.writeInt(durationUsed);
        dest.writeLong(finishTime);
        dest.writeString(finishTimeStr);
        dest.writeInt(flag);
        dest.writeString(illnessId);
        dest.writeInt(isConfirm);
        dest.writeString(name);
        dest.writeString(orderId);
        dest.writeString(orderNo);
        dest.writeInt(orderType);
        dest.writeString(orgId);
        dest.writeString(serviceId);
        dest.writeString(servicePrice);
        dest.writeString(userId);
        dest.writeString(userImId);
        dest.writeString(remark);
        dest.writeString(phone);
        dest.writeString(userPortrait);
    }

    /**
     * Mirrors writeToParcel step for step. For example, orderType is the 21st value and must stay
     * between orderNo and orgId in both methods, or getNewMsg would see a shifted int.
     */
    protected WorkMsgInfo(Parcel in) {
        acceptTime = in.readLong();
        acceptTimeStr = in.readString();
        bookTime = in.readLong();
        bookTimeStr = in.readString();
        confirmTime = in.readLong();
        confirmTimeStr = in.readString();
        created = in.readLong();
        createdStr = in.readString();
        doctorId = in.readString();
        doctorImId = in.readString();
        duration = in.readInt();
        durationUsed = in.readInt();
        finishTime = in.readLong();
        finishTimeStr = in.readString();
        flag = in.readInt();
        illnessId = in.readString();
        isConfirm = in.readInt();
        name = in.readString();
        orderId = in.readString();
        orderNo = in.readString();
        orderType = in.readInt();
        orgId = in.readString();
        serviceId = in.readString();
        servicePrice = in.readString();
        userId = in.readString();
        userImId = in.readString();
        remark = in.readString();
        phone = in.readString();
        userPortrait = in.readString();
    }
}

/*
 * Carries one reception record and moves it through Android Parcels: booking, acceptance,
 * confirmation and finish times, doctor and user identities, order data and duration counters.
 * Timestamps are stored as longs next to separate string forms. writeToParcel and the Parcel
 * constructor share one field order that differs from the declaration order: created follows
 * confirmTimeStr, and duration and durationUsed follow doctorPortrait. Only those two methods have
 * to agree with each other; the declaration order plays no part in the parcel format.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Recepition implements Parcelable {
    public long acceptTime;
    public String acceptTimeStr;
    public long birthday;
    public String age;
    public long bookTime;
    public String bookTimeStr;
    public long confirmTime;
    public String confirmTimeStr;
    public String doctorId;
    public String doctorImId;
    public String doctorPortrait;
    public long finishTime;
    public String finishTimeStr;
    public int flag;
    public String illnessId;
    public int isConfirm;
    /**
     * The two booleans, myUser and results, travel as single bytes because Parcel is given them
     * through writeByte.
     */
    public boolean myUser;
    public String name;
    public String orderId;
    public String orderNo;
    public int orderType;
    public String remark;
    public boolean results;
    public String serviceId;
    public String servicePrice;
    public String sex;
    public String userId;
    public String userImId;
    public String userPortrait;
    public String phone;
    public long created;
    public int duration;
    public int durationUsed;

    public Recepition() {
    }

    /**
     * Reads in the write order, not the declaration order. For example, created is the ninth value
     * read, right after confirmTimeStr, although it is declared near the end. Moving any read here
     * without moving the matching write would hand each later field its neighbour's value.
     */
    protected Recepition(Parcel in) {
        acceptTime = in.readLong();
        acceptTimeStr = in.readString();
        birthday = in.readLong();
        age = in.readString();
        bookTime = in.readLong();
        bookTimeStr = in.readString();
        confirmTime = in.readLong();
        confirmTimeStr = in.readString();
        created = in.readLong();
        doctorId = in.readString();
        doctorImId = in.readString();
        doctorPortrait = in.readString();
        duration = in.readInt();
        durationUsed = in.readInt();
        finishTime = in.readLong();
        finishTimeStr = in.readString();
        flag = in.readInt();
        illnessId = in.readString();
        isConfirm = in.readInt();
        // Any nonzero byte reads as true, so a value written as 1 comes back true and 0 comes back
        // false.
        myUser = in.readByte() != 0;
        name = in.readString();
        orderId = in.readString();
        orderNo = in.readString();
        orderType = in.readInt();
        remark = in.readString();
        results = in.readByte() != 0;
        serviceId = in.readString();
        servicePrice = in.readString();
        sex = in.readString();
        userId = in.readString();
        userImId = in.readString();
        userPortrait = in.readString();
        phone = in.readString();
    }

    /**
     * Used by Android to rebuild Recepition objects, and arrays of them, from a Parcel.
     */
    public static final Creator<Recepition> CREATOR = new Creator<Recepition>() {
        @Override
        public Recepition createFromParcel(Parcel in) {
            return new Recepition(in);
        }

        @Override
        public Recepition[] newArray(int size) {
            return new Recepition[size];
        }
    };

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here needs a matching read at the same position in the Parcel constructor. A
     * field added only at the end of one method would leave the other reading past or short of the
     * data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(acceptTime);
        dest.writeString(acceptTimeStr);
        dest.writeLong(birthday);
        dest.writeString(age);
        dest.writeLong(bookTime);
        dest.writeString(bookTimeStr);
        dest.writeLong(confirmTime);
        dest.writeString(confirmTimeStr);
        dest.writeLong(created);
        dest.writeString(doctorId);
        dest.writeString(doctorImId);
        dest.writeString(doctorPortrait);
        dest.writeInt(duration);
        dest.writeInt(durationUsed);
        dest.writeLong(finishTime);
        dest.writeString(finishTimeStr);
        dest.writeInt(flag);
        dest.writeString(illnessId);
        dest.writeInt(isConfirm);
        // Encodes the boolean as 1 when true and 0 when false; the constructor turns any nonzero
        // byte back into true.
        dest.writeByte((byte) (myUser ? 1 : 0));
        dest.writeString(name);
        dest.writeString(orderId);
        dest.writeString(orderNo);
        dest.writeInt(orderType);
        dest.writeString(remark);
        dest.writeByte((byte) (results ? 1 : 0));
        dest.writeString(serviceId);
        dest.writeString(servicePrice);
        dest.writeString(sex);
        dest.writeString(userId);
        dest.writeString(userImId);
        dest.writeString(userPortrait);
        dest.writeString(phone);
    }
}

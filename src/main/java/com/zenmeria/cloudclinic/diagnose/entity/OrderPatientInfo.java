/*
 * Bundles an order's patient identity, age, sex, department and time text as a Parcelable so it
 * can be put in an Intent or Bundle. writeToParcel and the Parcel constructor use the same field
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.zenmeria.cloudclinic.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPatientInfo implements Parcelable {

    public String age;
    public String deptName;
    public String id;
    public String orderId;
    public String sex;
    public String timeStr;
    public String userId;
    public String userName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(deptName);
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(sex);
        dest.writeString(timeStr);
        dest.writeString(userId);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    public OrderPatientInfo() {
    }

    /**
     * Must read the eight strings in writeToParcel's order. A mismatch does not fail; it silently
     * swaps values such as id and orderId.
     */
    protected OrderPatientInfo(Parcel in) {
        age = in.readString();
        deptName = in.readString();
        id = in.readString();
        orderId = in.readString();
        sex = in.readString();
        timeStr = in.readString();
        userId = in.readString();
        userName = in.readString();
    }

    public static final Creator<OrderPatientInfo> CREATOR = new Creator<OrderPatientInfo>() {
        @Override
        public OrderPatientInfo createFromParcel(Parcel in) {
            return new OrderPatientInfo(in);
        }

        @Override
        public OrderPatientInfo[] newArray(int size) {
            return new OrderPatientInfo[size];
        }
    };
}

/*
 * Holds two amounts as strings and carries them between Android components as a Parcelable;
 * writeToParcel and the Parcel constructor both handle nonServiceAmount first and totalAmount
 * second.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ListDocOrderMoneyInfo implements Parcelable {

    public  String nonServiceAmount;
    public  String totalAmount;

    public ListDocOrderMoneyInfo() {
    }

    /**
     * Reads must follow the write order; swapping them would silently exchange the two amounts,
     * since both are strings.
     */
    protected ListDocOrderMoneyInfo(Parcel in) {
        nonServiceAmount = in.readString();
        totalAmount = in.readString();
    }

    public static final Creator<ListDocOrderMoneyInfo> CREATOR = new Creator<ListDocOrderMoneyInfo>() {
        @Override
        public ListDocOrderMoneyInfo createFromParcel(Parcel in) {
            return new ListDocOrderMoneyInfo(in);
        }

        @Override
        public ListDocOrderMoneyInfo[] newArray(int size) {
            return new ListDocOrderMoneyInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nonServiceAmount);
        parcel.writeString(totalAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries amount figures and a patient profile for an order list entry through a Parcel. The
 * amounts are kept as strings, so this class does no arithmetic or rounding. The Parcel
 * constructor reads four strings and then the nested UserInfoBean, in the same order that
 * writeToParcel writes them.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医生端-已接诊订单列表
 */
public class ListUserOrderMoneyInfo implements Parcelable {

    public String doctorImId;
    public String nonServiceAmount;
    public String totalAmount;
    public String userImId;
    public UserInfoBean userInfo;

    /**
     * Leaves every field null for callers to fill directly.
     */
    public ListUserOrderMoneyInfo() {

    }

    protected ListUserOrderMoneyInfo(Parcel in) {
        doctorImId = in.readString();
        nonServiceAmount = in.readString();
        totalAmount = in.readString();
        userImId = in.readString();
        // Must pair with writeParcelable, because the nested class is resolved by the name written
        // with it. A null userInfo round-trips as null.
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<ListUserOrderMoneyInfo> CREATOR = new Creator<ListUserOrderMoneyInfo>() {
        @Override
        public ListUserOrderMoneyInfo createFromParcel(Parcel in) {
            return new ListUserOrderMoneyInfo(in);
        }

        @Override
        public ListUserOrderMoneyInfo[] newArray(int size) {
            return new ListUserOrderMoneyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings come first and the nested bean last, matching the reads above.
        dest.writeString(doctorImId);
        dest.writeString(nonServiceAmount);
        dest.writeString(totalAmount);
        dest.writeString(userImId);
        dest.writeParcelable(userInfo, flags);
    }

    /**
     * Uses the same field names as ListUserOrderInfo.UserInfoBean, but every field is a String, so
     * every read and write uses readString and writeString.
     */
    public static class UserInfoBean implements Parcelable {

        public String age;
        public String idCard;
        public String name;
        public String phone;
        public String portrait;
        public String sex;
        public String userId;
        public String userImId;

        public UserInfoBean() {
        }

        /**
         * Because all fields are strings, swapping two reads would raise no error; it would
         * quietly exchange their values.
         */
        protected UserInfoBean(Parcel in) {
            age = in.readString();
            idCard = in.readString();
            name = in.readString();
            phone = in.readString();
            portrait = in.readString();
            sex = in.readString();
            userId = in.readString();
            userImId = in.readString();
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(age);
            dest.writeString(idCard);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(portrait);
            dest.writeString(sex);
            dest.writeString(userId);
            dest.writeString(userImId);
        }
    }
}

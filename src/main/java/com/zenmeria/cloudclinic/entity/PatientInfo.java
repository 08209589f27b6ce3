/*
 * A basic patient profile whose eight fields are all strings, including age and sex. It is nested
 * inside OrderInfo through writeParcelable, so its eight-string layout is part of how an OrderInfo
 * is parcelled.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 用户信息 </p>
 *****************************************************************************/

public class PatientInfo implements Parcelable {

    public String age;
    public String idCard;
    public String name;
    public String phone;
    public String portrait;
    public String sex;
    public String userId;
    public String userImId;

    public PatientInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in declaration order; the Parcel constructor reads them back in
     * that same order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.age);
        dest.writeString(this.idCard);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.portrait);
        dest.writeString(this.sex);
        dest.writeString(this.userId);
        dest.writeString(this.userImId);
    }

    /**
     * A null field written as null by writeString comes back as null here, so every field may be
     * null after unparcelling.
     */
    protected PatientInfo(Parcel in) {
        this.age = in.readString();
        this.idCard = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.portrait = in.readString();
        this.sex = in.readString();
        this.userId = in.readString();
        this.userImId = in.readString();
    }

    /**
     * Found by readParcelable in OrderInfo through PatientInfo's class loader, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<PatientInfo> CREATOR = new Creator<PatientInfo>() {
        @Override
        public PatientInfo createFromParcel(Parcel source) {
            return new PatientInfo(source);
        }

        @Override
        public PatientInfo[] newArray(int size) {
            return new PatientInfo[size];
        }
    };
}

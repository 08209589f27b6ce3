/*
 * Holds one patient's base record as eleven strings and passes it between components through a
 * Parcel. Each field goes through readString and writeString, so null values survive the round
 * trip. The Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 患者基础信息
 */
public class PatientBaseInfo implements Parcelable {

    public String age;
    public String doctorImId;
    public String flag;
    public String name;
    public String phone;
    public String recentDiagnosis;
    public String recentTime;
    public String remark;
    public String sex;
    public String userId;
    public String userImId;

    /**
     * The framework looks up this public static field by name to rebuild instances and arrays.
     */
    public final static Creator<PatientBaseInfo> CREATOR = new Creator<PatientBaseInfo>() {
        @Override
        public PatientBaseInfo createFromParcel(Parcel source) {
            return new PatientBaseInfo(source);
        }

        @Override
        public PatientBaseInfo[] newArray(int size) {
            return new PatientBaseInfo[size];
        }
    };

    /**
     * Leaves every field null.
     */
    public PatientBaseInfo() {

    }

    /**
     * All fields share one type, so reordering reads here or writes below raises no error. For
     * example, swapping the flag and name reads would put the name into flag.
     */
    protected PatientBaseInfo(Parcel in) {
        age = in.readString();
        doctorImId = in.readString();
        flag = in.readString();
        name = in.readString();
        phone = in.readString();
        recentDiagnosis = in.readString();
        recentTime = in.readString();
        remark = in.readString();
        sex = in.readString();
        userId = in.readString();
        userImId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(doctorImId);
        dest.writeString(flag);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(recentDiagnosis);
        dest.writeString(recentTime);
        dest.writeString(remark);
        dest.writeString(sex);
        dest.writeString(userId);
        dest.writeString(userImId);
    }
}

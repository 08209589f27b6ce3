/*
 * Holds one patient list entry as twelve strings and passes it through a Parcel. The Parcel
 * constructor and writeToParcel walk the fields in the same order, and null values are kept
 * because each field uses readString and writeString.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 患者列表info
 */
public class PatientListInfo implements Parcelable {

    public String age;
    public String id;
    public String flag;
    public String name;
    public String phone;
    public String recentDiagnosis;
    public String recentTime;
    public String recentTimeStr;
    public String remark;
    public String sex;
    public String userId;
    public String portrait;

    /**
     * Leaves every field null for callers to fill directly.
     */
    public PatientListInfo() {

    }

    /**
     * This class has id, recentTimeStr and portrait and no IM id fields, so its layout differs
     * from PatientBaseInfo, and one cannot be read as the other.
     */
    protected PatientListInfo(Parcel in) {
        age = in.readString();
        id = in.readString();
        flag = in.readString();
        name = in.readString();
        phone = in.readString();
        recentDiagnosis = in.readString();
        recentTime = in.readString();
        recentTimeStr = in.readString();
        remark = in.readString();
        sex = in.readString();
        userId = in.readString();
        portrait = in.readString();
    }

    /**
     * The framework finds this field by its name to rebuild instances; newArray returns slots that
     * are all null.
     */
    public final static Creator<PatientListInfo> CREATOR = new Creator<PatientListInfo>() {
        @Override
        public PatientListInfo createFromParcel(Parcel in) {
            return new PatientListInfo(in);
        }

        @Override
        public PatientListInfo[] newArray(int size) {
            return new PatientListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must list the fields in the same sequence as the Parcel constructor, from age through
     * portrait.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(id);
        dest.writeString(flag);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(recentDiagnosis);
        dest.writeString(recentTime);
        dest.writeString(recentTimeStr);
        dest.writeString(remark);
        dest.writeString(sex);
        dest.writeString(userId);
        dest.writeString(portrait);
    }
}

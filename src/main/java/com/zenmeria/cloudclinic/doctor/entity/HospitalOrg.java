/*
 * Institution a doctor belongs to, carrying id, name and level type, made Parcelable for Intent
 * extras. The selection screen returns it as its result. Parcelling writes and reads the three
 * strings in a fixed order: id, name, levelType.
 */
package com.zenmeria.cloudclinic.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医生所在机构
 */

public class HospitalOrg implements Parcelable {
    //机构ID
    public String id;
    //医院名称
    public String name;
    //级别
    public String levelType;

    public HospitalOrg(String id, String name, String levelType) {
        this.id = id;
        this.name = name;
        this.levelType = levelType;
    }

    /**
     * Reads id, name, levelType in the order writeToParcel wrote them; adding a field means adding
     * it at the same position in both.
     */
    protected HospitalOrg(Parcel in) {
        id = in.readString();
        name = in.readString();
        levelType = in.readString();
    }

    public static final Creator<HospitalOrg> CREATOR = new Creator<HospitalOrg>() {
        @Override
        public HospitalOrg createFromParcel(Parcel in) {
            return new HospitalOrg(in);
        }

        @Override
        public HospitalOrg[] newArray(int size) {
            return new HospitalOrg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(levelType);
    }

}

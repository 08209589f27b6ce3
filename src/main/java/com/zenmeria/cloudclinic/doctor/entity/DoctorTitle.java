/*
 * Doctor job-title entry, a dictionary code with its display name, made Parcelable so it can
 * travel in an Intent. Both strings are written and read back in the same order, code first and
 * name second.
 */
package com.zenmeria.cloudclinic.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医生职称
 */

public class DoctorTitle implements Parcelable {
    public String dictCode;
    public String dictName;

    public DoctorTitle() {
    }

    public DoctorTitle(String dictCode, String dictName) {
        this.dictCode = dictCode;
        this.dictName = dictName;
    }

    /**
     * Field order must match writeToParcel exactly, since a Parcel is read back positionally.
     */
    protected DoctorTitle(Parcel in) {
        dictCode = in.readString();
        dictName = in.readString();
    }

    public static final Creator<DoctorTitle> CREATOR = new Creator<DoctorTitle>() {
        @Override
        public DoctorTitle createFromParcel(Parcel in) {
            return new DoctorTitle(in);
        }

        @Override
        public DoctorTitle[] newArray(int size) {
            return new DoctorTitle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dictCode);
        dest.writeString(dictName);
    }
}

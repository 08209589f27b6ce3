/*
 * Department record passed between screens as a Parcelable. It holds a code, a name and a list of
 * sub-departments. Only code and name are written to and read from a Parcel, so a copy rebuilt
 * from a Parcel always starts with an empty list.
 */
package com.zenmeria.cloudclinic.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室
 */

public class DoctorDept implements Parcelable {
    public String code;
    public String name;
    /**
     * Filled by the caller and never parcelled; starts empty so callers can append without a null
     * check.
     */
    public List<DoctorDept> list = new ArrayList<>();


    public DoctorDept() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them (code, then name); changing one
     * order without the other swaps the values.
     */
    protected DoctorDept(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public DoctorDept(String code, String name) {

        this.code = code;
        this.name = name;
    }

    public static final Creator<DoctorDept> CREATOR = new Creator<DoctorDept>() {
        @Override
        public DoctorDept createFromParcel(Parcel in) {
            return new DoctorDept(in);
        }

        @Override
        public DoctorDept[] newArray(int size) {
            return new DoctorDept[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }
}

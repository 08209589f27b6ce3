/*
 * Wraps a single image URL from a patient health record so it can be passed as a Parcelable, for
 * example inside a list of parcelables.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 患者健康档案  </p>
 *****************************************************************************/

public class HealthRecordInfo implements Parcelable {
    public String url; // 图片地址

    public HealthRecordInfo() {
    }

    /**
     * Reads the one string written by writeToParcel; a null url survives the round trip as null.
     */
    protected HealthRecordInfo(Parcel in) {
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator through which Parcel rebuilds each record, including when a list of them is
     * restored.
     */
    public static final Creator<HealthRecordInfo> CREATOR = new Creator<HealthRecordInfo>() {
        @Override
        public HealthRecordInfo createFromParcel(Parcel in) {
            return new HealthRecordInfo(in);
        }

        @Override
        public HealthRecordInfo[] newArray(int size) {
            return new HealthRecordInfo[size];
        }
    };
}

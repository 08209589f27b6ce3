/*
 * Carries six public String fields as one Parcelable value so it can travel through an Intent or
 * Bundle; CREATOR rebuilds it through the protected Parcel constructor, and any field may be null.
 */
package com.zenmeria.cloudclinic.me.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqChangeDocInfo implements Parcelable {
    public String award;
    public String awardImgs;
    public String introduction;
    public String metier;
    public String special;
    public String words;

    public ReqChangeDocInfo() {
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.award);
        dest.writeString(this.awardImgs);
        dest.writeString(this.introduction);
        dest.writeString(this.metier);
        dest.writeString(this.special);
        dest.writeString(this.words);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a Parcel is read back
     * sequentially; a new field must go at the same position in both methods or every later field
     * shifts.
     */
    protected ReqChangeDocInfo(Parcel in) {
        this.award = in.readString();
        this.awardImgs = in.readString();
        this.introduction = in.readString();
        this.metier = in.readString();
        this.special = in.readString();
        this.words = in.readString();
    }

    public static final Parcelable.Creator<ReqChangeDocInfo> CREATOR = new Parcelable.Creator<ReqChangeDocInfo>() {
        @Override
        public ReqChangeDocInfo createFromParcel(Parcel source) {
            return new ReqChangeDocInfo(source);
        }

        @Override
        public ReqChangeDocInfo[] newArray(int size) {
            return new ReqChangeDocInfo[size];
        }
    };
}

/*
 * Parcelable drug record with identifier, maker, image, packaging, dosage spec, price and usage
 * fields, plus a helper that joins dose and unit. Strings go through writeString/readString, and
 * the three ints flag, flagRx and price go through writeInt/readInt, all in one fixed order. The
 * Parcel constructor must mirror writeToParcel exactly. CREATOR lets Android rebuild instances,
 * for example from an Intent extra.
 */
package com.zenmeria.cloudclinic.find.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.base.utils.StringUtils2;

/**
 * 药品信息
 */
public class DrugInfo implements Parcelable {

    public String drugId;
    public String factory;
    public int flag;
    public int flagRx;
    public String id;
    public String imgFaceMax;
    public String imgFaceMin;
    public String minDosage;
    public String minPack;
    public String name;
    /**
     * Price is an int, so it holds no fractional part and defaults to 0 in the no-arg constructor.
     */
    public int price;
    public String providerId;
    public String remark;
    public String specDose;
    public String specUnit;
    public String standard;
    public String usageFreq;
    public String usagePer;
    public String usageRoute;

    /**
     * Sets only name; the other strings stay null and the ints stay 0.
     */
    public DrugInfo(String name) {
        this.name = name;
    }

    /**
     * Joins specDose and specUnit with no separator through a %s%s pattern, so "0.25" and "g" give
     * "0.25g".
     */
    public String getMixDoseUnit() {
        return StringUtils2.format("%s%s", specDose, specUnit);
    }

    public DrugInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.drugId);
        dest.writeString(this.factory);
        // The ints sit at fixed slots among the strings; moving one, or reading it with
        // readString, would shift every later field.
        dest.writeInt(this.flag);
        dest.writeInt(this.flagRx);
        dest.writeString(this.id);
        dest.writeString(this.imgFaceMax);
        dest.writeString(this.imgFaceMin);
        dest.writeString(this.minDosage);
        dest.writeString(this.minPack);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeString(this.providerId);
        dest.writeString(this.remark);
        dest.writeString(this.specDose);
        dest.writeString(this.specUnit);
        dest.writeString(this.standard);
        dest.writeString(this.usageFreq);
        dest.writeString(this.usagePer);
        dest.writeString(this.usageRoute);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a string written as null comes back as
     * null.
     */
    protected DrugInfo(Parcel in) {
        this.drugId = in.readString();
        this.factory = in.readString();
        this.flag = in.readInt();
        this.flagRx = in.readInt();
        this.id = in.readString();
        this.imgFaceMax = in.readString();
        this.imgFaceMin = in.readString();
        this.minDosage = in.readString();
        this.minPack = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.providerId = in.readString();
        this.remark = in.readString();
        this.specDose = in.readString();
        this.specUnit = in.readString();
        this.standard = in.readString();
        this.usageFreq = in.readString();
        this.usagePer = in.readString();
        this.usageRoute = in.readString();
    }

    public static final Parcelable.Creator<DrugInfo> CREATOR = new Parcelable.Creator<DrugInfo>() {
        @Override
        public DrugInfo createFromParcel(Parcel source) {
            return new DrugInfo(source);
        }

        @Override
        public DrugInfo[] newArray(int size) {
            return new DrugInfo[size];
        }
    };
}

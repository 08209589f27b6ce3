/*
 * Holds one western-medicine entry as eight strings (drug, amount, style and usage, with their
 * units) and parcels it. writeToParcel and the Parcel constructor handle the same eight strings in
 * the same order.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WesternMedicineInfo implements Parcelable {
    public String amount;
    public String amountUnit;
    public String drug;
    public String style;
    public String styleUnit;
    public String usageAmount;
    public String usageInfo;
    public String usageUnit;

    public WesternMedicineInfo() {
    }

    /**
     * Writes all eight values as strings, amounts included, so numbers keep whatever text form
     * they were given.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(amountUnit);
        dest.writeString(drug);
        dest.writeString(style);
        dest.writeString(styleUnit);
        dest.writeString(usageAmount);
        dest.writeString(usageInfo);
        dest.writeString(usageUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the order writeToParcel writes. Because every field is a string, a misordered
     * read silently puts values into the wrong fields.
     */
    protected WesternMedicineInfo(Parcel in) {
        amount = in.readString();
        amountUnit = in.readString();
        drug = in.readString();
        style = in.readString();
        styleUnit = in.readString();
        usageAmount = in.readString();
        usageInfo = in.readString();
        usageUnit = in.readString();
    }

    public static final Creator<WesternMedicineInfo> CREATOR = new Creator<WesternMedicineInfo>() {
        @Override
        public WesternMedicineInfo createFromParcel(Parcel in) {
            return new WesternMedicineInfo(in);
        }

        @Override
        public WesternMedicineInfo[] newArray(int size) {
            return new WesternMedicineInfo[size];
        }
    };
}

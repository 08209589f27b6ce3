/*
 * Represents one Western drug line of a prescription: the drug, its amount and unit, its unit
 * price in fen, its dosage form and how it is taken. It travels between screens as a Parcelable.
 * It can be duplicated with clone or overwritten in place with copy. It also gives its line price
 * and a readable usage line, and RecipeCommonUserDetailsInfo sums getPriceTotal over its Western
 * list.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.base.utils.StringUtils2;

/**
 * A Western drug in a prescription: amount and price (fen) of the drug, and its usage.
 */
public class WesternDrugInfo implements Parcelable, Cloneable {
    public String id;
    public String drugId;
    public String drug;
    public String amount;
    public String amountUnit;
    public int price;
    public String providerId;
    public String style;
    public String styleUnit;
    public String usageAmount;
    public String usageUnit;
    public String usageInfo;
    public String usageRoute;
    public int isSale;
    public int actType;

    public WesternDrugInfo() {
    }

    /**
     * Shallow copy; every field is a primitive or a String.
     */
    @Override
    public WesternDrugInfo clone() {
        try {
            return (WesternDrugInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for classes without Cloneable, and this class has it,
            // so the blank fallback is not reached in practice.
            return new WesternDrugInfo();
        }
    }

    /**
     * Takes over every field of the other drug.
     */
    public void copy(WesternDrugInfo other) {
        // copy changes this instance in place, so every holder of the reference sees the new
        // values; use clone when an independent object is needed.
        id = other.id;
        drugId = other.drugId;
        drug = other.drug;
        amount = other.amount;
        amountUnit = other.amountUnit;
        price = other.price;
        providerId = other.providerId;
        style = other.style;
        styleUnit = other.styleUnit;
        usageAmount = other.usageAmount;
        usageUnit = other.usageUnit;
        usageInfo = other.usageInfo;
        usageRoute = other.usageRoute;
        isSale = other.isSale;
        actType = other.actType;
    }

    /**
     * price (fen) times the amount.
     */
    public int getPriceTotal() {
        // The amount is parsed as a float and the product is cut toward zero. For example, price
        // 333 with amount "1.5" gives 499.5, which becomes 499.
        return (int) (price * StringUtils2.parseFloat(amount, 0.0f));
    }

    /**
     * How it is taken, e.g. "口服, 一日三次, 每次1片".
     */
    public String getUsage() {
        // Null parts are replaced by empty strings, so the separators stay even when parts are
        // missing.
        return StringUtils2.format("%s, %s, 每次%s%s",
                usageRoute == null ? "" : usageRoute,
                usageInfo == null ? "" : usageInfo,
                usageAmount == null ? "" : usageAmount,
                usageUnit == null ? "" : usageUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; the ints sit between
        // strings, so one misplaced read shifts every later field.
        dest.writeString(this.id);
        dest.writeString(this.drugId);
        dest.writeString(this.drug);
        dest.writeString(this.amount);
        dest.writeString(this.amountUnit);
        dest.writeInt(this.price);
        dest.writeString(this.providerId);
        dest.writeString(this.style);
        dest.writeString(this.styleUnit);
        dest.writeString(this.usageAmount);
        dest.writeString(this.usageUnit);
        dest.writeString(this.usageInfo);
        dest.writeString(this.usageRoute);
        dest.writeInt(this.isSale);
        dest.writeInt(this.actType);
    }

    protected WesternDrugInfo(Parcel in) {
        this.id = in.readString();
        this.drugId = in.readString();
        this.drug = in.readString();
        this.amount = in.readString();
        this.amountUnit = in.readString();
        this.price = in.readInt();
        this.providerId = in.readString();
        this.style = in.readString();
        this.styleUnit = in.readString();
        this.usageAmount = in.readString();
        this.usageUnit = in.readString();
        this.usageInfo = in.readString();
        this.usageRoute = in.readString();
        this.isSale = in.readInt();
        this.actType = in.readInt();
    }

    public static final Creator<WesternDrugInfo> CREATOR = new Creator<WesternDrugInfo>() {
        @Override
        public WesternDrugInfo createFromParcel(Parcel source) {
            return new WesternDrugInfo(source);
        }

        @Override
        public WesternDrugInfo[] newArray(int size) {
            return new WesternDrugInfo[size];
        }
    };
}

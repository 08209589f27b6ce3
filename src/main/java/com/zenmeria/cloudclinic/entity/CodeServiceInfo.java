/*
 * Describes one service entry attached to an order: a code, a name, and price fields including a
 * range (priceFrom, priceTo) and a priceType. The five CODE constants are the code strings defined
 * here, but nothing in this class compares code against them. The object is Parcelable with a
 * fixed write and read order of ten fields.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 订单号服务内容 </p>
 *****************************************************************************/
public class CodeServiceInfo implements Parcelable {

    /**
     * These constants are plain Strings, so any comparison with code has to use equals rather than
     * ==.
     */
    public static final String CODE_01 = "DS-01";
    public static final String CODE_02 = "DS-02";
    public static final String CODE_03 = "DS-03";
    public static final String CODE_04 = "DS-04";
    public static final String CODE_05 = "DS-05";

    public String code;
    public String manType;
    public String name;
    public int price;
    public int priceFrom;
    public int priceTo;
    public int priceType;
    public String remark;
    public String titleType;
    public int unit;

    public CodeServiceInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is code, manType, name, the four price ints, remark, titleType, then
        // unit; the Parcel constructor must mirror it exactly.
        dest.writeString(this.code);
        dest.writeString(this.manType);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeInt(this.priceFrom);
        dest.writeInt(this.priceTo);
        dest.writeInt(this.priceType);
        dest.writeString(this.remark);
        dest.writeString(this.titleType);
        dest.writeInt(this.unit);
    }

    /**
     * Reads the ten fields back in the same sequence writeToParcel wrote them; strings and ints
     * are not interchangeable here.
     */
    protected CodeServiceInfo(Parcel in) {
        this.code = in.readString();
        this.manType = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.priceFrom = in.readInt();
        this.priceTo = in.readInt();
        this.priceType = in.readInt();
        this.remark = in.readString();
        this.titleType = in.readString();
        this.unit = in.readInt();
    }

    /**
     * The required static CREATOR through which Parcel and Bundle rebuild instances.
     */
    public static final Creator<CodeServiceInfo> CREATOR = new Creator<CodeServiceInfo>() {
        @Override
        public CodeServiceInfo createFromParcel(Parcel source) {
            return new CodeServiceInfo(source);
        }

        @Override
        public CodeServiceInfo[] newArray(int size) {
            return new CodeServiceInfo[size];
        }
    };
}

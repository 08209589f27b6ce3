/*
 * Basic drug parameters (name, factory, standard), with a selector that picks one of them for
 * display. It is Parcelable with a three-string layout.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 药品基础参数 </p>
 *****************************************************************************/
public class DrugBaseParamInfo implements Parcelable {

    public String factory;
    public String name;
    public String standard;

    /**
     * Type 1 returns name and type 2 returns factory. Any other value, such as 0 or 3, falls
     * through to standard. A null field comes back as null.
     */
    public String getShowItem(int type) {
        return 1 == type ?
                name : 2 == type ?
                factory : standard;
    }

    public DrugBaseParamInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes factory, name, then standard; the Parcel constructor reads the same three strings
        // in the same order.
        dest.writeString(this.factory);
        dest.writeString(this.name);
        dest.writeString(this.standard);
    }

    protected DrugBaseParamInfo(Parcel in) {
        this.factory = in.readString();
        this.name = in.readString();
        this.standard = in.readString();
    }

    /**
     * Static creator that Parcel and Bundle use to rebuild instances of this class.
     */
    public static final Creator<DrugBaseParamInfo> CREATOR =
            new Creator<DrugBaseParamInfo>() {
                @Override
                public DrugBaseParamInfo createFromParcel(Parcel source) {
                    return new DrugBaseParamInfo(source);
                }

                @Override
                public DrugBaseParamInfo[] newArray(int size) {
                    return new DrugBaseParamInfo[size];
                }
            };
}

/*
 * Holds one prescription-list entry as public fields and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the seventeen fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Both lists must
 * therefore change together.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescribeListInfo implements Parcelable {

    public String age;
    /**
     * Kept next to confirmTimeStr. The class never derives one from the other, so whoever fills
     * the object sets both.
     */
    public long confirmTime;
    public String confirmTimeStr;
    public String description;
    public String doctorWord;
    public int drugPrice;
    public String id;
    public int isConfirm;
    public String name;
    public String orderId;
    public int payFlag;
    public String recipeCid;
    public String recipeEid;
    public String results;
    public int serviceType;
    public String sex;
    public String userName;

    /**
     * Leaves every field at its Java default (null or 0), for code that fills the fields directly.
     */
    public PrescribeListInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * a swapped or missing read shifts every later field; reading drugPrice before doctorWord, for
     * example, would take a string slot as an int.
     */
    protected PrescribeListInfo(Parcel in) {
        age = in.readString();
        confirmTime = in.readLong();
        confirmTimeStr = in.readString();
        description = in.readString();
        doctorWord = in.readString();
        drugPrice = in.readInt();
        id = in.readString();
        isConfirm = in.readInt();
        name = in.readString();
        orderId = in.readString();
        payFlag = in.readInt();
        recipeCid = in.readString();
        recipeEid = in.readString();
        results = in.readString();
        serviceType = in.readInt();
        sex = in.readString();
        userName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate arrays when
     * unparcelling lists.
     */
    public static final Creator<PrescribeListInfo> CREATOR = new Creator<PrescribeListInfo>() {
        @Override
        public PrescribeListInfo createFromParcel(Parcel in) {
            return new PrescribeListInfo(in);
        }

        @Override
        public PrescribeListInfo[] newArray(int size) {
            return new PrescribeListInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor follows. A new field must go in at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeLong(confirmTime);
        dest.writeString(confirmTimeStr);
        dest.writeString(description);
        dest.writeString(doctorWord);
        dest.writeInt(drugPrice);
        dest.writeString(id);
        dest.writeInt(isConfirm);
        dest.writeString(name);
        dest.writeString(orderId);
        dest.writeInt(payFlag);
        dest.writeString(recipeCid);
        dest.writeString(recipeEid);
        dest.writeString(results);
        dest.writeInt(serviceType);
        dest.writeString(sex);
        dest.writeString(userName);
    }
}

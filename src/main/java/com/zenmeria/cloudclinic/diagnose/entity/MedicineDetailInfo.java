/*
 * Holds one prescription, with its dose, usage and price fields and either a western or a Chinese
 * drug list, and crosses component boundaries as a Parcelable. The Parcel constructor and
 * writeToParcel mirror each other field for field. The two drug lists are carried through their
 * element types' CREATORs. getPrice works out a total from whichever drug list matches serviceType
 * and does not read the stored drugPrice.
 */
package com.zenmeria.cloudclinic.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;

import java.util.List;

public class MedicineDetailInfo implements Parcelable {
    public String attention;
    public long created;
    public String createdStr;
    public int drugPrice;
    public int groupIndex;
    public int payFlag;
    public String recipeCid;
    public String recipeEid;
    public String results;
    public String results1;
    public String results2;
    /**
     * The value 1 selects the Chinese list in getPrice and the Chinese tab in
     * DiagnoseDetailsActivity; getPrice uses 2 for the western list.
     */
    public int serviceType;
    /**
     * The multiplier that getPrice applies to the Chinese drug subtotal; it has no effect on
     * western prescriptions.
     */
    public int totalDose;
    public String usageInfo;
    public List<WesternDrugInfo> detail1s;
    public List<ChineseDrugInfo> detail2s;


    protected MedicineDetailInfo(Parcel in) {
        attention = in.readString();
        created = in.readLong();
        createdStr = in.readString();
        drugPrice = in.readInt();
        groupIndex = in.readInt();
        payFlag = in.readInt();
        recipeCid = in.readString();
        recipeEid = in.readString();
        results = in.readString();
        results1 = in.readString();
        results2 = in.readString();
        serviceType = in.readInt();
        totalDose = in.readInt();
        usageInfo = in.readString();
        // The typed lists come last and must be read with the same CREATORs, in the same order,
        // that writeTypedList wrote them; a list written as null comes back as null.
        detail1s = in.createTypedArrayList(WesternDrugInfo.CREATOR);
        detail2s = in.createTypedArrayList(ChineseDrugInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attention);
        dest.writeLong(created);
        dest.writeString(createdStr);
        dest.writeInt(drugPrice);
        dest.writeInt(groupIndex);
        dest.writeInt(payFlag);
        dest.writeString(recipeCid);
        dest.writeString(recipeEid);
        dest.writeString(results);
        dest.writeString(results1);
        dest.writeString(results2);
        dest.writeInt(serviceType);
        dest.writeInt(totalDose);
        dest.writeString(usageInfo);
        dest.writeTypedList(detail1s);
        dest.writeTypedList(detail2s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MedicineDetailInfo> CREATOR = new Creator<MedicineDetailInfo>() {
        @Override
        public MedicineDetailInfo createFromParcel(Parcel in) {
            return new MedicineDetailInfo(in);
        }

        @Override
        public MedicineDetailInfo[] newArray(int size) {
            return new MedicineDetailInfo[size];
        }
    };

    /**
     * For serviceType 1 it sums each Chinese item's getPriceTotal and multiplies the sum by
     * totalDose. Items of 300 and 200 with totalDose 3 give (300+200)*3 = 1500. For serviceType 2
     * it sums the western items with no multiplier. Any other type, or a chosen list that
     * CollectionUtils.isEmpty reports as empty, returns 0. The sums use plain int arithmetic, so a
     * total above Integer.MAX_VALUE wraps around.
     */
    public int getPrice(){
        if(1 == serviceType){
            if (!CollectionUtils.isEmpty(detail2s)) {
                int totalMoney = 0;
                for (ChineseDrugInfo item : detail2s) {
                    totalMoney = totalMoney + item.getPriceTotal();
                }
                return totalMoney * totalDose;
            }
        } else if(2 == serviceType){
            if (!CollectionUtils.isEmpty(detail1s)) {
                int totalMoney = 0;
                for (WesternDrugInfo item : detail1s) {
                    totalMoney = totalMoney + item.getPriceTotal();
                }
                return totalMoney;
            }
        }

        return 0;
    }

    public MedicineDetailInfo() {

    }
}

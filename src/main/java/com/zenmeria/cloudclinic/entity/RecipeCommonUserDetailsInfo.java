/*
 * Carries one full prescription between screens as a Parcelable: its diagnosis, symptom, usage,
 * dose and either a Chinese or a Western drug list. It also prices the prescription from its
 * drugs. getPrice uses recipeType to choose which list to sum, and any type other than "1" is
 * priced from recipeEList.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.base.utils.StringUtils2;

import java.util.List;

/**
 * A prescription with its diagnosis and drugs: recipeType "1" Chinese (recipeCList), "2" Western (recipeEList).
 */
public class RecipeCommonUserDetailsInfo implements Parcelable {
    public String id;
    public String title;
    public String recipeType;
    public String result;
    public String symptom;
    public String attention;
    public String usageInfo;
    public String totalDose;
    public List<ChineseDrugInfo> recipeCList;
    public List<WesternDrugInfo> recipeEList;

    public RecipeCommonUserDetailsInfo() {
    }

    /**
     * Drug price of the prescription in fen: for a Chinese one ("1") the drugs' totals times the
     * total dose, for a Western one the drugs' totals.
     */
    public int getPrice() {
        int total = 0;
        if ("1".equals(recipeType)) {
            if (recipeCList != null) {
                for (ChineseDrugInfo item : recipeCList) {
                    // Each drug's own total comes from ChineseDrugInfo.getPriceTotal.
                    total += item.getPriceTotal();
                }
            }
            // For example, drug totals of 300 and 450 fen with totalDose "7" give 750 × 7 = 5250
            // fen.
            return total * StringUtils2.parseInt(totalDose, 0);
        }
        // Only the Western list counts here, and a null list prices the recipe at 0.
        if (recipeEList != null) {
            for (WesternDrugInfo item : recipeEList) {
                total += item.getPriceTotal();
            }
        }
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.recipeType);
        dest.writeString(this.result);
        dest.writeString(this.symptom);
        dest.writeString(this.attention);
        dest.writeString(this.usageInfo);
        dest.writeString(this.totalDose);
        // The lists are written after the strings, and the constructor must read them back in this
        // same order; a null list comes back as null.
        dest.writeTypedList(this.recipeCList);
        dest.writeTypedList(this.recipeEList);
    }

    protected RecipeCommonUserDetailsInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.recipeType = in.readString();
        this.result = in.readString();
        this.symptom = in.readString();
        this.attention = in.readString();
        this.usageInfo = in.readString();
        this.totalDose = in.readString();
        this.recipeCList = in.createTypedArrayList(ChineseDrugInfo.CREATOR);
        this.recipeEList = in.createTypedArrayList(WesternDrugInfo.CREATOR);
    }

    public static final Creator<RecipeCommonUserDetailsInfo> CREATOR = new Creator<RecipeCommonUserDetailsInfo>() {
        @Override
        public RecipeCommonUserDetailsInfo createFromParcel(Parcel source) {
            return new RecipeCommonUserDetailsInfo(source);
        }

        @Override
        public RecipeCommonUserDetailsInfo[] newArray(int size) {
            return new RecipeCommonUserDetailsInfo[size];
        }
    };
}

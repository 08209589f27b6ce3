/*
 * Holds one saved common prescription (id, type and title). It travels between screens as a
 * Parcelable and appears in SimpleItemAdapter lists by its title.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;

/**
 * A row of the doctor's common prescriptions.
 */
public class RecipeCommonUseListInfo implements Parcelable, SimpleItemAdapter.ItemTitleProvider {
    public String id;
    public String recipeType;
    public String title;

    public RecipeCommonUseListInfo() {
    }

    @Override
    public String getItemTitle() {
        // The title is returned as stored, null included.
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.recipeType);
        dest.writeString(this.title);
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one order without
     * the other swaps the fields.
     */
    protected RecipeCommonUseListInfo(Parcel in) {
        this.id = in.readString();
        this.recipeType = in.readString();
        this.title = in.readString();
    }

    public static final Creator<RecipeCommonUseListInfo> CREATOR = new Creator<RecipeCommonUseListInfo>() {
        @Override
        public RecipeCommonUseListInfo createFromParcel(Parcel source) {
            return new RecipeCommonUseListInfo(source);
        }

        @Override
        public RecipeCommonUseListInfo[] newArray(int size) {
            return new RecipeCommonUseListInfo[size];
        }
    };
}

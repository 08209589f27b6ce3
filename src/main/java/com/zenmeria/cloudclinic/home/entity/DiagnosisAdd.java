/*
 * Groups one DiagnoseInfo with lists of WesternMedicineInfo and ChieseMedicineInfo entries so the
 * set can travel as a single Parcel. Each part's encoding is left to that part's own Parcelable
 * code.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiagnosisAdd implements Parcelable {
        public DiagnoseInfo recipeBO;
        public List<WesternMedicineInfo> recipeDetail1BOList;
        public List<ChieseMedicineInfo> recipeDetail2BOList;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(recipeBO, flags);
                dest.writeTypedList(recipeDetail1BOList);
                dest.writeTypedList(recipeDetail2BOList);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Creator<DiagnosisAdd> CREATOR = new Creator<DiagnosisAdd>() {
                @Override
                public DiagnosisAdd createFromParcel(Parcel in) {
                        return new DiagnosisAdd(in);
                }

                @Override
                public DiagnosisAdd[] newArray(int size) {
                        return new DiagnosisAdd[size];
                }
        };

        /**
         * All three parts start null.
         */
        public DiagnosisAdd() {
        }

        protected DiagnosisAdd(Parcel in) {
                // Reads recipeBO with DiagnoseInfo's class loader, then the two lists in the order
                // writeToParcel wrote them, each rebuilt by its element type's CREATOR. A list
                // written as null returns as null.
                recipeBO = in.readParcelable(DiagnoseInfo.class.getClassLoader());
                recipeDetail1BOList = in.createTypedArrayList(WesternMedicineInfo.CREATOR);
                recipeDetail2BOList = in.createTypedArrayList(ChieseMedicineInfo.CREATOR);
        }
}

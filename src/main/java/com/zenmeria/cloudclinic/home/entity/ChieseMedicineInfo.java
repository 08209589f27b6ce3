/*
 * Stores up to four drug-and-amount slots plus sortIndex, total and usageInfo for one entry, moves
 * it through a Parcel, and formats it for display in getDrugs. The four slots are independent
 * fields, so getDrugs checks each drug name on its own. The Parcel constructor and writeToParcel
 * must keep the same field sequence.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ChieseMedicineInfo implements Parcelable {

        public String amount1;
        public String amount2;
        public String amount3;
        public String amount4;
        public String drug1;
        public String drug2;
        public String drug3;
        public String drug4;
        public int sortIndex;
        public String total;
        public String usageInfo;


        //得到中药材
        public String getDrugs() {
                // Joins slots 1 to 4, in order, into one line of entries shaped like name:amountg.
                // A slot is skipped when its drug name is null or empty, and the amount is
                // appended as it is, without any check. For example, drug1 "A" with amount1 "10",
                // drug2 empty, and drug3 "B" with amount3 "5" gives "A:10g B:5g". When every drug
                // is empty, the result is an empty string.
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(drug1)) {
                        sb.append(drug1);
                        sb.append(":");
                        sb.append(amount1);
                        sb.append("g");
                }
                if (!TextUtils.isEmpty(drug2)) {
                        // The separator is added only when something was already appended, so no
                        // leading space appears when drug1 is empty, and entries are joined by
                        // single spaces.
                        if (sb.length() > 0) {
                                sb.append(" ");
                        }
                        sb.append(drug2);
                        sb.append(":");
                        sb.append(amount2);
                        sb.append("g");
                }
                if (!TextUtils.isEmpty(drug3)) {
                        if (sb.length() > 0) {
                                sb.append(" ");
                        }
                        sb.append(drug3);
                        sb.append(":");
                        sb.append(amount3);
                        sb.append("g");
                }
                if (!TextUtils.isEmpty(drug4)) {
                        if (sb.length() > 0) {
                                sb.append(" ");
                        }
                        sb.append(drug4);
                        sb.append(":");
                        sb.append(amount4);
                        sb.append("g");
                }
                return sb.toString();
        }

        /**
         * Blank instance with all strings null and sortIndex 0, so getDrugs on it returns an empty
         * string.
         */
        public ChieseMedicineInfo() {
        }

        /**
         * Reads the four amounts, then the four drugs, then sortIndex, total and usageInfo,
         * matching writeToParcel exactly.
         */
        protected ChieseMedicineInfo(Parcel in) {
                amount1 = in.readString();
                amount2 = in.readString();
                amount3 = in.readString();
                amount4 = in.readString();
                drug1 = in.readString();
                drug2 = in.readString();
                drug3 = in.readString();
                drug4 = in.readString();
                sortIndex = in.readInt();
                total = in.readString();
                usageInfo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(amount1);
                dest.writeString(amount2);
                dest.writeString(amount3);
                dest.writeString(amount4);
                dest.writeString(drug1);
                dest.writeString(drug2);
                dest.writeString(drug3);
                dest.writeString(drug4);
                dest.writeInt(sortIndex);
                dest.writeString(total);
                dest.writeString(usageInfo);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Creator<ChieseMedicineInfo> CREATOR = new Creator<ChieseMedicineInfo>() {
                @Override
                public ChieseMedicineInfo createFromParcel(Parcel in) {
                        return new ChieseMedicineInfo(in);
                }

                @Override
                public ChieseMedicineInfo[] newArray(int size) {
                        return new ChieseMedicineInfo[size];
                }
        };
}

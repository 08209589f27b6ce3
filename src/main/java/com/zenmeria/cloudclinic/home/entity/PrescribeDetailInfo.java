/*
 * Flat Parcelable record with patient, price, confirmation and result fields, passed between
 * components in one Parcel. The Parcel constructor, used by CREATOR, and writeToParcel walk the
 * same seventeen fields in alphabetical sequence. A new field must be placed at the same position
 * in both methods.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescribeDetailInfo implements Parcelable {

        public String age;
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
         * Blank instance, with ints defaulting to 0 and strings to null.
         */
        public PrescribeDetailInfo() {
        }

        /**
         * Mixes readString, readLong and readInt calls. Each call must use the same type as its
         * matching write, because reading a long where an int was written consumes the wrong
         * number of bytes and misaligns everything after it.
         */
        protected PrescribeDetailInfo(Parcel in) {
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
                // serviceType is an int in this class, so its matching call is writeInt even
                // though its neighbours are strings.
                serviceType = in.readInt();
                sex = in.readString();
                userName = in.readString();
        }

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

        @Override
        public int describeContents() {
                // No file descriptors are written, so this returns 0.
                return 0;
        }

        public static final Creator<PrescribeDetailInfo> CREATOR = new Creator<PrescribeDetailInfo>() {
                @Override
                public PrescribeDetailInfo createFromParcel(Parcel in) {
                        return new PrescribeDetailInfo(in);
                }

                @Override
                public PrescribeDetailInfo[] newArray(int size) {
                        return new PrescribeDetailInfo[size];
                }
        };
}

/*
 * Summary record of one entry with name, age, sex, phone, portrait and confirmation data, moved
 * through a Parcel. writeToParcel and the Parcel constructor share one fixed field sequence, which
 * CREATOR relies on.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescribeInfo implements Parcelable {
        public String age;
        /**
         * confirmTime is a String in this class, unlike the long confirmTime in BookDetails,
         * BookUser and PrescribeDetailInfo, so it is parcelled with writeString and readString.
         */
        public String confirmTime;
        public String confirmTimeStr;
        public long created;
        public String createdStr;
        public String illnessId;
        public int isConfirm;
        public String name;
        public String orderId;
        public String phone;
        public String portrait;
        public String sex;

        /**
         * Blank instance with all fields at their defaults.
         */
        public PrescribeInfo() {
        }

        protected PrescribeInfo(Parcel in) {
                age = in.readString();
                confirmTime = in.readString();
                confirmTimeStr = in.readString();
                // created is the only long in the sequence and isConfirm the only int; the other
                // ten fields are strings.
                created = in.readLong();
                createdStr = in.readString();
                illnessId = in.readString();
                isConfirm = in.readInt();
                name = in.readString();
                orderId = in.readString();
                phone = in.readString();
                portrait = in.readString();
                sex = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(age);
                dest.writeString(confirmTime);
                dest.writeString(confirmTimeStr);
                dest.writeLong(created);
                dest.writeString(createdStr);
                dest.writeString(illnessId);
                dest.writeInt(isConfirm);
                dest.writeString(name);
                dest.writeString(orderId);
                dest.writeString(phone);
                dest.writeString(portrait);
                dest.writeString(sex);
        }

        @Override
        public int describeContents() {
                // No file descriptors are written, so the content flags are 0.
                return 0;
        }

        public static final Creator<PrescribeInfo> CREATOR = new Creator<PrescribeInfo>() {
                @Override
                public PrescribeInfo createFromParcel(Parcel in) {
                        return new PrescribeInfo(in);
                }

                @Override
                public PrescribeInfo[] newArray(int size) {
                        return new PrescribeInfo[size];
                }
        };
}

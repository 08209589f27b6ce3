/*
 * Carries one booking record, with a nested PatientInfo, between Android components inside a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that sequence, so the two lists must be edited
 * together.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.entity.PatientInfo;

public class BookDetails implements Parcelable {
        public long bookTime;
        public String bookTimeStr;
        public int confirmFlag;
        public long confirmTime;
        public String confirmTimeStr;
        public int duration;
        public int flag;
        public String id;
        public String illnessId;
        public String main;
        public String remark;
        public PatientInfo userInfo;
        /**
         * 支付状态
         */
        public int payStatus;

        /**
         * Reads the values back in the order writeToParcel wrote them. The Parcel carries no field
         * names, so a reordered or missing read shifts every later value into the wrong field.
         */
        protected BookDetails(Parcel in) {
                bookTime = in.readLong();
                bookTimeStr = in.readString();
                confirmFlag = in.readInt();
                confirmTime = in.readLong();
                confirmTimeStr = in.readString();
                duration = in.readInt();
                flag = in.readInt();
                id = in.readString();
                illnessId = in.readString();
                main = in.readString();
                remark = in.readString();
                // PatientInfo's class loader lets the nested object be rebuilt through its own
                // CREATOR, and a userInfo written as null reads back as null.
                userInfo = in.readParcelable(PatientInfo.class.getClassLoader());
                payStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(bookTime);
                dest.writeString(bookTimeStr);
                dest.writeInt(confirmFlag);
                dest.writeLong(confirmTime);
                dest.writeString(confirmTimeStr);
                dest.writeInt(duration);
                dest.writeInt(flag);
                dest.writeString(id);
                dest.writeString(illnessId);
                dest.writeString(main);
                dest.writeString(remark);
                dest.writeParcelable(userInfo, flags);
                // This is the last value written, so it must also stay the last read in the
                // constructor.
                dest.writeInt(payStatus);
        }

        @Override
        public int describeContents() {
                // No file descriptors are written, so no content flags are set.
                return 0;
        }

        public static final Creator<BookDetails> CREATOR = new Creator<BookDetails>() {
                @Override
                public BookDetails createFromParcel(Parcel in) {
                        return new BookDetails(in);
                }

                @Override
                public BookDetails[] newArray(int size) {
                        return new BookDetails[size];
                }
        };

        /**
         * Leaves every field at its Java default (0 or null) for callers that fill the public
         * fields directly.
         */
        public BookDetails() {

        }

}

/*
 * Holds one booked user's entry, with a nested PatientInfo, and moves it through a Parcel. CREATOR
 * calls the Parcel constructor, which must read the values in the same sequence that writeToParcel
 * writes them.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.entity.PatientInfo;

public class BookUser implements Parcelable {
        public int confirmFlag;
        public long confirmTime;
        public String confirmTimeStr;
        public long created;
        public long bookTime;
        public String bookTimeStr;
        public int flag;
        public String flagDesc;
        public String id;
        public int duration;
        public PatientInfo userInfo;

        /**
         * Reads follow parcel order, not declaration order. created is declared before flag but is
         * read after id, and this must stay in step with writeToParcel.
         */
        protected BookUser(Parcel in) {
                confirmFlag = in.readInt();
                confirmTime = in.readLong();
                confirmTimeStr = in.readString();
                flag = in.readInt();
                flagDesc = in.readString();
                id = in.readString();
                created = in.readLong();
                bookTime = in.readLong();
                bookTimeStr = in.readString();
                duration = in.readInt();
                // The class loader lets the nested PatientInfo be rebuilt through its own CREATOR,
                // and a null written here reads back as null.
                userInfo = in.readParcelable(PatientInfo.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(confirmFlag);
                dest.writeLong(confirmTime);
                dest.writeString(confirmTimeStr);
                dest.writeInt(flag);
                dest.writeString(flagDesc);
                dest.writeString(id);
                dest.writeLong(created);
                dest.writeLong(bookTime);
                dest.writeString(bookTimeStr);
                dest.writeInt(duration);
                // This is the last value written, so any field appended here must also be read
                // after userInfo in the constructor.
                dest.writeParcelable(userInfo, flags);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Creator<BookUser> CREATOR = new Creator<BookUser>() {
                @Override
                public BookUser createFromParcel(Parcel in) {
                        return new BookUser(in);
                }

                @Override
                public BookUser[] newArray(int size) {
                        return new BookUser[size];
                }
        };

        /**
         * Empty constructor for code that sets the public fields itself, with every field starting
         * at 0 or null.
         */
        public BookUser() {
        }

}

/*
 * Flat Parcelable record holding ids, price, results and doctor data; it is also nested inside
 * DiagnosisAdd as recipeBO. writeToParcel and the Parcel constructor handle the twelve fields in
 * the same fixed sequence, and that shared sequence is the only link between them.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagnoseInfo implements Parcelable {
        public long created;
        public String orderId;
        public String id;
        public int price;
        public String results1;
        public String results2;
        public String name;
        public String doctorName;
        public String serviceType;
        public String deptName;
        public String doctorOrg;
        public String reqType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(created);
                dest.writeString(orderId);
                dest.writeString(id);
                // price is carried as an int, and the constructor reads it with readInt at the
                // same position.
                dest.writeInt(price);
                dest.writeString(results1);
                dest.writeString(results2);
                dest.writeString(name);
                dest.writeString(doctorName);
                dest.writeString(serviceType);
                dest.writeString(deptName);
                dest.writeString(doctorOrg);
                dest.writeString(reqType);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Creator<DiagnoseInfo> CREATOR = new Creator<DiagnoseInfo>() {
                @Override
                public DiagnoseInfo createFromParcel(Parcel in) {
                        return new DiagnoseInfo(in);
                }

                @Override
                public DiagnoseInfo[] newArray(int size) {
                        return new DiagnoseInfo[size];
                }
        };

        /**
         * Blank instance for callers that fill the public fields, with price starting at 0 and the
         * strings null.
         */
        public DiagnoseInfo() {
        }

        /**
         * Reads in the exact write order. A field added to only one of the two methods shifts
         * every later string into its neighbour's slot.
         */
        protected DiagnoseInfo(Parcel in) {
                created = in.readLong();
                orderId = in.readString();
                id = in.readString();
                price = in.readInt();
                results1 = in.readString();
                results2 = in.readString();
                name = in.readString();
                doctorName = in.readString();
                serviceType = in.readString();
                deptName = in.readString();
                doctorOrg = in.readString();
                reqType = in.readString();
        }

}

/*
 * Bundles one diagnosis record with its PatientInfo and two typed lists, one of
 * WesternMedicineInfo and one of ChieseMedicineInfo, for passing through a Parcel. writeToParcel
 * writes the scalar fields first, then the patient, then detail1List and detail2List. The Parcel
 * constructor, reached via CREATOR, reads them in that same sequence.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.entity.PatientInfo;

import java.util.List;

public class DiagnoseDetailsInfo implements Parcelable {
        public long created;
        public String deptName;
        public String doctorName;
        public String doctorOrg;
        public String id;
        public String reqType;
        public String results1;
        public String results2;
        public PatientInfo userInfo;
        public List<WesternMedicineInfo> detail1List;
        public List<ChieseMedicineInfo> detail2List;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(created);
                dest.writeString(deptName);
                dest.writeString(doctorName);
                dest.writeString(doctorOrg);
                dest.writeString(id);
                dest.writeString(reqType);
                dest.writeString(results1);
                dest.writeString(results2);
                dest.writeParcelable(userInfo, flags);
                // writeTypedList writes a count followed by each element through its own
                // writeToParcel. A null list is written as -1 and reads back as null, while an
                // empty list comes back empty.
                dest.writeTypedList(detail1List);
                dest.writeTypedList(detail2List);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Creator<DiagnoseDetailsInfo> CREATOR = new Creator<DiagnoseDetailsInfo>() {
                @Override
                public DiagnoseDetailsInfo createFromParcel(Parcel in) {
                        return new DiagnoseDetailsInfo(in);
                }

                @Override
                public DiagnoseDetailsInfo[] newArray(int size) {
                        return new DiagnoseDetailsInfo[size];
                }
        };

        /**
         * Default constructor that leaves userInfo and both lists null until they are assigned.
         */
        public DiagnoseDetailsInfo() {
        }

        protected DiagnoseDetailsInfo(Parcel in) {
                created = in.readLong();
                deptName = in.readString();
                doctorName = in.readString();
                doctorOrg = in.readString();
                id = in.readString();
                reqType = in.readString();
                results1 = in.readString();
                results2 = in.readString();
                userInfo = in.readParcelable(PatientInfo.class.getClassLoader());
                // Each list is rebuilt with its element type's CREATOR, so list order and element
                // type must match the writes: detail1List holds WesternMedicineInfo and
                // detail2List holds ChieseMedicineInfo.
                detail1List = in.createTypedArrayList(WesternMedicineInfo.CREATOR);
                detail2List = in.createTypedArrayList(ChieseMedicineInfo.CREATOR);
        }

}

/*
 * Parcelable bean for a service summary. It holds paired total and total-money strings for
 * medicine clinic, prescriptions, receive and service, an arrangement string, and a list of nested
 * DoctorMyServicesBean entries that each carry code, fee type, flag, name and remark. A Parcel is
 * read positionally, so writeToParcel and the Parcel constructor must visit fields in the same
 * order. Android rebuilds instances through CREATOR, and the list elements are rebuilt through the
 * nested class's own CREATOR.
 */
package com.zenmeria.cloudclinic.find.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocServiceInfo implements Parcelable {

    public String totalMedicineClinic;
    public String totalMedicineClinicMoney;
    public String totalPrescriptions;
    public String totalPrescriptionsMoney;
    public String totalReceive;
    public String totalReceiveMoney;
    public String totalService;
    public String totalServiceMoney;
    public String arrangement;
    /**
     * May be null: writeTypedList records a null list and createTypedArrayList then returns null,
     * so null survives the round trip.
     */
    public List<DoctorMyServicesBean> doctorMyServices;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalMedicineClinic);
        dest.writeString(this.totalMedicineClinicMoney);
        dest.writeString(this.totalPrescriptions);
        dest.writeString(this.totalPrescriptionsMoney);
        dest.writeString(this.totalReceive);
        dest.writeString(this.totalReceiveMoney);
        dest.writeString(this.totalService);
        dest.writeString(this.totalServiceMoney);
        dest.writeString(this.arrangement);
        // The list is written last, after the nine strings, matching the read order below; a new
        // field must be added at the same position on both sides.
        dest.writeTypedList(this.doctorMyServices);
    }

    /**
     * The no-arg constructor leaves all ten fields null.
     */
    public DocServiceInfo() {
    }

    protected DocServiceInfo(Parcel in) {
        this.totalMedicineClinic = in.readString();
        this.totalMedicineClinicMoney = in.readString();
        this.totalPrescriptions = in.readString();
        this.totalPrescriptionsMoney = in.readString();
        this.totalReceive = in.readString();
        this.totalReceiveMoney = in.readString();
        this.totalService = in.readString();
        this.totalServiceMoney = in.readString();
        this.arrangement = in.readString();
        // Each element is rebuilt by the nested CREATOR from data its own writeToParcel wrote, so
        // both classes' orders must stay in step.
        this.doctorMyServices = in.createTypedArrayList(DoctorMyServicesBean.CREATOR);
    }

    public static final Parcelable.Creator<DocServiceInfo> CREATOR = new Parcelable.Creator<DocServiceInfo>() {
        @Override
        public DocServiceInfo createFromParcel(Parcel source) {
            return new DocServiceInfo(source);
        }

        @Override
        public DocServiceInfo[] newArray(int size) {
            return new DocServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Element type of doctorMyServices with five nullable strings, parcelled in the order code,
     * feeType, flag, name, remark, which both the write and the read side must keep.
     */
    public static class DoctorMyServicesBean implements Parcelable {

        public String code;
        public String feeType;
        public String flag;
        public String name;
        public String remark;

        public DoctorMyServicesBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.feeType);
            dest.writeString(this.flag);
            dest.writeString(this.name);
            dest.writeString(this.remark);
        }

        protected DoctorMyServicesBean(Parcel in) {
            this.code = in.readString();
            this.feeType = in.readString();
            this.flag = in.readString();
            this.name = in.readString();
            this.remark = in.readString();
        }

        public static final Parcelable.Creator<DoctorMyServicesBean> CREATOR = new Parcelable.Creator<DoctorMyServicesBean>() {
            @Override
            public DoctorMyServicesBean createFromParcel(Parcel source) {
                return new DoctorMyServicesBean(source);
            }

            @Override
            public DoctorMyServicesBean[] newArray(int size) {
                return new DoctorMyServicesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

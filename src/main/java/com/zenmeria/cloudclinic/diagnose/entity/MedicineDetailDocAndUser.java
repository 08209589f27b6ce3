/*
 * Carries doctor, clinic and patient details plus two fee amounts as one Parcelable, so the set
 * can travel in an Intent or Bundle between Android components. The Parcel constructor and
 * writeToParcel walk the fields in one fixed order, and CREATOR is what the platform uses to
 * rebuild an instance from a Parcel.
 */
package com.zenmeria.cloudclinic.diagnose.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicineDetailDocAndUser implements Parcelable{
    public String age;
    public String deptName;
    public String doctorId;
    public String doctorName;
    public String doctorPortrait;
    public String orgDept;
    public String orgName;
    public String phone;
    public String sex;
    public String title;
    public String userName;
    /**
     * A whole-number fee; DiagnoseDetailsActivity divides it by 100.0 for display and shows 0.0
     * when it is not positive.
     */
    public int otherFee;
    public String otherItem;
    public int treatFee;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing a field on one
     * side only shifts every later value, for example reading a string where otherFee's int was
     * written.
     */
    protected MedicineDetailDocAndUser(Parcel in) {
        age = in.readString();
        deptName = in.readString();
        doctorId = in.readString();
        doctorName = in.readString();
        doctorPortrait = in.readString();
        orgDept = in.readString();
        orgName = in.readString();
        phone = in.readString();
        sex = in.readString();
        title = in.readString();
        userName = in.readString();
        otherFee = in.readInt();
        otherItem = in.readString();
        treatFee = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(deptName);
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(doctorPortrait);
        dest.writeString(orgDept);
        dest.writeString(orgName);
        dest.writeString(phone);
        dest.writeString(sex);
        dest.writeString(title);
        dest.writeString(userName);
        dest.writeInt(otherFee);
        dest.writeString(otherItem);
        dest.writeInt(treatFee);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MedicineDetailDocAndUser> CREATOR = new Creator<MedicineDetailDocAndUser>() {
        @Override
        public MedicineDetailDocAndUser createFromParcel(Parcel in) {
            return new MedicineDetailDocAndUser(in);
        }

        @Override
        public MedicineDetailDocAndUser[] newArray(int size) {
            return new MedicineDetailDocAndUser[size];
        }
    };

    /**
     * Leaves every String null and both fees 0 until the caller sets the public fields.
     */
    public MedicineDetailDocAndUser() {

    }
}

/*
 * A patient's consultation record for one order. It holds the complaint, history, allergies,
 * doctor's notes, identifiers for both parties, timestamps and a list of attached images. It is
 * Parcelable: writeToParcel writes 25 scalar fields followed by the image list, and the Parcel
 * constructor reads them back in the same order. OrderInfo embeds an instance in its infoIllness
 * field, so any change to this layout also affects how an OrderInfo is parcelled.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/******************************************************************************
 ** <p> Description: 患者问诊信息 </p>
 *****************************************************************************/
public class IllnessDetails implements Parcelable {

    public String acceptTime;
    public String acceptTimeStr;
    public String age;
    public String allergic;
    /**
     * created and updated are longs, while acceptTime is a String alongside acceptTimeStr. The
     * parcel code uses writeLong/readLong only for these two longs and the String calls for the
     * rest.
     */
    public long created;
    public String description;
    public String doctorImId;
    public String doctorWord;
    public int flag;
    public int viewDoc;
    public String docId;
    public String docUrl;
    public String history;
    public String id;
    public String main;
    public String orderId;
    public String orderNo;
    public String phone;
    public String reason;
    public String remark;
    public String sex;
    public long updated;
    public String userId;
    public String userImId;
    public String userName;
    /**
     * Items are ResFile parcelables. A null list is written as a null marker and read back as
     * null, not as an empty list.
     */
    public ArrayList<ResFile> images;

    public IllnessDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.acceptTime);
        dest.writeString(this.acceptTimeStr);
        dest.writeString(this.age);
        dest.writeString(this.allergic);
        dest.writeLong(this.created);
        dest.writeString(this.description);
        dest.writeString(this.doctorImId);
        dest.writeString(this.doctorWord);
        dest.writeInt(this.flag);
        dest.writeInt(this.viewDoc);
        dest.writeString(this.docId);
        dest.writeString(this.docUrl);
        dest.writeString(this.history);
        dest.writeString(this.id);
        dest.writeString(this.main);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.phone);
        dest.writeString(this.reason);
        dest.writeString(this.remark);
        dest.writeString(this.sex);
        dest.writeLong(this.updated);
        dest.writeString(this.userId);
        dest.writeString(this.userImId);
        dest.writeString(this.userName);
        // Written last. writeTypedList writes a length and then each item, so any field added
        // after it must also be read after createTypedArrayList.
        dest.writeTypedList(this.images);
    }

    protected IllnessDetails(Parcel in) {
        this.acceptTime = in.readString();
        this.acceptTimeStr = in.readString();
        this.age = in.readString();
        this.allergic = in.readString();
        this.created = in.readLong();
        this.description = in.readString();
        this.doctorImId = in.readString();
        this.doctorWord = in.readString();
        this.flag = in.readInt();
        this.viewDoc = in.readInt();
        this.docId = in.readString();
        this.docUrl = in.readString();
        this.history = in.readString();
        this.id = in.readString();
        this.main = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.phone = in.readString();
        this.reason = in.readString();
        this.remark = in.readString();
        this.sex = in.readString();
        this.updated = in.readLong();
        this.userId = in.readString();
        this.userImId = in.readString();
        this.userName = in.readString();
        // Uses ResFile.CREATOR directly, so ResFile must expose that field. A list of length zero
        // comes back as an empty ArrayList.
        this.images = in.createTypedArrayList(ResFile.CREATOR);
    }

    /**
     * Used both when an IllnessDetails is unparcelled on its own and, through readParcelable, when
     * it is nested inside OrderInfo.
     */
    public static final Creator<IllnessDetails> CREATOR = new Creator<IllnessDetails>() {
        @Override
        public IllnessDetails createFromParcel(Parcel source) {
            return new IllnessDetails(source);
        }

        @Override
        public IllnessDetails[] newArray(int size) {
            return new IllnessDetails[size];
        }
    };
}

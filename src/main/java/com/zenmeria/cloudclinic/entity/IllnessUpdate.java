/*
 * Pre-consultation question-and-answer fields as plain strings. Here images is a single string,
 * rather than the list of ResFile used in IllnessDetails. All eight fields are strings and are
 * parcelled in declaration order.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 预问诊问答信息 </p>
 *****************************************************************************/
public class IllnessUpdate implements Parcelable {

    public String allergic;
    public String description;
    public String doctorWord;
    public String history;
    public String id;
    /**
     * A single string, not a list; this class neither splits nor joins it.
     */
    public String images;
    public String main;
    public String reason;

    public IllnessUpdate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allergic);
        dest.writeString(this.description);
        dest.writeString(this.doctorWord);
        dest.writeString(this.history);
        dest.writeString(this.id);
        dest.writeString(this.images);
        dest.writeString(this.main);
        dest.writeString(this.reason);
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them. Because every field is a
     * String, reordering here would not throw but would swap values such as main and reason.
     */
    protected IllnessUpdate(Parcel in) {
        this.allergic = in.readString();
        this.description = in.readString();
        this.doctorWord = in.readString();
        this.history = in.readString();
        this.id = in.readString();
        this.images = in.readString();
        this.main = in.readString();
        this.reason = in.readString();
    }

    /**
     * Static creator through which Parcel and Bundle restore this question-and-answer data.
     */
    public static final Creator<IllnessUpdate> CREATOR = new Creator<IllnessUpdate>() {
        @Override
        public IllnessUpdate createFromParcel(Parcel source) {
            return new IllnessUpdate(source);
        }

        @Override
        public IllnessUpdate[] newArray(int size) {
            return new IllnessUpdate[size];
        }
    };
}

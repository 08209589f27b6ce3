/*
 * Carries a detailed record through an Android Parcel: patient data, history fields, ids,
 * timestamps and a list of ResFile attachments. writeToParcel writes the scalar fields in
 * declaration order and the images list last, and the Parcel constructor reads them back in
 * exactly that order. ImagesBean is a separate nested Parcelable holding path and url, with its
 * own CREATOR. Because images is typed List<ResFile>, ImagesBean takes no part in this class's
 * parcel layout.
 */
package com.zenmeria.cloudclinic.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.entity.ResFile;

import java.util.List;

public class PrescribeDetailsInfo implements Parcelable {

        public String acceptTime;
        public String acceptTimeStr;
        public String age;
        public String allergic;
        public String birth;
        public long created;
        public String description;
        public String doctorImId;
        public String doctorWord;
        public int flag;
        public String hepar;
        public String history;
        public String historyDate;
        public String historyDept;
        public String historyDesc;
        public String historyOrg;
        public String id;
        public String kidney;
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
         * Attachments are ResFile elements, which are rebuilt with ResFile.CREATOR when reading.
         */
        public List<ResFile> images;

        /**
         * Blank instance in which images stays null until it is assigned.
         */
        public PrescribeDetailsInfo() {
        }

        /**
         * Twenty-nine scalar reads come before the list. created and updated are the only longs
         * and flag is the only int, so those three positions must keep readLong and readInt while
         * every other position uses readString.
         */
        protected PrescribeDetailsInfo(Parcel in) {
                acceptTime = in.readString();
                acceptTimeStr = in.readString();
                age = in.readString();
                allergic = in.readString();
                birth = in.readString();
                created = in.readLong();
                description = in.readString();
                doctorImId = in.readString();
                doctorWord = in.readString();
                flag = in.readInt();
                hepar = in.readString();
                history = in.readString();
                historyDate = in.readString();
                historyDept = in.readString();
                historyDesc = in.readString();
                historyOrg = in.readString();
                id = in.readString();
                kidney = in.readString();
                main = in.readString();
                orderId = in.readString();
                orderNo = in.readString();
                phone = in.readString();
                reason = in.readString();
                remark = in.readString();
                sex = in.readString();
                updated = in.readLong();
                userId = in.readString();
                userImId = in.readString();
                userName = in.readString();
                // Read last because writeTypedList is called last. A null images list comes back
                // null, and an empty one comes back as an empty list.
                images = in.createTypedArrayList(ResFile.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(acceptTime);
                dest.writeString(acceptTimeStr);
                dest.writeString(age);
                dest.writeString(allergic);
                dest.writeString(birth);
                dest.writeLong(created);
                dest.writeString(description);
                dest.writeString(doctorImId);
                dest.writeString(doctorWord);
                dest.writeInt(flag);
                dest.writeString(hepar);
                dest.writeString(history);
                dest.writeString(historyDate);
                dest.writeString(historyDept);
                dest.writeString(historyDesc);
                dest.writeString(historyOrg);
                dest.writeString(id);
                dest.writeString(kidney);
                dest.writeString(main);
                dest.writeString(orderId);
                dest.writeString(orderNo);
                dest.writeString(phone);
                dest.writeString(reason);
                dest.writeString(remark);
                dest.writeString(sex);
                dest.writeLong(updated);
                dest.writeString(userId);
                dest.writeString(userImId);
                dest.writeString(userName);
                // Writes the element count followed by each ResFile's own parcel data, or -1 when
                // images is null.
                dest.writeTypedList(images);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        /**
         * Delegates to the protected Parcel constructor and supplies typed arrays for bulk reads.
         */
        public static final Creator<PrescribeDetailsInfo> CREATOR = new Creator<PrescribeDetailsInfo>() {
                @Override
                public PrescribeDetailsInfo createFromParcel(Parcel in) {
                        return new PrescribeDetailsInfo(in);
                }

                @Override
                public PrescribeDetailsInfo[] newArray(int size) {
                        return new PrescribeDetailsInfo[size];
                }
        };

        /**
         * Standalone Parcelable for a path and url pair, with its own CREATOR, parcelled
         * independently of the outer class.
         */
        public static class ImagesBean implements Parcelable {
                public String path;
                public String url;

                public ImagesBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                        // Only two strings are written, so a bean with both fields null still
                        // writes two null markers and reads back with both fields null.
                        dest.writeString(path);
                        dest.writeString(url);
                }

                @Override
                public int describeContents() {
                        return 0;
                }

                /**
                 * Reads path first, matching writeToParcel; swapping the two reads would exchange
                 * path and url without raising any error.
                 */
                protected ImagesBean(Parcel in) {
                        path = in.readString();
                        url = in.readString();
                }

                /**
                 * The static field Android looks up to rebuild ImagesBean values and arrays from a
                 * Parcel.
                 */
                public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                        @Override
                        public ImagesBean createFromParcel(Parcel in) {
                                return new ImagesBean(in);
                        }

                        @Override
                        public ImagesBean[] newArray(int size) {
                                return new ImagesBean[size];
                        }
                };
        }
}

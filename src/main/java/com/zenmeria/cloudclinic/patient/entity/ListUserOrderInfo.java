/*
 * Carries one order record, with its illness details and patient profile, between Android
 * components as a Parcel. The no-arg constructor leaves the public fields for callers to fill. The
 * Parcel constructor and writeToParcel walk the fields in one fixed order, and CREATOR connects
 * the two. The nested InfoIllnessBean and UserInfoBean are written inline with writeParcelable,
 * each using its own writeToParcel and CREATOR, and InfoIllnessBean carries a list of ImagesBean.
 * The parcel stores no field names, so a read or write that gets out of step shifts every later
 * value.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 已接诊订单列表 Info
 */
public class ListUserOrderInfo implements Parcelable {

    /**
     * Primitive time fields default to 0 when unset, so after a round trip a 0 cannot be told
     * apart from a value that was never set.
     */
    public long acceptTime;
    public String acceptTimeStr;
    public long bookTime;
    public String bookTimeStr;
    public long confirmTime;
    public String confirmTimeStr;
    public long created;
    public String createdStr;
    public String doctorId;
    public int duration;
    public int durationUsed;
    /**
     * Boxed Long so it can hold null, unlike the other time fields in this class.
     */
    public Long finishTime;
    public String finishTimeStr;
    public int flag;
    public String flagDesc;
    public String id;
    public String illnessId;
    public InfoIllnessBean infoIllness;
    public int isConfirm;
    public String isConfirmDesc;
    public String isHaveRecipe;
    public String orderNo;
    public int orderType;
    public String orgId;
    public int payFlag;
    public String payFlagDesc;
    public int price;
    public String recipeId;
    public String remark;
    public String results;
    public String serviceId;
    public String servicePrice;
    public String userId;
    public int type;
    public String typeStr;
    public UserInfoBean userInfo;

    /**
     * The framework finds this public static final field by its name CREATOR and uses it to
     * rebuild instances and arrays.
     */
    public static final Creator<ListUserOrderInfo> CREATOR = new Creator<ListUserOrderInfo>() {
        @Override
        public ListUserOrderInfo createFromParcel(Parcel in) {
            return new ListUserOrderInfo(in);
        }

        @Override
        public ListUserOrderInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills it.
            return new ListUserOrderInfo[size];
        }
    };

    /**
     * Leaves every primitive at 0 and every reference at null.
     */
    public ListUserOrderInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, if a field is
     * added after orderNo in only one of the two methods, orderType would then be read from string
     * data and every later field would be wrong.
     */
    protected ListUserOrderInfo(Parcel in) {
        acceptTime = in.readLong();
        acceptTimeStr = in.readString();
        bookTime = in.readLong();
        bookTimeStr = in.readString();
        confirmTime = in.readLong();
        confirmTimeStr = in.readString();
        created = in.readLong();
        createdStr = in.readString();
        doctorId = in.readString();
        duration = in.readInt();
        durationUsed = in.readInt();
        // Pairs with writeValue, which writes a type tag before the value, so a null finishTime
        // comes back as null rather than 0.
        finishTime = (Long) in.readValue(Long.class.getClassLoader());
        finishTimeStr = in.readString();
        flag = in.readInt();
        flagDesc = in.readString();
        id = in.readString();
        illnessId = in.readString();
        // Reads the class name written by writeParcelable, loads that class through this loader
        // and calls its CREATOR. A null infoIllness is read back as null.
        infoIllness = in.readParcelable(InfoIllnessBean.class.getClassLoader());
        isConfirm = in.readInt();
        isConfirmDesc = in.readString();
        isHaveRecipe = in.readString();
        orderNo = in.readString();
        orderType = in.readInt();
        orgId = in.readString();
        payFlag = in.readInt();
        payFlagDesc = in.readString();
        price = in.readInt();
        recipeId = in.readString();
        remark = in.readString();
        results = in.readString();
        serviceId = in.readString();
        servicePrice = in.readString();
        userId = in.readString();
        type = in.readInt();
        typeStr = in.readString();
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the layout that the Parcel constructor reads. Each pair of calls must match in
        // type: writeLong takes eight bytes, while writeString writes a length followed by the
        // characters.
        dest.writeLong(acceptTime);
        dest.writeString(acceptTimeStr);
        dest.writeLong(bookTime);
        dest.writeString(bookTimeStr);
        dest.writeLong(confirmTime);
        dest.writeString(confirmTimeStr);
        dest.writeLong(created);
        dest.writeString(createdStr);
        dest.writeString(doctorId);
        dest.writeInt(duration);
        dest.writeInt(durationUsed);
        // Uses writeValue rather than writeLong because the field may be null. Unboxing a null
        // Long into writeLong would throw NullPointerException.
        dest.writeValue(finishTime);
        dest.writeString(finishTimeStr);
        dest.writeInt(flag);
        dest.writeString(flagDesc);
        dest.writeString(id);
        dest.writeString(illnessId);
        // Writes the nested class name before its fields, so the reading side must be able to load
        // InfoIllnessBean under that same name.
        dest.writeParcelable(infoIllness, flags);
        dest.writeInt(isConfirm);
        dest.writeString(isConfirmDesc);
        dest.writeString(isHaveRecipe);
        dest.writeString(orderNo);
        dest.writeInt(orderType);
        dest.writeString(orgId);
        dest.writeInt(payFlag);
        dest.writeString(payFlagDesc);
        dest.writeInt(price);
        dest.writeString(recipeId);
        dest.writeString(remark);
        dest.writeString(results);
        dest.writeString(serviceId);
        dest.writeString(servicePrice);
        dest.writeString(userId);
        dest.writeInt(type);
        dest.writeString(typeStr);
        // Must stay the last write, to match the final read in the Parcel constructor.
        dest.writeParcelable(userInfo, flags);
    }

    /**
     * Holds the illness details attached to an order. Its acceptTime is a String, while the outer
     * class uses a long, so the two fields use different Parcel calls.
     */
    public static class InfoIllnessBean implements Parcelable {

        public String acceptTime;
        public String acceptTimeStr;
        public String age;
        public String allergic;
        public String birth;
        public long created;
        public String createdStr;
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
        /**
         * updated is an int and created is a long. Changing either type means changing both its
         * read and its write call.
         */
        public int updated;
        public String userId;
        public String userImId;
        public String userName;
        public List<ImagesBean> images;

        public InfoIllnessBean() {
        }

        /**
         * Mirrors writeToParcel below, field for field and in the same order.
         */
        protected InfoIllnessBean(Parcel in) {
            acceptTime = in.readString();
            acceptTimeStr = in.readString();
            age = in.readString();
            allergic = in.readString();
            birth = in.readString();
            created = in.readLong();
            createdStr = in.readString();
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
            updated = in.readInt();
            userId = in.readString();
            userImId = in.readString();
            userName = in.readString();
            // Pairs with writeTypedList: it reads a count, then builds each element through
            // ImagesBean.CREATOR. A null list comes back as null, and an empty list comes back as
            // an empty ArrayList.
            images = in.createTypedArrayList(ImagesBean.CREATOR);
        }

        public static final Creator<InfoIllnessBean> CREATOR = new Creator<InfoIllnessBean>() {
            @Override
            public InfoIllnessBean createFromParcel(Parcel in) {
                return new InfoIllnessBean(in);
            }

            @Override
            public InfoIllnessBean[] newArray(int size) {
                return new InfoIllnessBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(acceptTime);
            dest.writeString(acceptTimeStr);
            dest.writeString(age);
            dest.writeString(allergic);
            dest.writeString(birth);
            dest.writeLong(created);
            dest.writeString(createdStr);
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
            dest.writeInt(updated);
            dest.writeString(userId);
            dest.writeString(userImId);
            dest.writeString(userName);
            // Writes the element count, then each element's fields without a class name. Every
            // element must therefore be an ImagesBean; null elements are marked and read back as
            // null.
            dest.writeTypedList(images);
        }

        /**
         * Holds one image as a path string and a url string. No class name is written for it,
         * because the reading side names ImagesBean.CREATOR directly.
         */
        public static class ImagesBean implements Parcelable {

            public String path;
            public String url;

            public ImagesBean() {

            }

            /**
             * Reads path then url, matching the write order below.
             */
            protected ImagesBean(Parcel in) {
                path = in.readString();
                url = in.readString();
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path);
                dest.writeString(url);
            }
        }
    }

    /**
     * Holds the patient profile attached to an order. It is a separate class from
     * ListUserOrderMoneyInfo.UserInfoBean, which stores age and phone as strings, so the two have
     * different parcel layouts and cannot be swapped.
     */
    public static class UserInfoBean implements Parcelable {

        public int age;
        public String idCard;
        public String name;
        public long phone;
        public String portrait;
        public String sex;
        public String userId;
        public String userImId;

        public UserInfoBean() {
        }

        /**
         * age is read as an int and phone as a long to match writeInt and writeLong below. Reading
         * either as a string would misalign the remaining fields.
         */
        protected UserInfoBean(Parcel in) {
            age = in.readInt();
            idCard = in.readString();
            name = in.readString();
            phone = in.readLong();
            portrait = in.readString();
            sex = in.readString();
            userId = in.readString();
            userImId = in.readString();
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor above: int, string, string, long, then four
            // strings.
            dest.writeInt(age);
            dest.writeString(idCard);
            dest.writeString(name);
            dest.writeLong(phone);
            dest.writeString(portrait);
            dest.writeString(sex);
            dest.writeString(userId);
            dest.writeString(userImId);
        }
    }
}

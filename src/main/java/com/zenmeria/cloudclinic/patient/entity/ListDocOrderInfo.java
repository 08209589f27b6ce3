/*
 * Describes an order and the people tied to it as public-field beans that can be passed between
 * Android components through a Parcel. ListDocOrderInfo pairs a ListOrdersBean with a
 * UserInfosBean, and ListOrdersBean in turn nests an InfoIllnessBean and a UserInfoBean. Each
 * nested bean writes its fields in a fixed order in writeToParcel and reads them back in that same
 * order in its protected Parcel constructor, which its static CREATOR calls. A Parcel stores no
 * field names, so when a field is added or moved, the write and read sequences of that class must
 * be changed together on both sides.
 */
package com.zenmeria.cloudclinic.patient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level pair of one order record and one user record; both fields are public and are null
 * after the no-argument constructor, so readers should check them before use.
 */
public class ListDocOrderInfo implements Parcelable {

    public ListOrdersBean listOrders;

    public UserInfosBean userInfos;

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ListDocOrderInfo> CREATOR = new Creator<ListDocOrderInfo>() {
        @Override
        public ListDocOrderInfo createFromParcel(Parcel in) {
            return new ListDocOrderInfo(in);
        }

        @Override
        public ListDocOrderInfo[] newArray(int size) {
            return new ListDocOrderInfo[size];
        }
    };

    /**
     * Java drops the implicit no-argument constructor once another constructor is declared, so
     * this one is written out for code that builds the object and sets its fields itself.
     */
    public ListDocOrderInfo() {
    }

    // listOrders and userInfos are not read from the parcel
    protected ListDocOrderInfo(Parcel in) {
    }

    /**
     * Zero tells the Parcel framework that no file descriptors are carried; the nested beans below
     * return the same value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * Flat user profile with ten parcelled fields; it has birthday and myUser, which the similar
     * UserInfoBean nested in ListOrdersBean lacks, so the two types are not interchangeable.
     */
    public static class UserInfosBean implements Parcelable {

        public String age;
        public int birthday;
        public String idCard;
        public int myUser;
        public String name;
        public long phone;
        public String portrait;
        public String sex;
        public String userId;
        public String userImId;

        /**
         * Reads mirror writeToParcel exactly; for example, swapping the age and birthday reads
         * would take the length prefix that writeString put before age as birthday, and every read
         * after it would be misaligned.
         */
        protected UserInfosBean(Parcel in) {
            age = in.readString();
            birthday = in.readInt();
            idCard = in.readString();
            myUser = in.readInt();
            name = in.readString();
            phone = in.readLong();
            portrait = in.readString();
            sex = in.readString();
            userId = in.readString();
            userImId = in.readString();
        }

        public UserInfosBean() {
        }


        public static final Creator<UserInfosBean> CREATOR = new Creator<UserInfosBean>() {
            @Override
            public UserInfosBean createFromParcel(Parcel in) {
                return new UserInfosBean(in);
            }

            @Override
            public UserInfosBean[] newArray(int size) {
                return new UserInfosBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings go through writeString, which also encodes null, so null text fields survive the
         * round trip; birthday, myUser and phone are primitives and can never be null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(age);
            parcel.writeInt(birthday);
            parcel.writeString(idCard);
            parcel.writeInt(myUser);
            parcel.writeString(name);
            parcel.writeLong(phone);
            parcel.writeString(portrait);
            parcel.writeString(sex);
            parcel.writeString(userId);
            parcel.writeString(userImId);
        }
    }

    /**
     * Scalar and string fields are parcelled, followed by infoIllness and userInfo as nested
     * parcelables, which may be null.
     */
    public static class ListOrdersBean implements Parcelable {

        /**
         * The five time values are boxed Long fields, each beside a String field of the same stem;
         * both members of each pair are parcelled, and nothing here keeps the two consistent.
         */
        public Long acceptTime;
        public String acceptTimeStr;
        public Long bookTime;
        public String bookTimeStr;
        public Long confirmTime;
        public String confirmTimeStr;
        public Long created;
        public String createdStr;
        public String doctorId;
        public int duration;
        public int durationUsed;
        public Long finishTime;
        public String finishTimeStr;
        public int flag;
        public String flagDesc;
        public String id;
        public String illnessId;

        /**
         * Although it is declared in the middle of the field list, this bean and userInfo are
         * parcelled last, after typeStr; the parcel order, not the declaration order, is what the
         * read and write sides must share.
         */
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

        /**
         * Typed as the eight-field UserInfoBean below, not as the outer ten-field UserInfosBean.
         */
        public UserInfoBean userInfo;

        /**
         * This mirrors writeToParcel field for field. bookTime and created are filled by
         * autoboxing readLong, so they are never null after reading; acceptTime, confirmTime and
         * finishTime are read as values and may be null.
         */
        protected ListOrdersBean(Parcel in) {
            // writeValue stores a type tag before the number, so readValue returns either null or
            // a Long; the same holds for confirmTime and finishTime below.
            acceptTime = (Long) in.readValue(Long.class.getClassLoader());
            acceptTimeStr = in.readString();
            bookTime = in.readLong();
            bookTimeStr = in.readString();
            confirmTime = (Long) in.readValue(Long.class.getClassLoader());
            confirmTimeStr = in.readString();
            created = in.readLong();
            createdStr = in.readString();
            doctorId = in.readString();
            duration = in.readInt();
            durationUsed = in.readInt();
            finishTime = (Long) in.readValue(Long.class.getClassLoader());
            finishTimeStr = in.readString();
            flag = in.readInt();
            flagDesc = in.readString();
            id = in.readString();
            illnessId = in.readString();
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
            // readParcelable reads the class name that writeParcelable stored, loads that class
            // through the given class loader and calls its CREATOR; this read must stay after
            // typeStr to match the write side.
            infoIllness = in.readParcelable(InfoIllnessBean.class.getClassLoader());
            userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        }

        public ListOrdersBean() {
        }


        /**
         * Lets Parcel rebuild a ListOrdersBean; createFromParcel runs the Parcel constructor
         * above, and newArray supports reading arrays of this type.
         */
        public static final Creator<ListOrdersBean> CREATOR = new Creator<ListOrdersBean>() {
            @Override
            public ListOrdersBean createFromParcel(Parcel in) {
                return new ListOrdersBean(in);
            }

            @Override
            public ListOrdersBean[] newArray(int size) {
                return new ListOrdersBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * bookTime and created are Long and get unboxed by writeLong. Each must be non-null
         * before this runs, or a NullPointerException is thrown partway through writing.
         * acceptTime, confirmTime and finishTime are written as values and may be null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {


            // writeValue writes a type tag as well as the value, which is what lets null pass;
            // writeLong, used for bookTime and created, writes only the eight-byte number.
            parcel.writeValue(acceptTime);
            parcel.writeString(acceptTimeStr);
            parcel.writeLong(bookTime);
            parcel.writeString(bookTimeStr);
            parcel.writeValue(confirmTime);
            parcel.writeString(confirmTimeStr);
            parcel.writeLong(created);
            parcel.writeString(createdStr);
            parcel.writeString(doctorId);
            parcel.writeInt(duration);
            parcel.writeInt(durationUsed);
            parcel.writeValue(finishTime);
            parcel.writeString(finishTimeStr);
            parcel.writeInt(flag);
            parcel.writeString(flagDesc);
            parcel.writeString(id);
            parcel.writeString(illnessId);
            parcel.writeInt(isConfirm);
            parcel.writeString(isConfirmDesc);
            parcel.writeString(isHaveRecipe);
            parcel.writeString(orderNo);
            parcel.writeInt(orderType);
            parcel.writeString(orgId);
            parcel.writeInt(payFlag);
            parcel.writeString(payFlagDesc);
            parcel.writeInt(price);
            parcel.writeString(recipeId);
            parcel.writeString(remark);
            parcel.writeString(results);
            parcel.writeString(serviceId);
            parcel.writeString(servicePrice);
            parcel.writeString(userId);
            parcel.writeInt(type);
            parcel.writeString(typeStr);
            // writeParcelable records the bean's class name and then calls that bean's
            // writeToParcel with the same flags i; a null bean becomes a null marker, which
            // readParcelable turns back into null.
            parcel.writeParcelable(infoIllness, i);
            parcel.writeParcelable(userInfo, i);
        }

        /**
         * Illness details attached to an order; thirty scalar and string fields are parcelled in
         * declaration order, from acceptTime through userName.
         */
        public static class InfoIllnessBean implements Parcelable {

            /**
             * A primitive long here, unlike the nullable Long acceptTime of ListOrdersBean, so it
             * holds 0 when never set.
             */
            public long acceptTime;
            public String acceptTimeStr;
            public String age;
            public String allergic;
            public String birth;
            public Long created;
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
            public int updated;
            public String userId;
            public String userImId;
            public String userName;

            public List<ImagesBean> images;

            protected InfoIllnessBean(Parcel in) {
                acceptTime = in.readLong();
                acceptTimeStr = in.readString();
                age = in.readString();
                allergic = in.readString();
                birth = in.readString();
                // The value from readLong is autoboxed into the Long field, so created is never
                // null after reading.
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
            }

            public InfoIllnessBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(acceptTime);
                dest.writeString(acceptTimeStr);
                dest.writeString(age);
                dest.writeString(allergic);
                dest.writeString(birth);
                // writeLong unboxes created, so created must be non-null here; a null throws
                // NullPointerException after the first five fields, acceptTime through birth, are
                // already in the parcel.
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
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by readParcelable in ListOrdersBean to rebuild infoIllness; createFromParcel
             * runs the Parcel constructor above.
             */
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

            /**
             * Two-string entry holding path and url, written and read in that order.
             */
            public static class ImagesBean implements Parcelable {
                public String path;
                public String url;

                public ImagesBean() {
                }

                /**
                 * Reading url before path would swap the two values without any error, because
                 * both are plain strings.
                 */
                protected ImagesBean(Parcel in) {
                    path = in.readString();
                    url = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(path);
                    dest.writeString(url);
                }

                /**
                 * Lets a parcel rebuild ImagesBean entries, either one at a time or through
                 * newArray for arrays.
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

        /**
         * Smaller user record of eight fields; it lacks the birthday and myUser fields of
         * UserInfosBean, so a parcel written by one cannot be read as the other: the int birthday
         * would be taken as the start of idCard.
         */
        public static class UserInfoBean implements Parcelable {

            public String age;
            public String idCard;
            public String name;
            public long phone;
            public String portrait;
            public String sex;
            public String userId;
            public String userImId;

            protected UserInfoBean(Parcel in) {
                age = in.readString();
                idCard = in.readString();
                name = in.readString();
                phone = in.readLong();
                portrait = in.readString();
                sex = in.readString();
                userId = in.readString();
                userImId = in.readString();
            }

            /**
             * Used by readParcelable in ListOrdersBean to rebuild userInfo.
             */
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

            public UserInfoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * phone is the only non-string field, written with writeLong and read back with
             * readLong; every other field is a string and may be null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(age);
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
}

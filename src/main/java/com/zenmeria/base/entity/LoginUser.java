/*
 * Holds a user record and makes the whole object graph Parcelable, so it can be written to an
 * Android Parcel and rebuilt from one. Plain fields travel as strings, the department,
 * organization and title objects as nested Parcelables, and the award image, certificate image and
 * metier entries as typed lists. Every nested bean follows one pattern: a no-argument constructor,
 * a Parcel constructor that reads its fields, writeToParcel that writes them in the same order,
 * and a CREATOR the framework calls to rebuild instances. Parcel stores values by position, not by
 * name, so the read and write orders must always match.
 */
package com.zenmeria.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoginUser implements Parcelable {
    public String award;
    public String certificate;
    public DoctorInfoDeptVOBean doctorInfoDeptVO;
    public DoctorInfoOrgVOBean doctorInfoOrgVO;
    public String flag;
    public String introduction;
    public String name;
    public String phone;
    public String orgDept;
    public String portrait;
    public String special;
    public TitleBean title;
    public String words;
    public List<AwardImgsBean> awardImgs;
    public List<CertifImgsBean> certifImgs;
    public List<MetierBean> metier;

    /**
     * Department record flattened to eight strings; any of them may be null, since writeString and
     * readString carry null through.
     */
    public static class DoctorInfoDeptVOBean implements Parcelable {

        public String code;
        public String codeGb;
        public String display;
        public String flag;
        public String Stringroduction;
        public String name;
        public String parentCode;
        public String remark;

        public DoctorInfoDeptVOBean() {
        }

        /**
         * Reads the eight strings in exactly the order writeToParcel writes them; swapping two
         * reads, say name and flag, would silently put the flag text into name.
         */
        protected DoctorInfoDeptVOBean(Parcel in) {
            this.code = in.readString();
            this.codeGb = in.readString();
            this.display = in.readString();
            this.flag = in.readString();
            this.Stringroduction = in.readString();
            this.name = in.readString();
            this.parentCode = in.readString();
            this.remark = in.readString();
        }

        /**
         * This order defines the layout the Parcel constructor reads; flags goes unused because
         * every value is a string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.codeGb);
            dest.writeString(this.display);
            dest.writeString(this.flag);
            dest.writeString(this.Stringroduction);
            dest.writeString(this.name);
            dest.writeString(this.parentCode);
            dest.writeString(this.remark);
        }

        /**
         * Zero declares that no file descriptors are inside the parcelled data.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used when LoginUser reads the department object back with readParcelable; newArray lets
         * the framework allocate typed arrays.
         */
        public static final Parcelable.Creator<DoctorInfoDeptVOBean> CREATOR = new Parcelable.Creator<DoctorInfoDeptVOBean>() {
            @Override
            public DoctorInfoDeptVOBean createFromParcel(Parcel source) {
                return new DoctorInfoDeptVOBean(source);
            }

            @Override
            public DoctorInfoDeptVOBean[] newArray(int size) {
                return new DoctorInfoDeptVOBean[size];
            }
        };
    }

    /**
     * Organization record of eleven strings, parcelled field by field in the same order in both
     * directions.
     */
    public static class DoctorInfoOrgVOBean implements Parcelable {

        public String contactPhone;
        public String flag;
        public String func;
        public String grade;
        public String id;
        public String Stringroduction;
        public String levelType;
        public String name;
        public String ownership;
        public String regionId;
        public String remark;

        public DoctorInfoOrgVOBean() {
        }

        /**
         * Eleven reads must match the eleven writes below one for one; id and regionId stay
         * strings, so unparcelling does no number parsing.
         */
        protected DoctorInfoOrgVOBean(Parcel in) {
            this.contactPhone = in.readString();
            this.flag = in.readString();
            this.func = in.readString();
            this.grade = in.readString();
            this.id = in.readString();
            this.Stringroduction = in.readString();
            this.levelType = in.readString();
            this.name = in.readString();
            this.ownership = in.readString();
            this.regionId = in.readString();
            this.remark = in.readString();
        }

        /**
         * contactPhone is written first and remark last; a new field appended at the end of both
         * methods leaves every earlier position unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.contactPhone);
            dest.writeString(this.flag);
            dest.writeString(this.func);
            dest.writeString(this.grade);
            dest.writeString(this.id);
            dest.writeString(this.Stringroduction);
            dest.writeString(this.levelType);
            dest.writeString(this.name);
            dest.writeString(this.ownership);
            dest.writeString(this.regionId);
            dest.writeString(this.remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds the organization object for LoginUser's readParcelable call.
         */
        public static final Parcelable.Creator<DoctorInfoOrgVOBean> CREATOR = new Parcelable.Creator<DoctorInfoOrgVOBean>() {
            @Override
            public DoctorInfoOrgVOBean createFromParcel(Parcel source) {
                return new DoctorInfoOrgVOBean(source);
            }

            @Override
            public DoctorInfoOrgVOBean[] newArray(int size) {
                return new DoctorInfoOrgVOBean[size];
            }
        };
    }

    /**
     * Title entry of seven strings; isDel and sortIndex are kept as text, so any flag or ordering
     * meaning is left to the code that reads them.
     */
    public static class TitleBean implements Parcelable {


        public String dictCode;
        public String dictName;
        public String englishName;
        public String isDel;
        public String parentCode;
        public String remark;
        public String sortIndex;

        public TitleBean() {
        }

        /**
         * Reads dictCode through sortIndex in the order they are written.
         */
        protected TitleBean(Parcel in) {
            this.dictCode = in.readString();
            this.dictName = in.readString();
            this.englishName = in.readString();
            this.isDel = in.readString();
            this.parentCode = in.readString();
            this.remark = in.readString();
            this.sortIndex = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dictCode);
            dest.writeString(this.dictName);
            dest.writeString(this.englishName);
            dest.writeString(this.isDel);
            dest.writeString(this.parentCode);
            dest.writeString(this.remark);
            dest.writeString(this.sortIndex);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds the title object for LoginUser's readParcelable call.
         */
        public static final Parcelable.Creator<TitleBean> CREATOR = new Parcelable.Creator<TitleBean>() {
            @Override
            public TitleBean createFromParcel(Parcel source) {
                return new TitleBean(source);
            }

            @Override
            public TitleBean[] newArray(int size) {
                return new TitleBean[size];
            }
        };
    }

    /**
     * Image reference holding a path and a url, both nullable strings.
     */
    public static class AwardImgsBean implements Parcelable {


        public String path;
        public String url;

        public AwardImgsBean() {
        }

        /**
         * Two reads, path then url, mirroring writeToParcel.
         */
        protected AwardImgsBean(Parcel in) {
            this.path = in.readString();
            this.url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.path);
            dest.writeString(this.url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed directly to createTypedArrayList by LoginUser to rebuild the award image list.
         */
        public static final Parcelable.Creator<AwardImgsBean> CREATOR = new Parcelable.Creator<AwardImgsBean>() {
            @Override
            public AwardImgsBean createFromParcel(Parcel source) {
                return new AwardImgsBean(source);
            }

            @Override
            public AwardImgsBean[] newArray(int size) {
                return new AwardImgsBean[size];
            }
        };
    }

    /**
     * Same two-string layout as AwardImgsBean but a separate type, so the certificate list is
     * rebuilt through its own CREATOR.
     */
    public static class CertifImgsBean implements Parcelable {


        public String path;
        public String url;

        public CertifImgsBean() {
        }

        protected CertifImgsBean(Parcel in) {
            this.path = in.readString();
            this.url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.path);
            dest.writeString(this.url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList by LoginUser to rebuild the certificate image list.
         */
        public static final Parcelable.Creator<CertifImgsBean> CREATOR = new Parcelable.Creator<CertifImgsBean>() {
            @Override
            public CertifImgsBean createFromParcel(Parcel source) {
                return new CertifImgsBean(source);
            }

            @Override
            public CertifImgsBean[] newArray(int size) {
                return new CertifImgsBean[size];
            }
        };
    }

    /**
     * Metier entry of five strings: code, deptCode, id, name and remark.
     */
    public static class MetierBean implements Parcelable {


        public String code;
        public String deptCode;
        public String id;
        public String name;
        public String remark;

        public MetierBean() {
        }

        /**
         * Reads the five strings in write order; any change must be made in writeToParcel too.
         */
        protected MetierBean(Parcel in) {
            this.code = in.readString();
            this.deptCode = in.readString();
            this.id = in.readString();
            this.name = in.readString();
            this.remark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.deptCode);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList by LoginUser to rebuild the metier list.
         */
        public static final Parcelable.Creator<MetierBean> CREATOR = new Parcelable.Creator<MetierBean>() {
            @Override
            public MetierBean createFromParcel(Parcel source) {
                return new MetierBean(source);
            }

            @Override
            public MetierBean[] newArray(int size) {
                return new MetierBean[size];
            }
        };
    }

    /**
     * Leaves every field null, including the three lists and the three nested objects.
     */
    public LoginUser() {
    }

    /**
     * Mirrors writeToParcel step for step: two strings, two nested objects, nine more strings with
     * the title object before words, then three lists.
     */
    protected LoginUser(Parcel in) {
        this.award = in.readString();
        this.certificate = in.readString();
        // The nested class's loader resolves the class name that writeParcelable stored; a nested
        // object written as null comes back as null.
        this.doctorInfoDeptVO = in.readParcelable(DoctorInfoDeptVOBean.class.getClassLoader());
        this.doctorInfoOrgVO = in.readParcelable(DoctorInfoOrgVOBean.class.getClassLoader());
        this.flag = in.readString();
        this.introduction = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.orgDept = in.readString();
        this.portrait = in.readString();
        this.special = in.readString();
        this.title = in.readParcelable(TitleBean.class.getClassLoader());
        this.words = in.readString();
        // Typed lists store no per-element class name, so each list must be read with its element
        // type's CREATOR and in the written order; a null list comes back as null, not empty.
        this.awardImgs = in.createTypedArrayList(AwardImgsBean.CREATOR);
        this.certifImgs = in.createTypedArrayList(CertifImgsBean.CREATOR);
        this.metier = in.createTypedArrayList(MetierBean.CREATOR);
    }

    /**
     * Any field added to LoginUser needs a write here and a read at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.award);
        dest.writeString(this.certificate);
        // flags is handed down to the nested beans, which ignore it.
        dest.writeParcelable(this.doctorInfoDeptVO, flags);
        dest.writeParcelable(this.doctorInfoOrgVO, flags);
        dest.writeString(this.flag);
        dest.writeString(this.introduction);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.orgDept);
        dest.writeString(this.portrait);
        dest.writeString(this.special);
        dest.writeParcelable(this.title, flags);
        dest.writeString(this.words);
        // writeTypedList writes each element's fields without its class name, which is why the
        // reader must supply the creator.
        dest.writeTypedList(this.awardImgs);
        dest.writeTypedList(this.certifImgs);
        dest.writeTypedList(this.metier);
    }

    /**
     * Zero: no file descriptors anywhere in the parcelled graph.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild a LoginUser from a Parcel and allocate LoginUser arrays.
     */
    public static final Parcelable.Creator<LoginUser> CREATOR = new Parcelable.Creator<LoginUser>() {
        @Override
        public LoginUser createFromParcel(Parcel source) {
            return new LoginUser(source);
        }

        @Override
        public LoginUser[] newArray(int size) {
            return new LoginUser[size];
        }
    };
}

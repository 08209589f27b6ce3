/*
 * One consultation order. It holds times both as longs and as preformatted strings, status and
 * payment flags with their descriptions, order type and price, the patient, and, for history
 * lookups, the matching illness record. getOrderTypeDes turns orderType into a display label. The
 * object is Parcelable; the nested PatientInfo and IllnessDetails are written with
 * writeParcelable, which records their class name so readParcelable can find their CREATOR through
 * the given class loader.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 订单信息 </p>
 *****************************************************************************/
public class OrderInfo implements Parcelable {

    /**
     * Each time comes as a long plus a Str string. This class never derives one from the other, so
     * the two stay consistent only if whoever fills one also fills the other.
     */
    public long acceptTime;
    public String acceptTimeStr;
    public long bookTime;
    public String bookTimeStr;
    public long confirmTime;
    public String confirmTimeStr;
    public long created;
    public String doctorId;
    public int duration; // 咨询总时长
    public int durationUsed; // 已使用时长
    public long finishTime;
    public String finishTimeStr;
    // 1=待接单 2=处理中 3=待反馈 4=已反馈 5=被拒绝 6=未回复取消 7=未咨询超时取消 8=服务中 9=完成接单 10=待确认 11=已取消
    public int flag;
    public String flagDesc;
    public String id;
    public String illnessId;
    public int isConfirm;
    public String isConfirmDesc;
    public String orderNo;
    public int orderType; // 订单类型 2视频问诊 3在线处方 其余为图文问诊
    public String orgId;
    public int payFlag;
    public String payFlagDesc;
    public int price; // 咨询价格
    public String remark;
    public String serviceId;
    public String servicePrice;
    public String userId;
    /**
     * May be null. writeParcelable and readParcelable both accept null, so an order without
     * patient data still round-trips.
     */
    public PatientInfo userInfo;

    public IllnessDetails infoIllness; // 如果是历史问诊需要订单进行匹配传入进来
    public int isHaveRecipe;  // 如果订单类型为在线处方，是否有处方信息(0=无,1=有)

    public OrderInfo() {
    }

    /**
     * Only 2 and 3 have their own labels. Every other value, including 0, 1 or an unknown code,
     * maps to the picture-and-text consultation label. The initial empty string is always
     * overwritten, because the default branch covers all remaining cases.
     */
    public String getOrderTypeDes() {
        String des = "";
        switch (orderType) {
            case 2:
                des = "视频问诊订单";
                break;
            case 3:
                des = "在线处方订单";
                break;
            default:
                des ="图文问诊订单";
        }
        return des;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.acceptTime);
        dest.writeString(this.acceptTimeStr);
        dest.writeLong(this.bookTime);
        dest.writeString(this.bookTimeStr);
        dest.writeLong(this.confirmTime);
        dest.writeString(this.confirmTimeStr);
        dest.writeLong(this.created);
        dest.writeString(this.doctorId);
        dest.writeInt(this.duration);
        dest.writeInt(this.durationUsed);
        dest.writeLong(this.finishTime);
        dest.writeString(this.finishTimeStr);
        dest.writeInt(this.flag);
        dest.writeString(this.flagDesc);
        dest.writeString(this.id);
        dest.writeString(this.illnessId);
        dest.writeInt(this.isConfirm);
        dest.writeString(this.isConfirmDesc);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderType);
        dest.writeString(this.orgId);
        dest.writeInt(this.payFlag);
        dest.writeString(this.payFlagDesc);
        dest.writeInt(this.price);
        dest.writeString(this.remark);
        dest.writeString(this.serviceId);
        dest.writeString(this.servicePrice);
        dest.writeString(this.userId);
        // The flags argument is passed through to the nested objects. These two nested writes sit
        // between userId and isHaveRecipe, and the constructor must read them at the same point.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.infoIllness, flags);
        dest.writeInt(this.isHaveRecipe);
    }

    protected OrderInfo(Parcel in) {
        this.acceptTime = in.readLong();
        this.acceptTimeStr = in.readString();
        this.bookTime = in.readLong();
        this.bookTimeStr = in.readString();
        this.confirmTime = in.readLong();
        this.confirmTimeStr = in.readString();
        this.created = in.readLong();
        this.doctorId = in.readString();
        this.duration = in.readInt();
        this.durationUsed = in.readInt();
        this.finishTime = in.readLong();
        this.finishTimeStr = in.readString();
        this.flag = in.readInt();
        this.flagDesc = in.readString();
        this.id = in.readString();
        this.illnessId = in.readString();
        this.isConfirm = in.readInt();
        this.isConfirmDesc = in.readString();
        this.orderNo = in.readString();
        this.orderType = in.readInt();
        this.orgId = in.readString();
        this.payFlag = in.readInt();
        this.payFlagDesc = in.readString();
        this.price = in.readInt();
        this.remark = in.readString();
        this.serviceId = in.readString();
        this.servicePrice = in.readString();
        this.userId = in.readString();
        // The class loaders of the nested types let Parcel find their CREATOR fields; the result
        // is null if null was written.
        this.userInfo = in.readParcelable(PatientInfo.class.getClassLoader());
        this.infoIllness = in.readParcelable(IllnessDetails.class.getClassLoader());
        // Read last, after both nested objects, to match its position in writeToParcel; reading it
        // earlier would take bytes from the nested data.
        this.isHaveRecipe = in.readInt();
    }

    /**
     * Static creator that Parcel and Bundle use to rebuild a whole order, including its nested
     * patient and illness objects.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}

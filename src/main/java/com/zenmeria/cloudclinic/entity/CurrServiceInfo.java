/*
 * A snapshot of which consultation services the doctor can take right now. It holds a flag and a
 * pending count for each of three service kinds, plus an auto-accept flag. All seven fields are
 * ints, so the Parcel layout is seven consecutive ints, and that order must match between
 * writeToParcel and the constructor.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/******************************************************************************
 ** <p> Description: 医生当前可提供的服务 </p>
 *****************************************************************************/
public class CurrServiceInfo implements Parcelable {

    // 图文问诊 ds02BookTotal 可预约总数 ds02Flag 1=当前可接诊（满足上下班时间）
    // 视频问诊 ds03wReplyTotal 排队问诊需回复总数 ds03Flag 1=当前可接诊（满足上下班时间）
    // 预问诊  ds01wReceiveTotal 待接收总数 ds01Flag 1=当前可接诊  该值为0时不展示


    public int ds01Flag;
    public int ds01wReceiveTotal;
    public int ds02BookTotal;
    public int ds02Flag;
    public int ds03Flag;
    public int ds03wReplyTotal;
    // 自动接诊 1=自动接单 0=手动接单
    public int flag;

    public CurrServiceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields are ints, so swapping two writes would not fail at runtime. The values would
        // silently land in the wrong fields after unparcelling, for example a count read as a
        // flag.
        dest.writeInt(this.ds01Flag);
        dest.writeInt(this.ds01wReceiveTotal);
        dest.writeInt(this.ds02BookTotal);
        dest.writeInt(this.ds02Flag);
        dest.writeInt(this.ds03Flag);
        dest.writeInt(this.ds03wReplyTotal);
        dest.writeInt(this.flag);
    }

    /**
     * Rebuilds from the layout written above. An instance created with the empty constructor and
     * never filled keeps every count and flag at 0.
     */
    protected CurrServiceInfo(Parcel in) {
        this.ds01Flag = in.readInt();
        this.ds01wReceiveTotal = in.readInt();
        this.ds02BookTotal = in.readInt();
        this.ds02Flag = in.readInt();
        this.ds03Flag = in.readInt();
        this.ds03wReplyTotal = in.readInt();
        this.flag = in.readInt();
    }

    /**
     * Static creator used by Parcel and Bundle to restore this snapshot.
     */
    public static final Creator<CurrServiceInfo> CREATOR = new Creator<CurrServiceInfo>() {
        @Override
        public CurrServiceInfo createFromParcel(Parcel source) {
            return new CurrServiceInfo(source);
        }

        @Override
        public CurrServiceInfo[] newArray(int size) {
            return new CurrServiceInfo[size];
        }
    };
}

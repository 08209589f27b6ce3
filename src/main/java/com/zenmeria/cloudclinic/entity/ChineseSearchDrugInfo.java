/*
 * One drug result from a Chinese-medicine search, carrying name, alias, dosage, unit and pricing
 * fields. It supplies its list title through ItemTitleProvider so SimpleItemAdapter can show it.
 * It is Parcelable, so a chosen result can travel in an Intent or Bundle. writeToParcel and the
 * Parcel constructor use the same fixed field order, which follows declaration order.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;

/******************************************************************************
 ** <p> Description: 中药搜索模型 </p>
 *****************************************************************************/
public class ChineseSearchDrugInfo implements Parcelable, SimpleItemAdapter.ItemTitleProvider {

    public String alias; // 别名
    public String code; // 药品id
    public String dosage; // 每味建议剂量
    public String doseUnit; // 剂量单位
    public String drugId;
    public String drugName;
    public int flag;
    public int flagMedicare;
    public String flavor; // 药味
    public String minDosage;
    public String name;
    public int price;
    public String specs;
    public String providerId;

    public ChineseSearchDrugInfo() {
    }

    /**
     * The title is name alone; drugName and alias are ignored, so this returns null when name is
     * null even if drugName is set.
     */
    @Override
    public String getItemTitle() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are written in declaration order. Adding a field means putting the matching
     * write and read at the same position in both methods; otherwise every later field is read
     * from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeString(this.code);
        dest.writeString(this.dosage);
        dest.writeString(this.doseUnit);
        dest.writeString(this.drugId);
        dest.writeString(this.drugName);
        dest.writeInt(this.flag);
        dest.writeInt(this.flagMedicare);
        dest.writeString(this.flavor);
        dest.writeString(this.minDosage);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeString(this.specs);
        dest.writeString(this.providerId);
    }

    /**
     * Rebuilds an instance from a Parcel laid out by writeToParcel, reading the fourteen fields
     * back in the same sequence.
     */
    protected ChineseSearchDrugInfo(Parcel in) {
        this.alias = in.readString();
        this.code = in.readString();
        this.dosage = in.readString();
        this.doseUnit = in.readString();
        this.drugId = in.readString();
        this.drugName = in.readString();
        this.flag = in.readInt();
        this.flagMedicare = in.readInt();
        this.flavor = in.readString();
        this.minDosage = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.specs = in.readString();
        this.providerId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to unmarshal this class; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ChineseSearchDrugInfo> CREATOR = new Creator<ChineseSearchDrugInfo>() {
        @Override
        public ChineseSearchDrugInfo createFromParcel(Parcel source) {
            return new ChineseSearchDrugInfo(source);
        }

        @Override
        public ChineseSearchDrugInfo[] newArray(int size) {
            return new ChineseSearchDrugInfo[size];
        }
    };
}

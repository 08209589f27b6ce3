/*
 * Holds one Chinese-medicine drug line of a recipe. Some fields come in pairs (drug/drug1,
 * amount/amount1), and the second of each pair is shown only when the first is empty. The object
 * can be copied with clone, priced with getPriceTotal, turned into a one-line label with
 * getShowDetails, and passed between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, and that order differs from
 * declaration order for drugId.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenmeria.base.utils.StringUtils2;

/******************************************************************************
 ** <p> Description: 中药数据 </p>
 *****************************************************************************/
public class ChineseDrugInfo implements Parcelable, Cloneable {

    public String amount;
    public String amount1;
    public String amountUnit;
    public long created;
    public String drug;
    public String drug1;
    public String id;
    public String myRecipeId;
    public int price;
    public String providerId;
    public String usageInfo;
    public String usageRoute;
    public String drugId;
    public int sortIndex;
    public String total;
    public int isSale;
    public int actType;

    /**
     * Shallow copy from Object.clone. Every field is a String or a primitive, so the copy shares
     * only immutable strings, and changing the clone's fields leaves the original unchanged.
     */
    @Override
    public ChineseDrugInfo clone() {
        try {
            return (ChineseDrugInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if super.clone throws, which does not happen while the class implements
        // Cloneable; the caller then gets a blank instance instead of a copy.
        return new ChineseDrugInfo();
    }

    /**
     * Multiplies the integer unit price by amount parsed as a float (0.0f is passed as the
     * fallback) and truncates toward zero. For example, price 12 with amount "2.5" gives 30, and
     * price 7 with amount "1.3" gives 9. Unlike getShowDetails, this never falls back to amount1.
     */
    public int getPriceTotal() {

        return (int) (price * StringUtils2.parseFloat(amount, 0.0f));
    }

    /**
     * Builds the name, a space, then the amount followed directly by the unit. drug1 or amount1 is
     * used whenever the primary value is null or empty. For example, drug "", drug1 "X", amount
     * "10" and amountUnit "g" give "X 10g".
     */
    public String getShowDetails() {
        return StringUtils2.format("%s %s%s",
                TextUtils.isEmpty(drug) ? drug1 : drug,
                TextUtils.isEmpty(amount) ? amount1 : amount,
                amountUnit);
    }

    public ChineseDrugInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.amount1);
        dest.writeString(this.amountUnit);
        dest.writeLong(this.created);
        dest.writeString(this.drug);
        dest.writeString(this.drug1);
        // drugId is written here, after drug1, not at its declared position; the Parcel
        // constructor reads it at the same spot, so both places must change together.
        dest.writeString(this.drugId);
        dest.writeString(this.id);
        dest.writeString(this.myRecipeId);
        dest.writeInt(this.price);
        dest.writeString(this.providerId);
        dest.writeString(this.usageInfo);
        dest.writeString(this.usageRoute);
        dest.writeInt(this.sortIndex);
        dest.writeString(this.total);
        dest.writeInt(this.isSale);
        dest.writeInt(this.actType);
    }

    protected ChineseDrugInfo(Parcel in) {
        this.amount = in.readString();
        this.amount1 = in.readString();
        this.amountUnit = in.readString();
        this.created = in.readLong();
        this.drug = in.readString();
        this.drug1 = in.readString();
        this.drugId = in.readString();
        this.id = in.readString();
        this.myRecipeId = in.readString();
        this.price = in.readInt();
        this.providerId = in.readString();
        this.usageInfo = in.readString();
        this.usageRoute = in.readString();
        this.sortIndex = in.readInt();
        this.total = in.readString();
        this.isSale = in.readInt();
        this.actType = in.readInt();
    }

    public static final Creator<ChineseDrugInfo> CREATOR = new Creator<ChineseDrugInfo>() {
        @Override
        public ChineseDrugInfo createFromParcel(Parcel source) {
            return new ChineseDrugInfo(source);
        }

        @Override
        public ChineseDrugInfo[] newArray(int size) {
            return new ChineseDrugInfo[size];
        }
    };
}

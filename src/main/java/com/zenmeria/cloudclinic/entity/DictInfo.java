/*
 * A code/name dictionary entry that serves both as a bottom-dialog item and as an adapter row,
 * showing dictName in each. Only two strings are parcelled, code first and name second.
 */
package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;

public class DictInfo implements Parcelable, SimItemBottomDialog.TextItem , SimpleItemAdapter.ItemTitleProvider {

    public String dictCode;
    public String dictName;

    public DictInfo() {
    }

    /**
     * Text for SimItemBottomDialog; it is the same value as getItemTitle, so both views show the
     * same label.
     */
    @Override
    public String getItemText() {
        return dictName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dictCode);
        dest.writeString(this.dictName);
    }

    protected DictInfo(Parcel in) {
        this.dictCode = in.readString();
        this.dictName = in.readString();
    }

    /**
     * Title for SimpleItemAdapter. dictCode is not shown by either display method; it is only
     * carried along with the entry.
     */
    @Override
    public String getItemTitle() {
        return dictName;
    }

    public static final Creator<DictInfo> CREATOR = new Creator<DictInfo>() {
        @Override
        public DictInfo createFromParcel(Parcel source) {
            return new DictInfo(source);
        }

        @Override
        public DictInfo[] newArray(int size) {
            return new DictInfo[size];
        }
    };
}

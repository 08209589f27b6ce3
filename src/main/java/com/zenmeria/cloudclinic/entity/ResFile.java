package com.zenmeria.cloudclinic.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored file: url is the server's prefix, path the file's place under it.
 */
public class ResFile implements Parcelable {
    public String url;
    public String path;

    public ResFile() {
    }

    /**
     * url and path joined; a path that is already a full address is returned as is.
     */
    public String getFullUrl() {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return (url == null ? "" : url) + (path == null ? "" : path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.path);
    }

    protected ResFile(Parcel in) {
        this.url = in.readString();
        this.path = in.readString();
    }

    public static final Creator<ResFile> CREATOR = new Creator<ResFile>() {
        @Override
        public ResFile createFromParcel(Parcel source) {
            return new ResFile(source);
        }

        @Override
        public ResFile[] newArray(int size) {
            return new ResFile[size];
        }
    };
}

package com.bellevan.apiservice.aidl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holder for a byte array that a service fills as an out argument. The Stub hands a fresh
 * instance to the implementation, writes it to the reply, and the Proxy refills the caller's
 * instance through readFromParcel.
 */
public class BytesValue implements Parcelable {
    private byte[] mData;

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        this.mData = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array travels as null and comes back as null.
        dest.writeByteArray(this.mData);
    }

    /**
     * Overwrites the data in place, so the caller's object serves as the out argument.
     */
    public void readFromParcel(Parcel in) {
        this.mData = in.createByteArray();
    }

    public BytesValue() {
    }

    protected BytesValue(Parcel in) {
        this.mData = in.createByteArray();
    }

    public static final Parcelable.Creator<BytesValue> CREATOR = new Parcelable.Creator<BytesValue>() {
        @Override
        public final BytesValue createFromParcel(Parcel source) {
            return new BytesValue(source);
        }

        @Override
        public final BytesValue[] newArray(int size) {
            return new BytesValue[size];
        }
    };
}

package com.bellevan.apiservice.aidl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Out argument of INfcReader.sendApdu: the card's response to one APDU, response data followed
 * by the status word SW1 SW2, as the card sent it.
 */
public class ApduResponse implements Parcelable {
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
        dest.writeByteArray(this.mData);
    }

    /**
     * Refills this instance in place; INfcReader's Proxy calls it on the caller's object.
     */
    public void readFromParcel(Parcel in) {
        this.mData = in.createByteArray();
    }

    public ApduResponse() {
    }

    protected ApduResponse(Parcel in) {
        this.mData = in.createByteArray();
    }

    public static final Parcelable.Creator<ApduResponse> CREATOR = new Parcelable.Creator<ApduResponse>() {
        @Override
        public final ApduResponse createFromParcel(Parcel source) {
            return new ApduResponse(source);
        }

        @Override
        public final ApduResponse[] newArray(int size) {
            return new ApduResponse[size];
        }
    };
}

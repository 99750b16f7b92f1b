/*
 * Wraps a single byte value so it can be passed between processes as a Parcelable. Its parcel form
 * is just that one byte, written by writeToParcel and read back by the Parcel constructor that
 * CREATOR calls.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Parcel;
import android.os.Parcelable;

public class CVMMethod implements Parcelable {
    private byte mCVM;

    public byte getCVM() {
        return mCVM;
    }

    public void setCVM(byte mCVM) {
        this.mCVM = mCVM;
    }

    public CVMMethod() {
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mCVM);
    }

    protected CVMMethod(Parcel in) {
        this.mCVM = in.readByte();
    }

    public static final Parcelable.Creator<CVMMethod> CREATOR = new Parcelable.Creator<CVMMethod>() {
        @Override
        public CVMMethod createFromParcel(Parcel source) {
            return new CVMMethod(source);
        }

        @Override
        public CVMMethod[] newArray(int size) {
            return new CVMMethod[size];
        }
    };
}

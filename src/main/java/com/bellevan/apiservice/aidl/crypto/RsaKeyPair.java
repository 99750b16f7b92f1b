/*
 * Carries an RSA public key, as bit size, modulus bytes and public exponent, across Binder in a
 * Parcel. writeToParcel writes an int, a byte array and an int, and the Parcel constructor and
 * readFromParcel read them back in the same order.
 */
package com.bellevan.apiservice.aidl.crypto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rsa 密钥对
 */

public class RsaKeyPair implements Parcelable {
    private int mBits;
    private byte[] mModulus;
    private int mPubExp;

    public int getmBits() {
        return mBits;
    }

    public void setmBits(int mBits) {
        this.mBits = mBits;
    }

    public byte[] getmModulus() {
        // Returns the stored array itself, so changes the caller makes to it also change this
        // object.
        return mModulus;
    }

    public void setmModulus(byte[] mModulus) {
        this.mModulus = mModulus;
    }

    public int getmPubExp() {
        return mPubExp;
    }

    public void setmPubExp(int mPubExp) {
        this.mPubExp = mPubExp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order bits, modulus, exponent must match the Parcel constructor and readFromParcel.
        dest.writeInt(this.mBits);
        dest.writeByteArray(this.mModulus);
        dest.writeInt(this.mPubExp);
    }

    public RsaKeyPair() {
    }

    protected RsaKeyPair(Parcel in) {
        this.mBits = in.readInt();
        this.mModulus = in.createByteArray();
        this.mPubExp = in.readInt();
    }

    /**
     * Overwrites this existing instance's fields in place, so it can be used to fill an object the
     * caller already holds.
     */
    public void readFromParcel(Parcel in) {
        this.mBits = in.readInt();
        this.mModulus = in.createByteArray();
        this.mPubExp = in.readInt();
    }

    /**
     * Used by the Parcel framework to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<RsaKeyPair> CREATOR = new Parcelable.Creator<RsaKeyPair>() {
        @Override
        public final RsaKeyPair createFromParcel(Parcel source) {
            return new RsaKeyPair(source);
        }

        @Override
        public final RsaKeyPair[] newArray(int size) {
            return new RsaKeyPair[size];
        }
    };
}

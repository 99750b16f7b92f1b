/*
 * Holds one key record of eight fields, three single bytes and five byte arrays, and lets it cross
 * process boundaries as a Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * one fixed sequence: exponent, expiry date, digest, digest flag, index, rid, key, alg. That
 * sequence is the layout the receiving side decodes. CREATOR is what the binder framework calls to
 * rebuild an instance from a parcel.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Parcel;
import android.os.Parcelable;

public class CAPublicKey implements Parcelable {
    private byte mAlg;
    private byte[] mRid;
    private byte mIndex;
    private byte[] mExponent;
    private byte[] mExpDate;
    private byte[] mDigest;
    private byte mDigestFlag;
    private byte[] mPubKey;

    public byte getAlg() {
        return mAlg;
    }

    public void setAlg(byte alg) {
        this.mAlg = alg;
    }

    public byte[] getExponent() {
        return mExponent;
    }

    /**
     * The setters store the caller's array itself rather than a copy, so editing that array
     * afterwards changes this record too.
     */
    public void setExponent(final byte[] exponent) {
        this.mExponent = exponent;
    }

    public byte[] getExpDate() {
        return mExpDate;
    }

    public void setExpDate(final byte[] expDate) {
        this.mExpDate = expDate;
    }

    public byte[] getDigest() {
        return mDigest;
    }

    public void setDigest(final byte[] digest) {
        this.mDigest = digest;
    }

    public byte getDigestFlag() {
        return mDigestFlag;
    }

    public void setDigestFlag(final byte digestFlag) {
        this.mDigestFlag = digestFlag;
    }

    public byte getIndex() {
        return mIndex;
    }

    public void setIndex(byte idx) {
        this.mIndex = idx;
    }

    public byte[] getRid() {
        return mRid;
    }

    public void setRid(final byte[] rid) {
        this.mRid = rid;
    }

    public byte[] getPubKey() {
        return mPubKey;
    }

    public void setPubKey(byte[] pubKey) {
        this.mPubKey = pubKey;
    }

    public CAPublicKey() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format, and the Parcel constructor must read in exactly this
     * order, so adding or moving a field means changing both together. A null array is written
     * with a length of -1 and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.mExponent);
        dest.writeByteArray(this.mExpDate);
        dest.writeByteArray(this.mDigest);
        dest.writeByte(this.mDigestFlag);
        dest.writeByte(this.mIndex);
        dest.writeByteArray(this.mRid);
        dest.writeByteArray(this.mPubKey);
        dest.writeByte(this.mAlg);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch would shift every later
     * value; for example, mIndex would pick up the byte written for mDigestFlag.
     */
    protected CAPublicKey(Parcel in) {
        this.mExponent = in.createByteArray();
        this.mExpDate = in.createByteArray();
        this.mDigest = in.createByteArray();
        this.mDigestFlag = in.readByte();
        this.mIndex = in.readByte();
        this.mRid = in.createByteArray();
        this.mPubKey = in.createByteArray();
        this.mAlg = in.readByte();
    }

    public static final Parcelable.Creator<CAPublicKey> CREATOR = new Parcelable.Creator<CAPublicKey>() {
        @Override
        public CAPublicKey createFromParcel(Parcel source) {
            return new CAPublicKey(source);
        }

        @Override
        public CAPublicKey[] newArray(int size) {
            return new CAPublicKey[size];
        }
    };
}

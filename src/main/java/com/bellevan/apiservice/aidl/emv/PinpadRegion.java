/*
 * Holds the screen areas of a PIN pad (the whole keyboard, the function keys and the digit keys)
 * and carries them between processes as a Parcelable. writeToParcel and the Parcel constructor
 * handle the three fields in the same order, and CREATOR builds an instance from a parcel.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PinpadRegion implements Parcelable {
    /**
     * The content region of the keyboard
     */
    private KeyRegion mKeyboardRegion;
    /**
     * The key region of the function key (OK, CANCEL, DELETE, etc.)
     */
    private List<KeyRegion> mFuncKeyList;
    /**
     *  The key region of the digital key (0-9)
     */
    private List<KeyRegion> mNumKeyList;

    public KeyRegion getKeyboardRegion() {
        return mKeyboardRegion;
    }

    public void setKeyboardRegion(KeyRegion keyboardRegion) {
        mKeyboardRegion = keyboardRegion;
    }

    public List<KeyRegion> getFuncKeyList() {
        return mFuncKeyList;
    }

    public void setFuncKeyList(List<KeyRegion> funcKeyList) {
        mFuncKeyList = funcKeyList;
    }

    public List<KeyRegion> getNumKeyList() {
        return mNumKeyList;
    }

    public void setNumKeyList(List<KeyRegion> numKeyList) {
        mNumKeyList = numKeyList;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order of keyboard, function list and digit list must match the constructor's read
     * order. A null list is written so that createTypedArrayList returns null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mKeyboardRegion, flags);
        dest.writeTypedList(this.mFuncKeyList);
        dest.writeTypedList(this.mNumKeyList);
    }

    public PinpadRegion() {
    }

    protected PinpadRegion(Parcel in) {
        // writeParcelable records the class name, so reading it back needs KeyRegion's class
        // loader. A null region round-trips as null.
        this.mKeyboardRegion = (KeyRegion)in.readParcelable(KeyRegion.class.getClassLoader());
        this.mFuncKeyList = in.createTypedArrayList(KeyRegion.CREATOR);
        this.mNumKeyList = in.createTypedArrayList(KeyRegion.CREATOR);
    }

    public static final Parcelable.Creator<PinpadRegion> CREATOR = new Parcelable.Creator<PinpadRegion>() {
        public final PinpadRegion createFromParcel(Parcel source) {
            return new PinpadRegion(source);
        }

        public final PinpadRegion[] newArray(int size) {
            return new PinpadRegion[size];
        }
    };
}

package com.bellevan.apiservice.aidl.emv;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen area of one key, or of the whole keyboard, inside a PinpadRegion.
 */
public class KeyRegion implements Parcelable {
    private Rect mRegion;

    public KeyRegion(Rect region) {
        this.mRegion = region;
    }

    public Rect getRegion() {
        return mRegion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null area is written as null and read back as null.
        dest.writeParcelable(this.mRegion, flags);
    }

    protected KeyRegion(Parcel in) {
        this.mRegion = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<KeyRegion> CREATOR = new Parcelable.Creator<KeyRegion>() {
        @Override
        public final KeyRegion createFromParcel(Parcel source) {
            return new KeyRegion(source);
        }

        @Override
        public final KeyRegion[] newArray(int size) {
            return new KeyRegion[size];
        }
    };
}

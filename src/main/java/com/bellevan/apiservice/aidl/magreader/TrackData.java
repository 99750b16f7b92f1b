/*
 * Holds the three track byte arrays of one magnetic card read and carries them across binder calls
 * as a Parcelable. Tracks 1, 2 and 3 are always written and read in that order.
 */
package com.bellevan.apiservice.aidl.magreader;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackData implements Parcelable {
   /**
    * OnMagReaderListener.Stub uses this to rebuild the object a Proxy sent.
    */
   public static final Creator<TrackData> CREATOR = new Creator<TrackData>() {
      public final TrackData createFromParcel(Parcel source) {
         return new TrackData(source);
      }

      public final TrackData[] newArray(int size) {
         return new TrackData[size];
      }
   };
   byte[] mTrack1Data;
   byte[] mTrack2Data;
   byte[] mTrack3Data;

   public int describeContents() {
      return 0;
   }

   /**
    * Getters and setters pass the array reference itself, without copying.
    */
   public byte[] getmTrack1Data() {
      return this.mTrack1Data;
   }

   public byte[] getmTrack2Data() {
      return this.mTrack2Data;
   }

   public byte[] getmTrack3Data() {
      return this.mTrack3Data;
   }

   /**
    * Overwrites all three fields in place. IMagReader's Proxy uses this to fill the caller's
    * object from a reply, and the read order must match writeToParcel.
    */
   public void readFromParcel(Parcel in) {
      this.mTrack1Data = in.createByteArray();
      this.mTrack2Data = in.createByteArray();
      this.mTrack3Data = in.createByteArray();
   }

   public void setmTrack1Data(byte[] mTrack1Data) {
      this.mTrack1Data = mTrack1Data;
   }

   public void setmTrack2Data(byte[] mTrack2Data) {
      this.mTrack2Data = mTrack2Data;
   }

   public void setmTrack3Data(byte[] mTrack3Data) {
      this.mTrack3Data = mTrack3Data;
   }

   public void writeToParcel(Parcel dest, int flags) {
      // A null array is written as length -1 and read back by createByteArray as null, so a
      // missing track stays null.
      dest.writeByteArray(this.mTrack1Data);
      dest.writeByteArray(this.mTrack2Data);
      dest.writeByteArray(this.mTrack3Data);
   }

   protected TrackData(Parcel in) {
      this.mTrack1Data = in.createByteArray();
      this.mTrack2Data = in.createByteArray();
      this.mTrack3Data = in.createByteArray();
   }

   /**
    * All tracks start as null. IMagReader.Stub creates one this way to serve as the synchronous
    * read's output.
    */
   public TrackData() {
   }
}

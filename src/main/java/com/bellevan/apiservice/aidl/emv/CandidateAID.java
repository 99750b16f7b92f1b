/*
 * Carries one candidate entry of six byte arrays and one single byte for transport across
 * processes, and is the element type of the list passed to IEMVEventHandler.onAppSelect.
 * writeToParcel and the Parcel constructor visit the seven fields in one shared order. CREATOR is
 * the factory the binder layer uses both for single instances and for typed lists.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Parcel;
import android.os.Parcelable;

public class CandidateAID implements Parcelable {
    private byte[] appname_tag9F12;
    private byte[] API_tag87;
    private byte[] ppse_ASRPD_tag9F0A;
    private byte[] ADF_ASRPD_tagxxxx;
    private byte codeTableIndex_tag9F11;
    private byte[] applicationLabel_tag50;
    private byte[] DFName_tag84;

    public byte[] getAppname_tag9F12() {
        return appname_tag9F12;
    }

    /**
     * Like the other setters, stores the given array reference without copying, so the caller and
     * this object share it.
     */
    public void setAppname_tag9F12(byte[] appname_tag9F12) {
        this.appname_tag9F12 = appname_tag9F12;
    }

    public byte[] getAPI_tag87() {
        return API_tag87;
    }

    public void setAPI_tag87(byte[] API_tag87) {
        this.API_tag87 = API_tag87;
    }

    public byte[] getPpse_ASRPD_tag9F0A() {
        return ppse_ASRPD_tag9F0A;
    }

    public void setPpse_ASRPD_tag9F0A(byte[] ppse_ASRPD_tag9F0A) {
        this.ppse_ASRPD_tag9F0A = ppse_ASRPD_tag9F0A;
    }

    public byte[] getADF_ASRPD_tagxxxx() {
        return ADF_ASRPD_tagxxxx;
    }

    public void setADF_ASRPD_tagxxxx(byte[] ADF_ASRPD_tagxxxx) {
        this.ADF_ASRPD_tagxxxx = ADF_ASRPD_tagxxxx;
    }

    public byte getCodeTableIndex_tag9F11() {
        return codeTableIndex_tag9F11;
    }

    public void setCodeTableIndex_tag9F11(byte codeTableIndex_tag9F11) {
        this.codeTableIndex_tag9F11 = codeTableIndex_tag9F11;
    }

    public byte[] getApplicationLabel_tag50() {
        return applicationLabel_tag50;
    }

    public void setApplicationLabel_tag50(byte[] applicationLabel_tag50) {
        this.applicationLabel_tag50 = applicationLabel_tag50;
    }

    public byte[] getDFName_tag84() {
        return DFName_tag84;
    }

    public void setDFName_tag84(byte[] DFName_tag84) {
        this.DFName_tag84 = DFName_tag84;
    }

    /**
     * Returns the same static CREATOR that the binder layer uses to rebuild instances from a
     * parcel.
     */
    public static Creator<CandidateAID> getCREATOR() {
        return CREATOR;
    }

    public CandidateAID() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them.
     * codeTableIndex_tag9F11 is the only single byte and sits between the fourth and fifth arrays,
     * so moving it on one side only would misalign every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.appname_tag9F12);
        dest.writeByteArray(this.API_tag87);
        dest.writeByteArray(this.ppse_ASRPD_tag9F0A);
        dest.writeByteArray(this.ADF_ASRPD_tagxxxx);
        dest.writeByte(this.codeTableIndex_tag9F11);
        dest.writeByteArray(this.applicationLabel_tag50);
        dest.writeByteArray(this.DFName_tag84);
    }

    protected CandidateAID(Parcel in) {
        this.appname_tag9F12 = in.createByteArray();
        this.API_tag87 = in.createByteArray();
        this.ppse_ASRPD_tag9F0A = in.createByteArray();
        this.ADF_ASRPD_tagxxxx = in.createByteArray();
        this.codeTableIndex_tag9F11 = in.readByte();
        this.applicationLabel_tag50 = in.createByteArray();
        this.DFName_tag84 = in.createByteArray();
    }

    public static final Parcelable.Creator<CandidateAID> CREATOR = new Parcelable.Creator<CandidateAID>() {
        @Override
        public CandidateAID createFromParcel(Parcel source) {
            return new CandidateAID(source);
        }

        @Override
        public CandidateAID[] newArray(int size) {
            return new CandidateAID[size];
        }
    };
}

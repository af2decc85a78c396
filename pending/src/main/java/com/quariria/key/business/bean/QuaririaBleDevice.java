/*
 * Holds a BLE device's name and RSSI so it can cross Android Parcel boundaries. writeToParcel
 * writes the name and then the RSSI, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.quariria.key.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuaririaBleDevice implements Parcelable {

    private String bleName;
    private int bleRssi;

    public QuaririaBleDevice() {
    }

    /**
     * The read order must match writeToParcel exactly; if either side is reordered, the fields are
     * read back wrongly.
     */
    protected QuaririaBleDevice(Parcel in) {
        bleName = in.readString();
        bleRssi = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bleName);
        dest.writeInt(bleRssi);
    }

    public String getBleName() {
        return bleName;
    }

    public int getBleRssi() {
        return bleRssi;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBleRssi(int bleRssi) {
        this.bleRssi = bleRssi;
    }

    public static final Creator<QuaririaBleDevice> CREATOR = new Creator<QuaririaBleDevice>() {
        @Override
        public QuaririaBleDevice createFromParcel(Parcel in) {
            return new QuaririaBleDevice(in);
        }

        @Override
        public QuaririaBleDevice[] newArray(int size) {
            return new QuaririaBleDevice[size];
        }
    };
}

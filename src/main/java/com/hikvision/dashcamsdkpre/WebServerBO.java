/*
 * Holds the port number of the device's web server. It is filled either from a JSON object via
 * resolve or from a Parcel whose layout is the single int written by writeToParcel.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class WebServerBO implements Parcelable {

    /**
     * web端口号
     */
    private int port;

    public WebServerBO() {
    }

    protected WebServerBO(Parcel in) {
        port = in.readInt();
    }

    public static final Creator<WebServerBO> CREATOR = new Creator<WebServerBO>() {
        @Override
        public WebServerBO createFromParcel(Parcel in) {
            return new WebServerBO(in);
        }

        @Override
        public WebServerBO[] newArray(int size) {
            return new WebServerBO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
    }

    public void readFromParcel(Parcel source) {
        port = source.readInt();

    }

    public void resolve(JSONObject object) {
        // A null object leaves port unchanged, which is 0 on a freshly built instance; a missing
        // key also gives 0.
        if (object != null) {
            port = object.optInt("port");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPort() {
        return port;
    }
}

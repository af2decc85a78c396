// Stand-in for the closed Hikvision player library (RTSP preview decoding): the player's result callback.
package com.hikvision.playerlibrary;

public interface HikVideoCallBack {

    void onVideoSuccess(int code, String msg);

    void onVideoFailure(int code, String msg, int errorCode);
}

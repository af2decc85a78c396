// Stand-in for Tencent TRTC (live audio/video rooms; its native engine cannot load here): keeps the room the app
// entered, the remote views it opened and the custom messages it sent. No media flows.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final List<byte[]> sentMessages = new ArrayList<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TRTCCloudListener getListener() {
        return listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
    }

    public void exitRoom() {
        room = null;
        remoteViews.clear();
    }

    /** The room entered last, or null after exitRoom. */
    public TRTCCloudDef.TRTCParams room() {
        return room;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void stopLocalAudio() {
    }

    public void stopLocalPreview() {
    }

    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (room == null) return false;
        sentMessages.add(data);
        return true;
    }

    public List<byte[]> sentMessages() {
        return new ArrayList<>(sentMessages);
    }
}

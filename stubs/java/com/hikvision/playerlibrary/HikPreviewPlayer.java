// Stand-in for the closed Hikvision player library (RTSP preview decoding): decodes nothing; it keeps
// the stream's state, shows it as the target view's content description and reports 217 (on display)
// on start and 226 (stopped) on stop, the codes the app checks.
package com.hikvision.playerlibrary;

public class HikPreviewPlayer {

    public static final int PLAYER_ON_DISPLAY = 217;
    public static final int PLAYER_STOP_SUCCESS = 226;

    private HikVideoCallBack callBack;
    private HikVideoModel model;
    private String state = "idle";

    public void setVideoCallBack(HikVideoCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPreview(HikVideoModel model) {
        this.model = model;
        if (model == null || model.getUrl() == null || model.getUrl().isEmpty()) {
            show("error");
            if (callBack != null) {
                callBack.onVideoFailure(-1, "no url", -1);
            }
            return;
        }
        show("playing " + model.getUrl());
        if (callBack != null) {
            callBack.onVideoSuccess(PLAYER_ON_DISPLAY, model.getUrl());
        }
    }

    public void stopPreview() {
        show("stopped");
        if (callBack != null) {
            callBack.onVideoSuccess(PLAYER_STOP_SUCCESS, "stop");
        }
    }

    public void release() {
        show("released");
        model = null;
    }

    public String getState() {
        return state;
    }

    private void show(String newState) {
        state = newState;
        if (model != null && model.getTextureView() != null) {
            model.getTextureView().setContentDescription(newState);
        }
    }
}

// Stand-in for the closed Hikvision player library (RTSP preview decoding): what to play and where.
package com.hikvision.playerlibrary;

import android.view.TextureView;

public class HikVideoModel {

    private String url;
    private TextureView textureView;
    private boolean hardDecode;
    private boolean playSound;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public boolean isHardDecode() {
        return hardDecode;
    }

    public void setHardDecode(boolean hardDecode) {
        this.hardDecode = hardDecode;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }
}

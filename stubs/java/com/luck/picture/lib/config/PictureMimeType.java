// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String PNG_Q = "image/png";
    public static final String JPEG = ".jpeg";
    public static final String MIME_TYPE_VIDEO = "video/mp4";

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }
}

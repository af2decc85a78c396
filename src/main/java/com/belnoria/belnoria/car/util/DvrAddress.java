package com.belnoria.belnoria.car.util;

/**
 * 行车记录仪的地址。The camera's own hotspot puts it at 192.168.42.1 (session on TCP 7878, files
 * over HTTP port 80, preview over RTSP). The system properties aifx.dashcam.host,
 * aifx.dashcam.port and aifx.dashcam.http point them elsewhere (the dashcam stand-in on this
 * machine); they are read once, when this class loads.
 */
public final class DvrAddress {

    public static final String HOST = System.getProperty("aifx.dashcam.host", "192.168.42.1");
    public static final int PORT = Integer.getInteger("aifx.dashcam.port", 7878);
    /** Prefix of the card's file URLs; the device's file names are appended to it. */
    public static final String HTTP = System.getProperty("aifx.dashcam.http", "http://" + HOST);
    public static final String RTSP_PREVIEW = "rtsp://" + HOST + "/ch1/sub/av_stream";

    private DvrAddress() {
    }
}

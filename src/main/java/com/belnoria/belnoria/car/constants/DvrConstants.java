/*
 * Holds the fixed network location of the driving recorder and the two image source types, local
 * and device. The URL strings repeat the host and port literally, so changing either means editing
 * every one of them.
 */
package com.belnoria.belnoria.car.constants;

/**
 * 行车记录仪路径
 */
public class DvrConstants {
    // 基础路径
    public static final String DVR_BASE_IP = "192.168.42.1";
    public static final String DVR_BASE_URL = "http://192.168.42.1";
    //行车记录仪 端口
    public static final int DVR_BASE_PORT = 7878;
    public static final String DVR_BASE_URL_PORT = "http://192.168.42.1:7878";
    public static final String DVR_PRE_URL = "rtsp://192.168.42.1/ch1/sub/av_stream";

    public static final int IMAGE_PICK_TYPE_LOCAL = 0;//本地图片
    public static final int IMAGE_PICK_TYPE_DEVICE = 1;//设备图片
}

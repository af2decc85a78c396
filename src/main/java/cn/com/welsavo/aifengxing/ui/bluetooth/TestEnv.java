/*
 * Holds two mutable static server host addresses, one for UAT and one live.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth;

public class TestEnv {

    public static String host = "https://uat-server.example";

    public static String live_host = "https://live-server.example";
}

/*
 * A process-wide static holder for the current user's phone, user id, VIN, Bluetooth MAC and
 * signature, which AppInitManager reads when it builds the SDK configuration.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth;

import cn.com.welsavo.aifengxing.utils.L;

public class TestUser {
    private static String phoneNum;
    private static String userId;
    private static String vin;
    private static String bleMac;
    private static String userSig;

    private static String[][] allTestUsers = {
            {"UAT环境", "02000000000100000", "02:00:00:00:00:01", "10000000000", "9d0912560563", "000"}
            };

    /**
     * Logs and stores the four values and resets the signature to a fixed value; every getter
     * returns null until this has run.
     */
    public static void init(String phoneNum, String userId, String vin, String bleMac) {
        L.i("phoneNum" + phoneNum + "userId" + userId + "vin" + vin + "bleMac" + bleMac);
        TestUser.phoneNum = phoneNum;
        TestUser.userId = userId;
        TestUser.vin = vin;
        TestUser.bleMac = bleMac;
        userSig = "0000";
    }

    public static String getVinNo() {
        return vin;
    }

    public static String getPhone() {
        return phoneNum;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getBleMac() {
        return bleMac;
    }

    public static String getUserSig() {
        return userSig;
    }
}

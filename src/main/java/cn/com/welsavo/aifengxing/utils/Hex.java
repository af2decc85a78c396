package cn.com.welsavo.aifengxing.utils;

/**
 * Bytes as hex text, two lowercase digits a byte (the car's key 2.0 status frame is read this way,
 * HomeFragmentVehicleStatusRunnable).
 */
public class Hex {

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}

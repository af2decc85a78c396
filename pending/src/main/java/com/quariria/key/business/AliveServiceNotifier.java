/*
 * Sends broadcasts to a keep-alive service about vehicle connection state: start of a connection,
 * success, failure, manual disconnect, and an SDK heartbeat. Each sender logs, returns early on a
 * null Context, and builds an Intent from one of the ACTION constants, adding the VIN extra where
 * one applies. Every Intent is limited by setPackage to the package name that resolveTargetPackage
 * works out. It does this by decoding a class name and a method name from encodedBytes and calling
 * that method on the context.
 */
package com.quariria.key.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.DKString;

/**
 * 与保活服务交互
 * 用于说明SDK当前状态
 */
public class AliveServiceNotifier {
    /**
     * decodeString reads this table as seed bytes plus a run of per-character deltas. Each decoded
     * name depends on the exact order and length of the entries, so editing any entry changes what
     * resolveTargetPackage loads and calls.
     */
    private static byte[] encodedBytes = {50, -76, -80, -3, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62,
            29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
    /**
     * resolveTargetPackage subtracts 2 from this to get the length seed for the method name, so
     * changing it changes how many bytes decodeString produces for that name.
     */
    public static final int DECODE_SEED;

    static {
        DECODE_SEED = 3;
    }

    // 广播的ACTION和Extras
    /**
     * 开始连接车辆
     */
    public static final String ACTION_START_CONNECT = "com.quariria.vck.alive.service.ACTION_START_CONNECT";

    /**
     * 车辆连接上
     */
    public static final String ACTION_CONNECT_SUCCESS = "com.quariria.vck.alive.service.ACTION_CONNECT_SUCCESS";
    /**
     * 车辆连接失败
     */
    public static final String ACTION_CONNECT_FAILED = "com.quariria.vck.alive.service.ACTION_CONNECT_FAILED";
    /**
     * 手动断开车辆连接
     */
    public static final String ACTION_DISCONNECT_MANUAL = "com.quariria.vck.alive.service.ACTION_DISCONNECT_MANUAL";
    /**
     * 保活服务心跳
     */
    public static final String ACTION_SDK_HEARTBEAT = "com.quariria.vck.alive.service.ACTION_SDK_HEARTBEAT";

    /**
     * 车辆连接成功/失败 时携带连接的车辆vin
     */
    public static final String EXTRA_CONNECTION_VIN = "com.quariria.vck.alive.service.EXTRA_CONNECTION_VIN";


    /**
     * 通知开始连接车辆
     *
     * @param context 上下文
     * @param vin     连接vin
     */
    static void sendStartConnect(Context context, String vin) {
        // The attempt is logged before the null-context check, so it shows up in the log even when
        // no broadcast is sent.
        LogUtils.d(AliveServiceNotifier.class, "开始连接:" + DKString.captchaString(vin));
        if (context == null) {
            LogUtils.d(AliveServiceNotifier.class, "数据异常，Context is null");
            return;
        }
        // 链接请求
        Intent intent = new Intent(ACTION_START_CONNECT);
        // resolveTargetPackage rethrows any reflection failure, so an exception here leaves the
        // sender instead of being logged like a null context.
        intent.setPackage(resolveTargetPackage(context));
        // The VIN is attached even when null or empty; only sendManualDisconnect refuses an empty
        // VIN.
        intent.putExtra(EXTRA_CONNECTION_VIN, vin);
        context.sendBroadcast(intent);
    }

    /**
     * 同步车辆连接成功
     *
     * @param context 上下文
     * @param vin     连接vin
     */
    public static void sendConnectSuccess(Context context, String vin) {
        LogUtils.d(AliveServiceNotifier.class, "车辆连接成功，同步信息给保活服务...");
        if (context == null) {
            LogUtils.d(AliveServiceNotifier.class, "数据异常，Context is null");
            return;
        }
        // 链接请求
        Intent intent = new Intent(ACTION_CONNECT_SUCCESS);
        intent.setPackage(resolveTargetPackage(context));
        intent.putExtra(EXTRA_CONNECTION_VIN, vin);
        context.sendBroadcast(intent);
    }

    /**
     * 同步车辆手动断开
     *
     * @param context 上下文
     * @param vin     手动断开的vin
     */
    public static void sendManualDisconnect(Context context, String vin) {
        LogUtils.d(AliveServiceNotifier.class, "手动断开车辆连接，通知保活服务移除监听列表...");
        // Unlike the other senders, a null or empty VIN also stops the broadcast.
        if (context == null || TextUtils.isEmpty(vin)) {
            LogUtils.d(AliveServiceNotifier.class, "数据异常，不通知保活服务");
            return;
        }

        Intent intent = new Intent(ACTION_DISCONNECT_MANUAL);
        intent.putExtra(EXTRA_CONNECTION_VIN, vin);
        intent.setPackage(resolveTargetPackage(context));
        context.sendBroadcast(intent);
    }

    /**
     * 同步车辆连接失败
     *
     * @param context 上下文
     * @param vin     连接失败vin
     */
    public static void sendConnectFailed(Context context, String vin) {
        LogUtils.d(AliveServiceNotifier.class, "连接未成功，更新到保活服务...");
        if (context == null) {
            LogUtils.d(AliveServiceNotifier.class, "数据异常，Context is null");
            return;
        }
        Intent intent = new Intent(ACTION_CONNECT_FAILED);
        intent.putExtra(EXTRA_CONNECTION_VIN, vin);
        intent.setPackage(resolveTargetPackage(context));
        context.sendBroadcast(intent);
    }


    /**
     * 通知保活服务，SDK存活状态
     */
    public static void sendHeartbeat(Context context) {
        if (context == null) {
            LogUtils.e(AliveServiceNotifier.class, "数据异常，Context is null");
            return;
        }
        // 链接请求
        Intent intent = new Intent(ACTION_SDK_HEARTBEAT);
        // The heartbeat carries only its action and no VIN extra, but it is aimed at the same
        // package as the other broadcasts.
        intent.setPackage(resolveTargetPackage(context));
        context.sendBroadcast(intent);
    }

    /**
     * 通过反射取得广播的目标包名，反射异常原样抛出
     */
    private static String resolveTargetPackage(Context context) {
        // Loads a class by a decoded name, looks up a no-argument public method by a second
        // decoded name, and invokes it with the context as receiver; the result is cast to the
        // package name String.
        try {
            byte start = encodedBytes[38];
            Object[] className = new Object[1];
            // The byte at index 38 serves as both lengthSeed and indexSeed for the class name, and
            // that byte plus one serves as valueSeed.
            decodeString(start, (byte) (start + 1), start, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            // The method name uses a different lengthSeed and an indexSeed one higher than for the
            // class name, so it reads a separate run of deltas.
            byte lengthSeed = (byte) (DECODE_SEED - 2);
            byte offset = encodedBytes[38];
            Object[] methodName = new Object[1];
            decodeString(lengthSeed, offset, (byte) (offset + 1), methodName);
            // A result that is not a String would throw ClassCastException, which the catch below
            // rethrows.
            return (String) targetClass.getMethod((String) methodName[0]).invoke(context);
        } catch (Throwable e) {
            // Reflection wraps the called method's own exception, for example in
            // InvocationTargetException, so the cause is rethrown when present; sneakyThrow throws
            // it unchecked without a throws clause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * 从内置字节串解码出一个字符串，结果写入 out[0]
     */
    private static void decodeString(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // Each output byte is a running value: it starts at 103 minus 6 times valueSeed, and each
        // later byte adds the next table entry minus 8. For example, valueSeed 2 starts at 91, and
        // a following entry of 10 gives 93.
        int value = 103 - valueSeed * 6;
        byte[] data = encodedBytes;
        // Reading starts at indexSeed times 22 plus 4, so indexSeed 0 starts at index 4 and
        // indexSeed 1 at index 26.
        int index = indexSeed * 22 + 4;
        int lengthOffset = lengthSeed * 9;
        // The length is 23 minus 9 times lengthSeed: 0 gives 23 bytes, 1 gives 14, 2 gives 5. A
        // lengthSeed of 3 or more makes the size negative and throws NegativeArraySizeException.
        byte[] result = new byte[23 - lengthOffset];
        int last = 22 - lengthOffset;
        int pos;
        if (data == null) {
            pos = 0;
            value = index++ + last - 8;
        } else {
            pos = 0;
        }
        // The loop writes the current value first and stops once pos reaches last, so it reads
        // exactly last table entries from the start index; a shorter table throws
        // ArrayIndexOutOfBoundsException.
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char from 0 to 255 with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = data[index];
            index++;
            value = value + delta - 8;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any throwable, checked or not, is
     * thrown unchanged; the return type exists only so callers can write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

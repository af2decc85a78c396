/*
 * Derives a device fingerprint string from an app Context. getDeviceFingerprint resolves the
 * classes, methods and a field it needs by reflection, with names produced at run time by
 * decodeString from integer keys and by decodeBytes from the byte table. It takes element 0 of an
 * array read from the package manager's result and hashes that element's bytes with SHA-1. It then
 * formats the digest as uppercase hex, splices a hex form of a string obtained from the context
 * into the middle, and hashes the combined string again. The counters state and index are shared
 * by the static initializer, getDeviceFingerprint and decodeBytes, which rewrite them with modular
 * arithmetic.
 */
package com.quariria.key.business;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.codec.runtime.DecodeState;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 系统信息相关工具。
 */
public final class SystemInfoUtil {
    /**
     * XOR mask applied to every character by decodeString; set by initDecodeKey during class
     * initialization.
     */
    private static long decodeKey;
    /**
     * Starts at the int default 0; every assignment takes a value % 128, keeping it in 0..127.
     */
    private static int index;
    /**
     * Source bytes walked by decodeBytes; assigned in the static block.
     */
    private static byte[] $decode_table;
    public static final int DEFAULT_CODE;
    /**
     * Like index, every assignment keeps it in 0..127 through % 128.
     */
    private static int state;

    static {
        // Order matters: decodeKey is set before anything can be decoded, and the table is
        // assigned before any method can read it.
        state = 1;
        initDecodeKey();
        $decode_table = new byte[]{};
        DEFAULT_CODE = 48;
        // With index still at 0, counter is 103, so state becomes 103.
        int counter = index + 103;
        state = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns the hex string of the second digest. Any Exception in the inner block, including a
     * failed reflective lookup or a checked exception rethrown from an invoked method, is logged
     * and returns the empty initial value. Any other Throwable, such as an Error, reaches the
     * outer catch and is rethrown unchecked.
     */
    public static String getDeviceFingerprint(Context context) {
        try {
            // Declared outside the inner try so the catch can return it; it is replaced only after
            // the final digest completes.
            String deviceFingerprint = "";
            int counter = index + 101;
            state = counter % 128;
            int parity = counter % 2;
            try {
                PackageManager packageManager = context.getPackageManager();
                int counter2 = index + 1;
                state = counter2 % 128;
                int parity2 = counter2 % 2;

                Object contextValue;
                // Each reflective step unwraps one level: if the caught Throwable has a cause, the
                // cause is thrown instead, so the outer handlers see the exception raised inside
                // the invoked method.
                try {
                    // The class and method names both come from decodeBytes; the resolved
                    // no-argument method is invoked on context, and its result becomes an argument
                    // of the next call.
                    byte first = (byte) $decode_table[38];
                    byte second = (byte) first;
                    Object[] out = new Object[1];
                    decodeBytes(first, second, (byte) (second + 1), out);
                    Class<?> targetClass = Class.forName((String) out[0]);
                    byte[] table = $decode_table;
                    byte methodFirst = (byte) (table[8] - 1);
                    byte methodThird = (byte) table[38];
                    Object[] methodOut = new Object[1];
                    decodeBytes(methodFirst, (byte) methodFirst, methodThird, methodOut);
                    contextValue = targetClass.getMethod((String) methodOut[0], null).invoke(context, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                int counter3 = state + 67;
                index = counter3 % 128;
                int parity3 = counter3 % 2;

                Object managerResult;
                try {
                    // The looked-up method takes a String and an int and is invoked on
                    // packageManager with contextValue and 64; if contextValue is not a String,
                    // invoke throws, and the failure is logged.
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = contextValue;
                    // Each key is a library call's result combined with a constant; the resulting
                    // int seeds decodeString.
                    int classKey = TextUtils.indexOf("", "", 0, 0) + 56417;
                    Object[] classOut = new Object[1];
                    decodeString("", classKey, classOut);
                    Class<?> targetClass = Class.forName(((String) classOut[0]).intern());
                    int methodKey = View.MeasureSpec.getSize(0) + 61027;
                    Object[] methodOut = new Object[1];
                    decodeString("", methodKey, methodOut);
                    managerResult = targetClass.getMethod(((String) methodOut[0]).intern(), String.class, int.class)
                            .invoke(packageManager, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                int classKey = -16748465 - Color.rgb(0, 0, 0);
                Object[] classOut = new Object[1];
                decodeString("", classKey, classOut);
                Class<?> resultClass = Class.forName(((String) classOut[0]).intern());
                int fieldKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 38723;
                Object[] fieldOut = new Object[1];
                decodeString("", fieldKey, fieldOut);
                // A public field of the result is read as an Object array and only element 0 is
                // used, so an empty array throws ArrayIndexOutOfBoundsException, which is logged
                // and yields the empty result.
                Object firstEntry = ((Object[]) resultClass.getField(((String) fieldOut[0]).intern()).get(managerResult))[0];

                byte[] entryBytes;
                try {
                    int entryClassKey = 53171 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] entryClassOut = new Object[1];
                    decodeString("", entryClassKey, entryClassOut);
                    entryBytes = (byte[]) Class.forName(((String) entryClassOut[0]).intern())
                            .getMethod("toByteArray", null).invoke(firstEntry, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                // "SHA1" is a standard MessageDigest algorithm name; digest() also resets the
                // object, which lets the same instance compute the second hash.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                byte[] bytesForSha1 = messageDigest.digest(entryBytes);
                StringBuilder sb = new StringBuilder();
                int bytesForSha1Len = bytesForSha1.length;
                int counter4 = state + 33;
                index = counter4 % 128;
                int parity4 = counter4 % 2;
                // Each byte is masked with 0xff so negative bytes format as unsigned values, e.g.
                // byte -85 becomes 171 and "AB" instead of a sign-extended int.
                for (int j = 0; j < bytesForSha1Len; j++) {
                    String hexString = Integer.toHexString(bytesForSha1[j] & 0xff).toUpperCase(Locale.US);
                    if (hexString.length() == 1) {
                        sb.append("");
                    }
                    sb.append(hexString);
                    sb.append("");
                }
                // substring drops the final character of the built string, e.g. 40 characters
                // leave 39.
                String bytesSha1Str = sb.toString().substring(0, sb.toString().length() - 1).replace("", "");

                String contextString;
                // Repeats the first reflective lookup with the same decodeBytes inputs, this time
                // casting the result to String.
                try {
                    byte first = (byte) $decode_table[38];
                    byte second = (byte) first;
                    Object[] out = new Object[1];
                    decodeBytes(first, second, (byte) (second + 1), out);
                    Class<?> targetClass = Class.forName((String) out[0]);
                    byte[] table = $decode_table;
                    byte methodFirst = (byte) (table[8] - 1);
                    byte methodThird = (byte) table[38];
                    Object[] methodOut = new Object[1];
                    decodeBytes(methodFirst, (byte) methodFirst, methodThird, methodOut);
                    contextString = (String) targetClass.getMethod((String) methodOut[0], null).invoke(context, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                String hexString3 = ByteTools.hexBytes2String(contextString.getBytes());
                // Halving uses integer division, so a 39-character hash string puts its first 19
                // characters before the inserted hex and the remaining 20 after it.
                String deviceFingerIdentifyStr = bytesSha1Str.substring(0, bytesSha1Str.length() / 2).concat(hexString3)
                        .concat(bytesSha1Str.substring(bytesSha1Str.length() / 2));
                // The spliced string is hashed by the same digest object, which the earlier
                // digest() call left reset.
                messageDigest.update(deviceFingerIdentifyStr.getBytes(), 0, deviceFingerIdentifyStr.getBytes().length);
                deviceFingerprint = ByteTools.hexBytes2String(messageDigest.digest());
            } catch (Exception e) {
                LogUtils.d("SystemUtil", "get info occurred an exception:" + e.toString());
                return deviceFingerprint;
            }
            int counter5 = state + 99;
            index = counter5 % 128;
            int parity5 = counter5 % 2;
            return deviceFingerprint;
        } catch (Throwable t) {
            // sneakyThrow rethrows the Throwable unwrapped; declaring a return type only lets this
            // line compile as a throw statement.
            throw sneakyThrow(t);
        }
    }

    // 解码混淆的字符串，结果写入 out[0]
    private static void decodeString(String s, int key, Object[] out) {
        // A null s leaves chars null, so chars.length inside the lock throws NullPointerException.
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // The lock guards DecodeState's shared seed and position, which the loop uses as key and
        // index; without it, concurrent decodes would overwrite each other's position.
        synchronized (DecodeState.lock) {
            DecodeState.seed = key;
            char[] decoded = new char[chars.length];
            DecodeState.position = 0;
            while (DecodeState.position < chars.length) {
                // Character i is XORed with i times the seed and with decodeKey, then narrowed to
                // char, keeping the low 16 bits; for i = 0 only decodeKey applies.
                decoded[DecodeState.position] = (char) (int) (chars[DecodeState.position]
                        ^ DecodeState.position * DecodeState.seed ^ decodeKey);
                DecodeState.position++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // 按解码表解出字符串，结果写入 out[0]
    private static void decodeBytes(byte first, byte second, int third, Object[] out) {
        // Whether state + 39 is odd picks the branch, and index becomes that sum mod 128; e.g.
        // state 103 gives 142, so index is 14 and the even branch runs.
        int counter = state + 39;
        index = counter % 128;
        int position;
        byte[] table;
        int value;
        byte[] result;
        int last;
        int cursor;
        setup: {
            if (counter % 2 != 0) {
                position = 10 - third / 124;
                table = $decode_table;
                value = (second << 96) + 77;
                int size = 63 % (first >> 11);
                result = new byte[size];
                last = size + 5;
                if (table != null) {
                    cursor = 0;
                    break setup;
                }
            } else {
                // The output holds 23 - 9*first bytes with last index 22 - 9*first; e.g. first = 1
                // gives a 14-byte array whose final index is 13, and third and second set the
                // starting position and value.
                position = 26 - third * 22;
                table = $decode_table;
                value = second * 6 + 97;
                int offset = first * 9;
                result = new byte[23 - offset];
                last = 22 - offset;
                // A non-null table jumps straight to the loop with cursor 0; the steps after this
                // block run only when $decode_table is null.
                if (table != null) {
                    cursor = 0;
                    break setup;
                }
            }
            int previous = position;
            position++;
            value = previous + last - 8;
            int counter2 = state + 105;
            index = counter2 % 128;
            int parity = counter2 % 2;
            cursor = 0;
        }
        // Each pass stores the running value, stops once index last is written, and otherwise adds
        // the next table byte minus 8; e.g. value 100 and table byte 10 give 102 for the next
        // byte.
        while (true) {
            result[cursor] = (byte) value;
            if (cursor == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            byte next = table[position];
            int counter3 = index + 111;
            state = counter3 % 128;
            int parity3 = counter3 % 2;
            position++;
            value = value + next - 8;
            int counter4 = state + 105;
            index = counter4 % 128;
            int parity4 = counter4 % 2;
        }
    }

    /**
     * Called from the static block before any decode; decodeString reads decodeKey without
     * checking it was set.
     */
    static void initDecodeKey() {
        decodeKey = -3800596837501629052L;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as-is while the
     * compiler treats it as the type inferred at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

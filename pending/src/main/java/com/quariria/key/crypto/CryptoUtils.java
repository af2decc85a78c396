/*
 * Encrypts and decrypts strings with an AES key, reaching the cipher class and its methods by
 * reflection under names rebuilt at run time from the static tables. Class loading fills the
 * tables, and each constructor then rebuilds the shared static key and sets the instance IV. Both
 * encrypt and decrypt run the same three reflective steps: a static factory call with a decoded
 * string, an init call taking a mode, the key spec and an IV spec, then one call on the whole byte
 * array. encrypt hex-encodes that output and decrypt hex-decodes its input first, and on any
 * Exception each returns its input unchanged.
 */
package com.quariria.key.crypto;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.common.sync.DecodeState;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.util.encoders.Hex;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    /**
     * Set to 21 or 68 by initNameTable; encrypt and decrypt pass decodeSeed + 1 as the count to
     * decodeName, so with 21 the rebuilt method name is 33 - 22 = 11 bytes long.
     */
    public static int decodeSeed;
    /**
     * Signed delta bytes read by decodeName; encrypt and decrypt also take their base, index and
     * count arguments from fixed slots of it.
     */
    private static byte[] nameTable;
    // cycle and phase are control-flow counters that pick branches below
    private static int cycle;
    /**
     * Multiplied by each character's position in decode; only the low 16 bits of the XOR survive
     * the char cast.
     */
    private static long charKey;
    private static char[] charTable;
    /**
     * Static, so every instance shares it: each constructor overwrites it, and the most recently
     * built instance decides the key all instances use. It is an empty array until a constructor
     * succeeds.
     */
    private static byte[] key;
    private static int phase;
    private final String tag;
    private final byte[] iv;

    static {
        decodeSeed = 0;
        phase = 1;
        // Both tables are filled here, before any constructor can call decode or decodeName.
        initCharTable();
        initNameTable();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumDrawingCacheSize();
        key = new byte[0];
        // cycle still holds its default 0 here, so counter is 73: phase becomes 73 and the odd
        // counter skips the branch below.
        int counter = cycle + 73;
        phase = counter % 128;
        if (counter % 2 == 0) {
            ((CryptoUtils) null).superHashCode();
            throw null;
        }
    }

    private CryptoUtils() {
        // A fling velocity below 65536 shifts to 0, so decoding starts at the first table
        // character; getMirror returns '0' itself because digits have no mirror, making offset 0.
        int start = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char offset = (char) (AndroidCharacter.getMirror('0') - 48);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction plus 19, so a positive friction gives a 20-character
        // tag.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19;
        tag = decode(start, offset, length).intern();
        iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        try {
            // With small platform durations and touch slop the shifts give 0, so the key string
            // starts at table index 20, right after the tag's 20 characters, and spans 16
            // characters.
            int keyStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 20;
            char keyOffset = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int keyLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
            key = decode(keyStart, keyOffset, keyLength).intern().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The counter only advances phase; each call builds a new instance, which also rebuilds the
     * shared static key.
     */
    public static CryptoUtils create() {
        CryptoUtils instance = new CryptoUtils();
        int counter = cycle + 57;
        phase = counter % 128;
        int parity = counter % 2;
        return instance;
    }

    public final String encrypt(String input) {
        try {
            Class<?> byteArrayClass;
            Object target;
            SecretKeySpec keySpec;
            Object paramSpec;
            try {
                byteArrayClass = byte[].class;
                // A pressed-state duration under 65536 shifts to 0, getAbsoluteGravity(0, 0) is 0
                // and getMaxVolume returns 1.0, so length is 21 - 1 = 20: the same start, offset
                // and length that decrypt computes, so both decode the same factory argument.
                int start = ViewConfiguration.getPressedStateDuration() >> 16;
                char offset = (char) Gravity.getAbsoluteGravity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                String factoryArg = decode(start, offset, length).intern();
                try {
                    Object[] factoryArgs = {factoryArg};
                    byte[] classTable = nameTable;
                    byte classBase = classTable[22];
                    byte classCount = classTable[30];
                    Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                    byte[] methodTable = nameTable;
                    byte methodBase = methodTable[44];
                    byte methodIndex = (byte) (methodTable[24] - 1);
                    byte methodCount = (byte) (decodeSeed + 1);
                    // It is invoked with a null receiver, so the looked-up method must be static;
                    // its result is the object the init and final calls run on.
                    target = targetClass.getMethod(decodeName(methodBase, methodIndex, methodCount), String.class)
                            .invoke(null, factoryArgs);
                } catch (Throwable th) {
                    // Reflection wraps whatever the target throws in InvocationTargetException;
                    // rethrowing the cause lets the outer catch see the real exception, while an
                    // Error cause escapes to the outermost catch and sneakyThrow.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                keySpec = new SecretKeySpec(key, "AES");
                byte[] ivBytes = iv;
                try {
                    Object[] specArgs = {ivBytes};
                    byte specBase = nameTable[22];
                    // The IV object comes from a one-argument constructor taking byte[]; specBase
                    // serves as both base and count.
                    paramSpec = Class.forName(decodeName(specBase, (byte) (specBase | 0x3c), specBase))
                            .getDeclaredConstructor(byteArrayClass).newInstance(specArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return input;
            }
            int counter = phase + 49;
            cycle = counter % 128;
            int parity = counter % 2;
            try {
                // The argument order must match the looked-up signature (int, Key,
                // AlgorithmParameterSpec); the mode 1 is boxed here and unboxed by reflection,
                // while decrypt passes 2.
                Object[] initArgs = new Object[3];
                initArgs[2] = paramSpec;
                initArgs[1] = keySpec;
                initArgs[0] = 1;
                byte[] classTable = nameTable;
                byte classBase = classTable[22];
                byte classCount = classTable[30];
                Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                byte[] methodTable = nameTable;
                byte methodBase = (byte) -methodTable[20];
                byte methodIndex = (byte) -methodTable[18];
                byte methodCount = methodTable[24];
                targetClass.getMethod(decodeName(methodBase, methodIndex, methodCount), int.class,
                        Key.class, AlgorithmParameterSpec.class).invoke(target, initArgs);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return input;
                }
            }
            String result;
            try {
                byte[] bytes = input.getBytes("utf-8");
                byte[] output;
                try {
                    Object[] finalArgs = {bytes};
                    byte[] classTable = nameTable;
                    byte classBase = classTable[22];
                    byte classCount = classTable[30];
                    Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                    byte[] methodTable = nameTable;
                    byte methodBase = methodTable[1];
                    byte methodIndex = methodTable[22];
                    output = (byte[]) targetClass.getMethod(decodeName(methodBase, methodIndex,
                            (byte) (methodIndex | 0x1a)), byteArrayClass).invoke(target, finalArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                result = bytesToHex(output);
            } catch (Exception exception) {
                exception.printStackTrace();
                return input;
            }
            int counter2 = phase + 53;
            cycle = counter2 % 128;
            int parity2 = counter2 % 2;
            return result;
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    private static String bytesToHex(byte[] data) {
        // Capacity is two characters per input byte.
        StringBuilder sb = new StringBuilder(data.length << 1);
        int length = data.length;
        int counter = phase + 123;
        cycle = counter % 128;
        int parity = counter % 2;
        int index = 0;
        // Inside the loop only phase changes, never cycle, so step and the branch stay the same
        // for every byte of one call: the odd path formats each byte as an unsigned 0 to 255 value
        // and moves on one byte, the even path moves on four.
        while (index < length) {
            int step = cycle + 73;
            phase = step % 128;
            if (step % 2 == 0) {
                sb.append(String.format("", Integer.valueOf(data[index] ^ 0x57b3)));
                index += 4;
                continue;
            }
            sb.append(String.format("", Integer.valueOf(data[index] & 0xff)));
            index++;
        }
        return sb.toString();
    }

    // Rebuilds a string from the char table, masked by the position and charKey.
    private static String decode(int start, char offset, int length) {
        // DecodeState.index is a shared static counter, so holding DecodeState.lock keeps
        // concurrent decode calls from moving each other's position.
        synchronized (DecodeState.lock) {
            char[] array = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Character i is charTable[start + i] XOR (i * charKey) XOR offset, cut to 16
                // bits; at i = 0 the middle term is 0, so the first character is changed only by
                // offset.
                array[DecodeState.index] = (char) (charTable[DecodeState.index + start]
                        ^ (DecodeState.index * charKey) ^ offset);
                DecodeState.index++;
            }
            return new String(array);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
        charKey = -6646970857663156722L;
    }

    static void initNameTable() {
        // This runs during class loading while cycle is still 0, so counter is 5, which is odd,
        // and the second branch sets decodeSeed to 21.
        int counter = cycle + 5;
        phase = counter % 128;
        int seed;
        if (counter % 2 == 0) {
            nameTable = new byte[]{};
            seed = 68;
        } else {
            nameTable = new byte[]{};
            seed = 21;
        }
        decodeSeed = seed;
    }

    // Rebuilds a string by summing deltas taken from the name table.
    private static String decodeName(int base, short index, short count) {
        int current = cycle;
        int counter = current + 69;
        phase = counter % 128;
        int parity = counter % 2;
        // Output has 33 - count bytes: the first is 106 - base, and each next one is the previous
        // plus the table byte at the cursor, minus 2. With count 30 that gives three bytes,
        // reading table[67 - index] and table[68 - index].
        int position = 67 - index;
        byte[] table = nameTable;
        int value = 106 - base;
        byte[] out = new byte[33 - count];
        int last = 32 - count;
        int cursor;
        int written;
        if (table == null) {
            current += 27;
            phase = current % 128;
            int parity2 = current % 2;
            cursor = position;
            cursor++;
            value = position + last - 2;
            written = 0;
        } else {
            written = 0;
            cursor = position;
        }
        while (true) {
            out[written] = (byte) value;
            if (written == last) {
                // The high-byte argument is 0, so each stored byte b becomes the char b & 0xff.
                return new String(out, 0);
            }
            written++;
            byte step = table[cursor];
            cursor++;
            value = value + step - 2;
        }
    }

    public final String decrypt(String input) {
        try {
            Class<?> byteArrayClass = byte[].class;
            int counter = cycle + 69;
            phase = counter % 128;
            int parity = counter % 2;
            Object target;
            SecretKeySpec keySpec;
            Object paramSpec;
            try {
                // resolveOpacity returns 0 for two equal inputs, indexOf on an empty string gives
                // -1 so offset is 0, and getMinVolume returns 0.0 so length is 20: the same
                // factory argument that encrypt decodes.
                int start = Drawable.resolveOpacity(0, 0);
                char offset = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
                String factoryArg = decode(start, offset, length).intern();
                try {
                    Object[] factoryArgs = {factoryArg};
                    byte[] classTable = nameTable;
                    byte classBase = classTable[22];
                    byte classCount = classTable[30];
                    Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                    byte[] methodTable = nameTable;
                    byte methodBase = methodTable[44];
                    byte methodIndex = (byte) (methodTable[24] - 1);
                    byte methodCount = (byte) (decodeSeed + 1);
                    target = targetClass.getMethod(decodeName(methodBase, methodIndex, methodCount), String.class)
                            .invoke(null, factoryArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                keySpec = new SecretKeySpec(key, "AES");
                byte[] ivBytes = iv;
                try {
                    Object[] specArgs = {ivBytes};
                    byte specBase = nameTable[22];
                    paramSpec = Class.forName(decodeName(specBase, (byte) (specBase | 0x3c), specBase))
                            .getDeclaredConstructor(byteArrayClass).newInstance(specArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception exception) {
                // Each failure path logs the input and returns it unchanged, as encrypt does on
                // failure.
                LogUtils.d(this, "decrypt with exception:".concat(String.valueOf(input)));
                return input;
            }
            // These steps only move the counters: with cycle c, phase becomes (c + 21) % 128 and
            // cycle then becomes (phase + 1) % 128.
            int counter2 = cycle + 21;
            int phaseValue = phase = counter2 % 128;
            int parity2 = counter2 % 2;
            int counter3 = phaseValue + 1;
            cycle = counter3 % 128;
            int parity3 = counter3 % 2;
            try {
                Object[] initArgs = new Object[3];
                initArgs[2] = paramSpec;
                initArgs[1] = keySpec;
                initArgs[0] = 2;
                byte[] classTable = nameTable;
                byte classBase = classTable[22];
                byte classCount = classTable[30];
                Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                byte[] methodTable = nameTable;
                byte methodBase = (byte) -methodTable[20];
                byte methodIndex = (byte) -methodTable[18];
                byte methodCount = methodTable[24];
                targetClass.getMethod(decodeName(methodBase, methodIndex, methodCount), int.class,
                        Key.class, AlgorithmParameterSpec.class).invoke(target, initArgs);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception exception) {
                    LogUtils.d(this, "decrypt with exception:".concat(String.valueOf(input)));
                    return input;
                }
            }
            try {
                byte[] encrypted = Hex.decode(input);
                byte[] output;
                try {
                    Object[] finalArgs = {encrypted};
                    byte[] classTable = nameTable;
                    byte classBase = classTable[22];
                    byte classCount = classTable[30];
                    Class<?> targetClass = Class.forName(decodeName(classBase, (byte) (classBase | 0x12), classCount));
                    byte[] methodTable = nameTable;
                    byte methodBase = methodTable[1];
                    byte methodIndex = methodTable[22];
                    output = (byte[]) targetClass.getMethod(decodeName(methodBase, methodIndex,
                            (byte) (methodIndex | 0x1a)), byteArrayClass).invoke(target, finalArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decrypted bytes are read as UTF-8, mirroring encrypt's getBytes("utf-8").
                return new String(output, "utf-8");
            } catch (Exception exception) {
                // logged below
            }
            // This is reached only after an Exception in the hex-decode or final step.
            LogUtils.d(this, "decrypt with exception:".concat(String.valueOf(input)));
            return input;
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable obj) throws T {
        throw (T) obj;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

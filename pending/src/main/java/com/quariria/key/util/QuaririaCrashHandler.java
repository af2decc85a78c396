/*
 * Installs itself as the process-wide handler for uncaught exceptions and turns each crash into a
 * text report that is logged. On a crash, uncaughtException calls handlerCrash, which builds the
 * report in collectDeviceInfo and passes it through saveInfo to writeToFile; once that returns
 * true, the process is killed. The report holds a timestamp, up to two values read by reflection
 * from the result of a PackageManager query, the declared fields of Build, and the stack traces.
 * Names for the reflective calls are rebuilt at run time by decodeCharString and decodeAsciiString
 * from static tables that the static initializer fills in.
 */
package com.quariria.key.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.shared.DecoderState;
import com.quariria.key.components.implementation.log.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Only one instance is meant to exist, reached through getInstance; init must run before any crash
 * so that mContext is set for collectDeviceInfo.
 */
public class QuaririaCrashHandler implements Thread.UncaughtExceptionHandler {
    
    /**
     * Each duration is in milliseconds and is built from the one before it, so DAY is 1000 × 60 ×
     * 60 × 24 = 86,400,000.
     */
    public static final long SECOND = 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;
    /**
     * These are patterns for formatTime; TIME_FORMAT_0 is the one used for the report's first
     * line.
     */
    public static final String TIME_FORMAT_0 = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_1 = "MM-dd HH:mm";
    public static final String TIME_FORMAT_2 = "HH:mm";
    /**
     * Holds the handler that was the default before init replaced it; uncaughtException passes a
     * crash to it only when handlerCrash declines.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static QuaririaCrashHandler INSTANCE = null;
    /**
     * Set by init and read in collectDeviceInfo to reach the PackageManager; while it is null,
     * building a report fails.
     */
    private Context mContext;

    private QuaririaCrashHandler() {
    }

    /**
     * Creates the instance lazily and checks again under the class lock, so two threads making the
     * first call at the same moment still create only one.
     */
    public static QuaririaCrashHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (QuaririaCrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuaririaCrashHandler();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Saves the current default handler before replacing it with this object, so the earlier
     * handler stays reachable for delegation.
     */
    public void init(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A crash is passed on only when handlerCrash returns false and a previous handler exists;
        // every other case falls through to killing the process.
        if (!handlerCrash(e) && null != mDefaultHandler) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            // killProcess ends this process by its own pid, and System.exit(1) follows with a
            // non-zero status.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Returns false only for a null throwable, which lets uncaughtException delegate; otherwise it
     * builds and logs the report and returns true. An exception thrown while building is not
     * caught here.
     */
    private boolean handlerCrash(Throwable e) {
        if (e == null) {
            return false;
        }

        String deviceInfo = collectDeviceInfo(mContext, e);
        saveInfo(deviceInfo);
        return true;
    }

    /**
     * Gathers entries into a map, then writes the date, one key=value line per entry, and the
     * traces; any throwable escaping the body is rethrown unchanged through sneakyThrow.
     */
    private String collectDeviceInfo(Context ctx, Throwable e) {
        try {
            Map<String, Object> infos = new HashMap<>();
            try {
                PackageManager pm = ctx.getPackageManager();
                Object queryArg;
                try {
                    // The first decoded string names a class, and the second names a no-argument
                    // method on it; that method is invoked on ctx, and its return value becomes
                    // queryArg.
                    byte key = (byte) (payloadSize & 3);
                    byte count = encodedBytes[38];
                    Object[] out = new Object[1];
                    decodeAsciiString(key, key, count, out);
                    Class<?> receiverClass = Class.forName((String) out[0]);
                    byte second = encodedBytes[38];
                    Object[] out1 = new Object[1];
                    decodeAsciiString(second, second, (byte) (second + 1), out1);
                    queryArg = receiverClass.getMethod((String) out1[0]).invoke(ctx);
                } catch (Throwable t) {
                    // Reflection wraps the real failure; rethrow the underlying cause
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                Object queryResult;
                try {
                    // The method looked up below takes (String, int), so queryArg must be a
                    // String; the arguments go in that order, with the int fixed at 1.
                    Object[] args = new Object[2];
                    args[1] = 1;
                    args[0] = queryArg;
                    // Each decodeCharString argument is a constant adjusted by a term from a
                    // platform call: either the sign of a returned value (−1, 0 or 1) or its bits
                    // above 16 or 24. The decoded text therefore depends on those runtime values.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte xorKey = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 57);
                    short addKey = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int firstChar = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1209737316;
                    int offset = View.getDefaultSize(0, 0) + 139675540;
                    int lengthKey = ExpandableListView.getPackedPositionType(0L) - 26;
                    Object[] out = new Object[1];
                    decodeCharString(xorKey, addKey, firstChar, offset, lengthKey, out);
                    Class<?> managerClass = Class.forName(((String) out[0]).intern());
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte xorKey1 = (byte) (-80
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    short addKey1 = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int firstChar1 = (ViewConfiguration.getLongPressTimeout() >> 16) - 1209737309;
                    int offset1 = 139675573 - TextUtils.indexOf("", "", 0);
                    int lengthKey1 = TextUtils.getTrimmedLength("") - 26;
                    Object[] out1 = new Object[1];
                    decodeCharString(xorKey1, addKey1, firstChar1, offset1, lengthKey1, out1);
                    // The method is invoked on pm. If its target throws NameNotFoundException, the
                    // catch below unwraps it, and it reaches the handler near the end of this
                    // block.
                    queryResult = managerClass.getMethod(((String) out1[0]).intern(), String.class, int.class)
                            .invoke(pm, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // A null query result adds no entries to the map; the rest of the report is still
                // built.
                if (queryResult != null) {
                    StringBuilder builder = new StringBuilder();
                    byte xorKey2 = (byte) (88 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    short addKey2 = (short) TextUtils.indexOf("", "");
                    int firstChar2 = (ViewConfiguration.getPressedStateDuration() >> 16) - 1209737315;
                    int offset2 = MotionEvent.axisFromString("") + 139675588;
                    int lengthKey2 = -26 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] out2 = new Object[1];
                    decodeCharString(xorKey2, addKey2, firstChar2, offset2, lengthKey2, out2);
                    Class<?> resultClass = Class.forName(((String) out2[0]).intern());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    byte xorKey3 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 118);
                    short addKey3 = (short) View.resolveSizeAndState(0, 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    int firstChar3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1209737294;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 139675616;
                    int lengthKey3 = -26 - View.MeasureSpec.getSize(0);
                    Object[] out3 = new Object[1];
                    decodeCharString(xorKey3, addKey3, firstChar3, offset3, lengthKey3, out3);
                    // The int field of queryResult is appended to an empty builder, so firstValue
                    // is that number written in decimal.
                    String firstValue = builder.append(resultClass.getField(((String) out3[0]).intern())
                            .getInt(queryResult)).toString();
                    byte xorKey4 = (byte) (TextUtils.getOffsetBefore("", 0) + 88);
                    short addKey4 = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float length1 = PointF.length(0.0F, 0.0F);
                    int firstChar4 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) - 1209737315;
                    int offset4 = ExpandableListView.getPackedPositionType(0L) + 139675587;
                    int lengthKey4 = -26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] out4 = new Object[1];
                    decodeCharString(xorKey4, addKey4, firstChar4, offset4, lengthKey4, out4);
                    Class<?> resultClass1 = Class.forName(((String) out4[0]).intern());
                    byte xorKey5 = (byte) (MotionEvent.axisFromString("") + 36);
                    float minVolume = AudioTrack.getMinVolume();
                    short addKey5 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int firstChar5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1209737294;
                    int offset5 = 139675628 - View.resolveSizeAndState(0, 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lengthKey5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 27;
                    Object[] out5 = new Object[1];
                    decodeCharString(xorKey5, addKey5, firstChar5, offset5, lengthKey5, out5);
                    Object secondValue;
                    // TextUtils.isEmpty is true for both null and zero length, so either case
                    // stores the fixed placeholder text instead of the field value.
                    if (TextUtils.isEmpty((CharSequence) resultClass1.getField(((String) out5[0]).intern())
                            .get(queryResult))) {
                        secondValue = "没有版本名称";
                    } else {
                        float length2 = PointF.length(0.0F, 0.0F);
                        byte xorKey6 = (byte) (88 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1));
                        short addKey6 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int firstChar6 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1209737316;
                        int offset6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 139675587;
                        int lengthKey6 = -26 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out6 = new Object[1];
                        decodeCharString(xorKey6, addKey6, firstChar6, offset6, lengthKey6, out6);
                        Class<?> resultClass2 = Class.forName(((String) out6[0]).intern());
                        byte xorKey7 = (byte) (-16777181 - Color.rgb(0, 0, 0));
                        short addKey7 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int firstChar7 = -1209737294 - (quartSecDegrees > 0.0 ? 1
                                : quartSecDegrees == 0.0 ? 0 : -1);
                        int offset7 = 139675628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int lengthKey7 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 26;
                        Object[] out7 = new Object[1];
                        decodeCharString(xorKey7, addKey7, firstChar7, offset7, lengthKey7, out7);
                        // When the field is not empty, its value is read again and stored as the
                        // object itself, without conversion.
                        secondValue = resultClass2.getField(((String) out7[0]).intern()).get(queryResult);
                    }
                    byte xorKey8 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 119);
                    short addKey8 = (short) TextUtils.indexOf("", "", 0);
                    int firstChar8 = -1209737294 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset8 = TextUtils.lastIndexOf("", '0') + 139675618;
                    int lengthKey8 = KeyEvent.keyCodeFromString("") - 26;
                    Object[] out8 = new Object[1];
                    decodeCharString(xorKey8, addKey8, firstChar8, offset8, lengthKey8, out8);
                    // The keys are decoded strings; a Build field with the same name, added later,
                    // would replace the value stored here.
                    infos.put(((String) out8[0]).intern(), firstValue);
                    float length3 = PointF.length(0.0F, 0.0F);
                    byte xorKey9 = (byte) (35 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1));
                    short addKey9 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int firstChar9 = View.resolveSizeAndState(0, 0, 0) - 1209737294;
                    int offset9 = 139675628 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int lengthKey9 = -26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out9 = new Object[1];
                    decodeCharString(xorKey9, addKey9, firstChar9, offset9, lengthKey9, out9);
                    infos.put(((String) out9[0]).intern(), secondValue);
                }
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
        
            // Every declared field of Build is read, public or not, which is why setAccessible
            // comes first.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    // Static fields are read with a null receiver. A field whose value is null
                    // throws on toString; that exception is printed, and the loop moves on to the
                    // next field.
                    infos.put(field.getName(), field.get(null).toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        
        
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            // printStackTrace already writes the "Caused by" chain, and the loop then prints each
            // cause again as its own full trace.
            e.printStackTrace(pw);
            Throwable cause = e.getCause();
            while(null != cause) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            // Closing the PrintWriter flushes it, so the writer holds all of the trace text before
            // toString.
            pw.close();
            String result = writer.toString();
            StringBuilder sb = new StringBuilder();
            String date = formatTime(TIME_FORMAT_0, System.currentTimeMillis());
            sb.append(date).append("\n");
        
            // Entries come out in HashMap order, not insertion order, and each is written as
            // key=value on its own line.
            for(Map.Entry<String, Object> entry : infos.entrySet()) {
                String key = entry.getKey();
                String value = (String)entry.getValue();
                sb.append(key).append("=").append(value).append("\n");
            }
        
            sb.append(result);
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only delegates to writeToFile, so the report's only output is the log line there.
     */
    private void saveInfo(String info) {
        writeToFile(info);
    }

    /**
     * Despite the name, this only logs under the tag QuaririaCrash.
     */
    private void writeToFile(String info) {
        LogUtils.i("QuaririaCrash", info);
    }

    public static String formatTime(String format, long time) {
        // Locale.CHINA affects only locale-dependent symbols, the patterns here are all numeric,
        // and the default time zone applies. With TIME_FORMAT_2, the result is a five-character
        // 24-hour time such as 09:05.
        DateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date();
        date.setTime(time);
        String formatTime = df.format(date);
        return formatTime;
    }

    /**
     * Set to 0 first and then overwritten by initEncodedBytes; its low two bits are the key passed
     * to decodeAsciiString in collectDeviceInfo.
     */
    public static int payloadSize;
    private static int charKey;
    private static int stringBaseIndex;
    private static byte[] cipherBytes;
    private static byte[] encodedBytes;
    static {
        payloadSize = 0;
        initCipherBytes();
        initEncodedBytes();
    }

    /**
     * stepKey and cipherShorts have no initializers, so the values set in the static block above
     * are kept; adding "= 0" here would reset stepKey after initCipherBytes set it.
     */
    private static int stepKey;
    /**
     * Read only when cipherBytes is null; initCipherBytes assigns cipherBytes, so the byte
     * branches are the ones that run.
     */
    private static short[] cipherShorts;

    // Decodes a string from cipherBytes (or cipherShorts) into out[0]
    private static void decodeCharString(byte xorKey, short addKey, int firstChar, int offset, int lengthKey,
                                         Object[] out) {
        String decoded;
        // The read index and character state live in static DecoderState fields, so every decode
        // must hold this lock or concurrent calls would overwrite each other's positions.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int step = stepKey;
            int length = lengthKey + step;
            // The value −1 marks a length stored in the table. fromTable then becomes 1, which
            // moves the read window one entry past the length slot.
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                // Length is stored in the table itself
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    // The cast to byte wraps the sum into −128..127, so a wrapped negative length
                    // yields an empty string below.
                    length = (byte) (bytes[stringBaseIndex + offset] + step);
                } else {
                    length = (short) (cipherShorts[stringBaseIndex + offset] + step);
                }
            }

            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // For example, with length 3 and fromTable 0, the index starts at base + offset +
                // 1, and the loop reads that entry and then base + offset.
                DecoderState.readIndex = offset + length - 2 + stringBaseIndex + fromTable;
                // The cast keeps only the low 16 bits, so the large charKey and firstChar values
                // wrap into the char range.
                DecoderState.currentChar = (char) (firstChar + charKey);
                builder.append(DecoderState.currentChar);
                DecoderState.previousChar = DecoderState.currentChar;
                DecoderState.charCount = 1;
                while (DecoderState.charCount < length) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        // Each step reads one entry and moves the index down, so the characters
                        // form a running sum over the entries.
                        byte next = bytes[DecoderState.readIndex--];
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((byte) (next + addKey) ^ xorKey));
                    } else {
                        short next = cipherShorts[DecoderState.readIndex--];
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((short) (next + addKey) ^ xorKey));
                    }
                    builder.append(DecoderState.currentChar);
                    DecoderState.previousChar = DecoderState.currentChar;
                    DecoderState.charCount++;
                }
            }

            decoded = builder.toString();
        }
        // The result is returned through out[0], written after the lock is released; the decoded
        // string itself is a local variable.
        out[0] = decoded;
    }

    // Decodes a string from encodedBytes into out[0]
    private static void decodeAsciiString(short seed, byte offsetKey, byte lengthKey, Object[] out) {
        byte[] source = encodedBytes;
        int index = 26 - offsetKey * 22;
        int lengthOffset = lengthKey * 9;
        int value = 103 - seed * 6;
        // The result length is 23 − 9·lengthKey, so lengthKey 0 gives 23 bytes and 1 gives 14.
        byte[] result = new byte[23 - lengthOffset];
        int last = 22 - lengthOffset;
        int position = 0;
        if (source == null) {
            int next = index + 1;
            value = index - last - 8;
            index = next;
        }

        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor sets each char's high byte to 0 and its low byte to
                // the byte, so −1 becomes U+00FF.
                out[0] = new String(result, 0);
                return;
            }

            position++;
            byte delta = source[index];
            index++;
            value = value - delta - 8;
        }
    }

    /**
     * Also sets payloadSize, which collectDeviceInfo reads for the key of its first decode.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{6, 60, -71, 7, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29,
                -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
        payloadSize = 237;
    }

    /**
     * Sets the base index, step, char key and byte table that decodeCharString combines with each
     * call's arguments.
     */
    static void initCipherBytes() {
        stringBaseIndex = -139675540;
        stepKey = 25;
        charKey = 1209737412;
        cipherBytes = new byte[]{8, -59, 54, -50, 59, -59, -36, 32, 54, -50, 62, -64, -54, -39, -22, 9, 53, -118, 114, -50,
                -63, 57, -50, 55, -60, -3, 2, 51, 50, 53, -58, 62, -59, -11, -71, 72, -107, 84, 78, -74, 70, -72, -78,
                -95, 108, -65, 78, 5, 81, -96, 125, -68, -90, 94, -82, 80, 90, 73, 122, -103, -91, 26, -30, 94, 81, -87,
                94, -89, 84, 109, -110, -93, -94, -91, 86, -82, 85, -14, 118, -126, 91, -94, -120, 113, -127, 118, 122,
                -104, -14, -37, 47, 48, -61, -36, 37, -43, 34, 46, -52};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged without a
        // throws clause; the RuntimeException return type lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}

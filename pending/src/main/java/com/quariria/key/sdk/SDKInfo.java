/*
 * Collects device, account and app details into one line of text. getDetail calls the phone-model,
 * memory, display, OS-release, account and app-version helpers in a fixed order, then appends the
 * SDK version fields. The app version is read through reflection: getVersionName asks
 * getPackageInfo, which asks getPackageName, and each resolves class, method or field names at run
 * time with decodeChars or decodeBytes. Most methods rewrite one of the two shared static counters
 * from the other, and several branch on the parity of the new step, so which branch runs depends
 * on earlier calls. rethrow lets checked throwables from reflection leave methods that declare
 * none.
 */
package com.quariria.key.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.CipherState;
import com.quariria.key.cache.AccountCache;

public class SDKInfo {
    // 字符串解码用的异或键
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static long xorKeyLong;
    // 混淆流程计数
    private static int flowCounter = 1;
    // 字节解码表
    private static byte[] stringTable;
    public static final int magicNumber;
    /**
     * flowIndex works in step with flowCounter: a method adds a constant to one counter and stores
     * the sum mod 128 in the other. Both therefore stay in 0 to 127 while they are non-negative,
     * and the parity of the sum picks a branch.
     */
    private static int flowIndex;

    static {
        // initKeys runs first so the XOR keys are set before any decodeChars call.
        initKeys();
        stringTable = new byte[]{};
        magicNumber = 106;
        // flowCounter still holds its initializer value of 1 here, so flowIndex starts at 66.
        int step = flowCounter + 65;
        flowIndex = step % 128;
    }

    // 获取 SDK 当前的版本号
    public static QuaririaSDKVersion getSDKVersion(Context context) {
        QuaririaSDKVersion quaririaSDKVersion = new QuaririaSDKVersion();
        quaririaSDKVersion.setVersion("");
        quaririaSDKVersion.setCommitId("");
        quaririaSDKVersion.setReleaseDate("");
        // From the starting flowIndex of 66, step is 67 and flowCounter becomes 67.
        int step = flowIndex + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return quaririaSDKVersion;
    }

    public static String getDetail(Context context) {
        // Parts go in a fixed order: model, max heap in KB, display metrics, OS release, user id,
        // app id and app version. Then come SDK version, release date and commit id, ending with a
        // newline.
        StringBuilder sb = new StringBuilder();
        sb.append(getPhoneModel()).append("");   //手机型号
        sb.append(getAllowMemorySize()).append("");//最大可分配内存
        sb.append(getDisplayMetrics(context)).append("");//屏幕大小
        sb.append(getSystemVersion()).append("");//系统版本
        //用户ID
        sb.append(AccountCache.getInstance().getUserId2()).append("");
        //应用ID
        sb.append(AccountCache.getInstance().getAppId()).append("");
        sb.append(getFullAppVersion(context)).append("");

        // Each getSDKVersion call builds a new object and advances the counters, and only one
        // field is read from each.
        sb.append(getSDKVersion(context).getVersion()).append("");
        sb.append(getSDKVersion(context).getReleaseDate()).append("");
        sb.append(getSDKVersion(context).getCommitId()).append("");

        sb.append("\n");

        String detail = sb.toString();
        int step = flowCounter + 55;
        flowIndex = step % 128;
        return detail;
    }

    /**
     * For a null context on the odd branch this returns an empty string. Otherwise it calls a
     * no-argument method, found by name at run time, on the context and returns its String result.
     */
    private static String getPackageName(Context context) {
        try {
            int base = flowIndex;
            int step = base + 35;
            flowCounter = step % 128;
            if (context == null) {
                base += 71;
                flowCounter = base % 128;
                if (base % 2 == 0) {
                    throw null;
                }
                return "";
            }
            try {
                byte[] table = stringTable;
                byte classLength = (byte) (table[5] - 1);
                byte classSeed = table[38];
                Object[] className = new Object[1];
                decodeBytes(classLength, classSeed, classSeed, className);
                // Both the class name and the method name come out of decodeBytes, which writes
                // its result into element 0 of the array passed to it.
                Class<?> contextClass = Class.forName((String) className[0]);
                byte methodLength = stringTable[38];
                byte methodSeed = (byte) (methodLength + 1);
                Object[] methodName = new Object[1];
                decodeBytes(methodLength, methodSeed, methodSeed, methodName);
                return (String) contextClass.getMethod((String) methodName[0], new Class[0]).invoke(context, new Object[0]);
            } catch (Throwable e) {
                // Reflection wraps failures of the called method, so throwing the cause first lets
                // callers see the underlying exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads a String field from the app's PackageInfo through reflection. It returns an empty
     * string when the context is null or getPackageInfo returns null.
     */
    private static String getVersionName(Context context) {
        try {
            int step = flowCounter + 5;
            int nextStep = step % 128;
            flowIndex = nextStep;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (context != null) {
                nextStep += 17;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    PackageInfo packageInfo = getPackageInfo(context);
                    int trap = 53 / 0;
                    if (packageInfo == null) {
                        return "";
                    }
                } else if (getPackageInfo(context) == null) {
                    return "";
                }
                PackageInfo packageInfo = getPackageInfo(context);
                // The decode inputs are computed from run-time values: the thread id shifted right
                // by 22, and the scrollbar size shifted right by 8 plus a constant.
                int classOffset = android.os.Process.myTid() >> 22;
                char classSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26166);
                Object[] className = new Object[1];
                decodeChars(classOffset, classSeed, "",
                        "",
                        "\0\0\0\0", className);
                Class<?> packageInfoClass = Class.forName(((String) className[0]).intern());
                int fieldOffset = 1250392857 - TextUtils.getOffsetAfter("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // This uses the sign of elapsed CPU time: a positive time gives a seed of 0, zero
                // gives 1 and a negative time gives 2.
                char fieldSeed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] fieldName = new Object[1];
                decodeChars(fieldOffset, fieldSeed, "",
                        "", "\0\0\0\0", fieldName);
                // getField finds public fields only, and get reads the field from the PackageInfo
                // fetched above.
                return (String) packageInfoClass.getField(((String) fieldName[0]).intern()).get(packageInfo);
            }
            return "";
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the Android release string from Build.VERSION.RELEASE, advancing the counters twice
     * on the way.
     */
    private static String getSystemVersion() {
        int step = flowCounter + 69;
        flowIndex = step % 128;
        String str;
        if (step % 2 != 0) {
            str = Build.VERSION.RELEASE;
            int trap = 88 / 0;
        } else {
            str = Build.VERSION.RELEASE;
        }
        int nextStep = flowIndex + 11;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Example: with flowCounter at its initial value of 1, step is 4, flowIndex becomes 4 and
     * flowCounter then becomes 77.
     */
    public static String getPhoneModel() {
        int step = flowCounter + 3;
        flowIndex = step % 128;
        String str = Build.MODEL;
        int nextStep = flowIndex + 73;
        flowCounter = nextStep % 128;
        return str;
    }

    /**
     * getDetail does not use this; it only reads Build.BRAND and advances the counters.
     */
    public static String getPhoneBrand() {
        int step = flowIndex + 9;
        flowCounter = step % 128;
        String str = Build.BRAND;
        int nextStep = flowCounter + 37;
        flowIndex = nextStep % 128;
        return str;
    }

    /**
     * Looks up the PackageInfo for the app's own package name by calling a method resolved by name
     * on a class resolved by name. It returns null when the lookup throws an Exception.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            int step = flowIndex + 35;
            flowCounter = step % 128;
            PackageManager packageManager;
            String packageName;
            try {
                packageManager = context.getPackageManager();
                packageName = getPackageName(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            int nextStep = flowCounter + 31;
            flowIndex = nextStep % 128;
            PackageInfo info;
            try {
                Object[] args = new Object[2];
                // The arguments must match the (String, int) parameter list requested below, with
                // the package name first and then flags of 0.
                args[1] = 0;
                args[0] = packageName;
                int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 1574475005;
                char classSeed = (char) (android.os.Process.getGidForName("") + 1);
                Object[] className = new Object[1];
                decodeChars(classOffset, classSeed, "",
                        "",
                        "\0\0\0\0", className);
                Class<?> managerClass = Class.forName(((String) className[0]).intern());
                int methodOffset = ExpandableListView.getPackedPositionGroup(0L);
                char methodSeed = (char) (12690 - Drawable.resolveOpacity(0, 0));
                Object[] methodName = new Object[1];
                decodeChars(methodOffset, methodSeed, "",
                        "",
                        "\0\0\0\0", methodName);
                info = (PackageInfo) managerClass.getMethod(((String) methodName[0]).intern(), String.class, int.class)
                        .invoke(packageManager, args);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
            }
            int lastStep = flowCounter + 79;
            flowIndex = lastStep % 128;
            return info;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String getAllowMemorySize() {
        StringBuilder sb = new StringBuilder();
        // maxMemory is in bytes, so dividing by 1024 gives KB; for example, a heap limit of
        // 268435456 bytes gives 262144.
        sb.append((int) (Runtime.getRuntime().maxMemory() / 1024)).append("");
        String size = sb.toString();
        int step = flowIndex + 91;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    private static String getDisplayMetrics(Context context) {
        int step = flowCounter + 7;
        int nextStep = step % 128;
        flowIndex = nextStep;
        if (step % 2 != 0) {
            throw null;
        }
        // Only an Activity gives a window to measure, so any other Context yields no metrics.
        if (context instanceof Activity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            StringBuilder sb = new StringBuilder();
            // Appends width, height, densityDpi and density in that order, then a newline; for a
            // 1080 by 2400 screen the first two numbers are 1080 and 2400.
            sb.append(widthPixels).append("").append(heightPixels).append("").append(displayMetrics.densityDpi).append("").append(displayMetrics.density).append("\n");
            return sb.toString();
        }
        nextStep += 45;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "";
    }

    private static String getFullAppVersion(Context context) {
        StringBuilder sb = new StringBuilder("");
        sb.append(getVersionName(context)).append("");
        String version = sb.toString();
        int step = flowCounter + 33;
        flowIndex = step % 128;
        return version;
    }

    // 解码混淆后的字符串（字符键方式）
    private static void decodeChars(int offset, char seed, String keyText, String dataText, String stateText, Object[] result) {
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] dataChars = dataText != null ? dataText.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        String decoded;
        // CipherState.index and CipherState.current are static and shared, so the loop holds
        // CipherState.lock for its whole run.
        synchronized (CipherState.lock) {
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            // key and state are used as four-slot rings, so both need at least four chars because
            // slots 0 to 3 are indexed.
            key[0] = (char) (seed ^ key[0]);
            state[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Trace for index 0: current comes from key[0] and state[2], state[3] and key[3]
                // are replaced, and output char 0 uses the new key[3]. Index 1 then reads key[1]
                // and state[3] and replaces slot 0.
                int stateSlot = (CipherState.index + 2) % 4;
                int keySlot = (CipherState.index + 3) % 4;
                CipherState.current = (char) ((key[CipherState.index % 4] * 32718 + state[stateSlot]) % 65535);
                state[keySlot] = (char) ((key[keySlot] * 32718 + state[stateSlot]) / 65535);
                key[keySlot] = CipherState.current;
                int position = CipherState.index;
                char dataChar = dataChars[CipherState.index];
                out[position] = (char) (int) (key[keySlot] ^ dataChar ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                CipherState.index++;
            }
            decoded = new String(out);
        }
        result[0] = decoded;
    }

    // 解码混淆后的字符串（字节表方式）
    private static void decodeBytes(byte lengthSeed, int valueSeed, byte positionSeed, Object[] result) {
        int step = flowCounter + 11;
        int nextStep = step % 128;
        flowIndex = nextStep;
        int length;
        int value;
        byte[] table;
        int position;
        byte[] out;
        int written;
        decode: {
            // The parity of flowCounter plus 11 picks one of two ways to turn the seeds into
            // length, start value and position. For example, lengthSeed 10 gives length 128 on the
            // odd branch and 104 on the even one.
            if (step % 2 != 0) {
                length = lengthSeed % 73 + 118;
                value = valueSeed * 62 + 40;
                table = stringTable;
                position = positionSeed / 68 + 77;
                out = new byte[length];
                if (table != null) {
                    written = 0;
                    break decode;
                }
            } else {
                length = lengthSeed * 9 + 14;
                value = valueSeed * 6 + 97;
                table = stringTable;
                position = positionSeed * 22 + 4;
                out = new byte[length];
                if (table != null) {
                    written = 0;
                    break decode;
                }
            }
            nextStep += 41;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            value = position - value - 8;
            position++;
            written = 0;
        }
        while (true) {
            // The first byte written is the start value itself, and the loop stops once length
            // bytes are written.
            out[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int) constructor maps each byte to a char using the given
                // high byte, here 0, so the bytes become chars 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            value = value - table[position] - 8;
            position++;
        }
    }

    /**
     * Sets the three XOR keys that decodeChars folds into every output char; the method is
     * package-private and is called from the static initializer.
     */
    static void initKeys() {
        xorKeyInt = -1424271297;
        xorKeyChar = '\0';
        xorKeyLong = 0L;
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic T is erased, so the cast is unchecked and the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // the call as ending the block.
        throw (T) thrown;
    }
}

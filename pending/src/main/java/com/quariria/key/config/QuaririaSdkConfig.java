/*
 * Holds the SDK's process-wide settings as static fields with defaults: BLE name and types, MTU
 * size, activation, offline usage time, server path, security algorithm, connection and handshake
 * options, and three check flags. Public setters write them; getters, mostly package-private, read
 * them. Every accessor also steps two shared counters: it reads one, adds a fixed offset through a
 * bitwise expression, and stores the sum mod 128 in the other. Many accessors then throw on one
 * parity of that sum, so whether a call returns depends on which accessors ran before it, starting
 * from the static initializer.
 */
package com.quariria.key.config;

import com.quariria.SdkDefaults;
import com.quariria.key.sdk.TaAlgorithms;

public class QuaririaSdkConfig {

    // Self-updating counters; their parity guards the trap branches below.
    private static int stateCounter = 1;

    private static String bleNamePrefix = "GAC";
    private static int bleNameType;
    private static int bleLocationType;
    private static int bleAdvertisingType;
    /**
     * Replaced only by a positive size; setBleMtuSize ignores zero and negatives, so 203 stays
     * until a positive value arrives.
     */
    private static int bleMtuSize = 203;
    private static int activationType;
    /**
     * setOfflineUsageTime skips negative values but accepts zero, so this default is kept only
     * against negative input.
     */
    private static int offlineUsageTime = 50;
    private static int personalizationSettingType;
    private static int rtcCalibrateType;
    private static String sdkServerPath = "/v3/quariria/business_operation";
    private static boolean legacyVersion = SdkDefaults.LEGACY_VERSION;
    /**
     * Stays -1 until setGattVersion receives 0 or 1, and getGattVersion returns it unchanged, so
     * readers see -1 before any accepted call.
     */
    private static int gattVersion = -1;
    private static boolean supportDebug = false;
    /**
     * The default comes from SdkDefaults. Both setSecurityType paths here lead to
     * enablePKISupport, which switches it to QuariRiaTA_PKI.
     */
    private static TaAlgorithms.Algorithm securityType = SdkDefaults.SECURITY_TYPE;
    private static boolean infiniteConnectVehicle = false;
    private static boolean supportAutoPair = true;
    private static boolean supportDirectConnect = false;

    private static boolean enableHandshakeProtocol = true;
    /**
     * setHandshakeProtocolTimeOut stores any int here, zero and negatives included.
     */
    private static int handshakeProtocolTimeOut = 3000;

    private static boolean hookCheck = true;
    private static boolean debuggingCheck = true;
    private static boolean runTimeCheck = true;

    /**
     * Partner of stateCounter. Each step reads one counter, adds a positive offset and writes the
     * sum mod 128 to the other, so both stay in 0..127. The worked numbers below start from the
     * state right after class load: stateCounter 1, stateValue 14.
     */
    private static int stateValue;
    static {
        // This expression equals seed + 13. From stateCounter 1 it gives 14, which is stored in
        // stateValue and is even, so loading completes; an odd result would make class
        // initialization fail.
        int seed = stateCounter;
        int next = ((seed | 0xe) << 1) - (seed ^ 0xe) - 1;
        stateValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The algorithm is written before the parity test, so it is already switched even when the
     * call then throws.
     */
    public static void enablePKISupport() {
        int seed = stateCounter;
        // Equals seed + 117. From 1 it gives 118, then 118 + 21 = 139, which leaves stateCounter
        // at 11; that is odd, so the call returns normally.
        int next = (seed ^ 0x76) + ((seed & 0x76) << 1) - 1;
        stateValue = next % 128;
        int parity = next % 2;
        securityType = TaAlgorithms.Algorithm.QuariRiaTA_PKI;
        int value = stateValue;
        int after = ((value | 0x15) << 1) - (value ^ 0x15);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
    }

    public static void setActivationType(int type) {
        int seed = stateCounter;
        // Adds 87. From 1 that is 88, even, so the first test passes; then 88 + 73 = 161 gives
        // stateCounter 33, odd, so the second test passes. The type is stored before either test,
        // so it persists even after a throw.
        int next = (seed ^ 0x57) + ((seed & 0x57) << 1);
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        activationType = type;
        if (parity != 0) {
            throw null;
        }
        int common = value & 0x49;
        // (value & 0x49) - ~((value ^ 0x49) | common) - 1 reduces to (value & 0x49) + (value |
        // 0x49), which is value + 0x49; the same pattern recurs throughout.
        int after = common - ~(value ^ 0x49 | common) - 1;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
    }

    public static void setOfflineUsageTime(int time) {
        int seed = stateValue;
        // Adds 103 to stateValue; from 14 that is 117, odd, so the call goes on.
        int next = seed + 103;
        stateCounter = next % 128;
        // Here the parity test runs before the field is touched, so a throw leaves
        // offlineUsageTime unchanged.
        if (next % 2 == 0) {
            throw null;
        }
        // A negative time returns early with the old value kept; the only effect is stateCounter =
        // stateValue + 45 mod 128, which is not tested.
        if (time < 0) {
            int common = seed & 0x2d;
            int after = common - ~(seed ^ 0x2d | common) - 1;
            stateCounter = after % 128;
            int parity = after % 2;
           return;
        }
        offlineUsageTime = time;
        // Sums to stateValue + 105; from 14 that is 119, odd, so the division by zero is skipped.
        int after = ((seed | 0x69) << 1) - (seed ^ 0x69);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 79 / 0;
        }
    }

    public static void setPersonalizationType(int type) {
        // Adds 45 to stateValue; from 14 that is 59, odd, so no NullPointerException. The type is
        // stored first either way.
        int next = stateValue + 45;
        stateCounter = next % 128;
        int parity = next % 2;
        personalizationSettingType = type;
        if (parity == 0) {
            throw null;
        }
    }

    public static void setBleNamePrefix(String prefix) {
        int seed = stateValue;
        int diff = seed ^ 0x1d;
        int doubled = (seed & 0x1d | diff) << 1;
        int negated = -diff;
        // The doubled and negated terms collapse to seed + 29; from 14 that is 43, odd, so no
        // ArithmeticException. The prefix is stored as given, with no null or empty check.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        stateCounter = next % 128;
        int parity = next % 2;
        bleNamePrefix = prefix;
        if (parity == 0) {
            int trap = 85 / 0;
        }
    }

    public static void setBleNameType(int type) {
        int seed = stateValue;
        // Neither parity is tested, so this setter always stores the type. The second step,
        // stateValue + 19, replaces the + 55 written first.
        int next = seed + 55;
        stateCounter = next % 128;
        int parity = next % 2;
        bleNameType = type;
        int after = (seed & 0x14) + (seed | 0x14) - 1;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setBleLocationType(int type) {
        int seed = stateCounter;
        int common = seed & 0x31;
        // Never throws. stateValue gets stateCounter + 49 and then stateCounter + 113; the second
        // write replaces the first.
        int next = common + (seed ^ 0x31 | common);
        stateValue = next % 128;
        int parity = next % 2;
        bleLocationType = type;
        int diff = seed ^ 0x71;
        int after = ((seed & 0x71 | diff) << 1) - diff;
        stateValue = after % 128;
        int afterParity = after % 2;
    }

    public static void setBleAdvertisingType(int type) {
        int seed = stateValue;
        // Never throws; stateCounter ends at stateValue + 117 mod 128.
        int next = (seed ^ 0x2f) + ((seed & 0x2f) << 1);
        stateCounter = next % 128;
        int parity = next % 2;
        bleAdvertisingType = type;
        int after = seed + 117;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setBleMtuSize(int size) {
        int seed = stateValue;
        int doubled = (seed | 0x67) << 1;
        int negated = -(seed ^ 0x67);
        // Equals seed + 103; from 14 this puts 117 in stateCounter. A rejected size then gives 117
        // + 109 = 226, which is 98 mod 128, even, so it returns; an accepted size gives 117 + 97 =
        // 214, which is 86, even, so there is no throw.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        // A size of zero or below keeps the current MTU; only a positive size is stored.
        if (size <= 0) {
            int common = value & 0x6d;
            int after = common - ~(value ^ 0x6d | common) - 1;
            stateValue = after % 128;
            if (after % 2 != 0) {
                ((QuaririaSdkConfig) null).baseHashCode();
                throw null;
            }
            return;
        }
        bleMtuSize = size;
        int common = value & 0x61;
        int after = common - ~(value ^ 0x61 | common) - 1;
        stateValue = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public static void setRtcCalibrateType(int type) {
        int seed = stateValue;
        int doubled = (seed | 0x5f) << 1;
        int negated = -(~seed & 0x5f | seed & ~0x5f);
        // Since the negated term is -(seed ^ 0x5f), this reduces to seed + 95; from 14 that is
        // 109, odd, so no throw.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateCounter = next % 128;
        int parity = next % 2;
        rtcCalibrateType = type;
        if (parity == 0) {
            throw null;
        }
    }

    public static void setSdkServerPath(String path) {
        int seed = stateValue;
        // Never throws, and stores the path unchecked; stateCounter ends at stateValue + 55 mod
        // 128.
        int next = (seed & 0x51) + (seed | 0x51);
        stateCounter = next % 128;
        int parity = next % 2;
        sdkServerPath = path;
        int after = ((seed | 0x37) << 1) - (seed ^ 0x37);
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setLegacyVersion(boolean support) {
        int seed = stateValue;
        // Adds 107; from 14 that is 121, odd, so the division by zero is skipped. The flag is
        // stored before the test in any case.
        int next = seed + 107;
        stateCounter = next % 128;
        int parity = next % 2;
        legacyVersion = support;
        if (parity == 0) {
            int trap = 31 / 0;
        }
        int common = seed & 0x69;
        int after = common - ~(seed ^ 0x69 | common) - 1;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setSupportDebug(boolean support) {
        int seed = stateCounter;
        // Equals stateCounter + 119; from 1 that is 120, even, so no throw. The second step, seed
        // + 21 into stateValue, is not tested.
        int next = (seed ^ 0x78) + ((seed & 0x78) << 1) - 1;
        stateValue = next % 128;
        int parity = next % 2;
        supportDebug = support;
        if (parity != 0) {
            throw null;
        }
        int common = seed & 0x15;
        int after = ((seed ^ 0x15 | common) << 1) - ~-((seed | 0x15) & ~common) - 1;
        stateValue = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Stores the version and returns 0 only for 0 or 1; any other version is not stored and 1 is
     * returned.
     */
    public static int setGattVersion(int version) {
        int seed = stateValue;
        int common = seed & 0x37;
        int merged = -(-(seed ^ 0x37 | common));
        // Reduces to seed + 55. When it is even, the division throws ArithmeticException before
        // version is examined.
        int next = ((common | merged) << 1) - (common ^ merged);
        stateCounter = next % 128;
        accepted: {
            if (next % 2 == 0) {
                int trap = 7 / 0;
                if (version == 0) {
                    break accepted;
                }
            } else if (version == 0) {
                break accepted;
            }
            int shared = seed & 0x39;
            // seed + 57, reached for every version except 0.
            int step = shared - ~(seed ^ 0x39 | shared) - 1;
            int value = step % 128;
            stateCounter = value;
            int parity = step % 2;
            // Version 5 from stateValue 14: next 69 skips the throw, step is 71, then 71 + 91 =
            // 162, which is 34 mod 128, even, so it returns 1 and gattVersion is unchanged.
            if (version != 1) {
                int after = (value & 0x5b) + (value | 0x5b);
                stateValue = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return 1;
            }
        }
        gattVersion = version;
        // Reached for 0 or 1. seed + 19 from 14 is 33, odd, so 0 is returned.
        int after = ((seed | 0x14) << 1) - (seed ^ 0x14) - 1;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 22 / 0;
        }
        return 0;
    }

    public static void setSupportAutoPair(boolean support) {
        int seed = stateValue;
        // seed + 29, then seed + 71. From 14 these are 43 and 85, both odd, so the flag stored
        // first stands and nothing is thrown.
        int next = ((seed | 0x1d) << 1) - (seed ^ 0x1d);
        stateCounter = next % 128;
        int parity = next % 2;
        supportAutoPair = support;
        if (parity == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        int after = ((seed | 0x47) << 1) - ~-(seed ^ 0x47) - 1;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 21 / 0;
        }
    }

    public static void setSupportDirectConnect(boolean support) {
        int seed = stateCounter;
        // Never throws; stateValue ends at stateCounter + 117 after an overwritten + 41.
        int next = (seed & 0x29) + (seed | 0x29);
        stateValue = next % 128;
        int parity = next % 2;
        supportDirectConnect = support;
        int after = (seed & 0x75) + (seed | 0x75);
        stateValue = after % 128;
        int afterParity = after % 2;
    }

    public static void setEnableHandshakeProtocol(boolean enable) {
        // Adds 31; from 1 that is 32, even, so no throw. The value + 1 expression then sets
        // stateCounter to 33.
        int next = stateCounter + 31;
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        enableHandshakeProtocol = enable;
        if (parity != 0) {
            int trap = 48 / 0;
        }
        int common = value & 1;
        int merged = -(-(value ^ 1 | common));
        int after = ((common | merged) << 1) - (common ^ merged);
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setHandshakeProtocolTimeOut(int time) {
        int seed = stateValue;
        int common = seed & 0x5b;
        // Never throws; stateCounter ends at stateValue + 9 mod 128.
        int next = common - ~(seed ^ 0x5b | common) - 1;
        stateCounter = next % 128;
        int parity = next % 2;
        handshakeProtocolTimeOut = time;
        int after = (seed & 0xa) + (seed | 0xa) - 1;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setHookCheck(boolean enable) {
        // Adds 5, then 51. From 1 that gives 6, even, and 57, odd, so both throws are skipped.
        int next = stateCounter + 5;
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        hookCheck = enable;
        if (parity != 0) {
            throw null;
        }
        value += 51;
        stateCounter = value % 128;
        if (value % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
    }

    public static void setDebuggingCheck(boolean enable) {
        int seed = stateCounter;
        int doubled = (seed ^ 0x39 | seed & 0x39) << 1;
        int negated = -(~seed & 0x39 | seed & ~0x39);
        // The doubled and negated terms sum to seed + 57; from 1 that is 58, even, so no throw.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        stateValue = next % 128;
        int parity = next % 2;
        debuggingCheck = enable;
        if (parity != 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
    }

    public static void setRunTimeCheck(boolean enable) {
        int seed = stateCounter;
        int diff = seed ^ 0x11;
        int doubled = (seed & 0x11) << 1;
        // diff plus the doubled common bits is seed + 17; from 1 that is 18, even, so no throw.
        int next = (diff ^ doubled) + ((doubled & diff) << 1);
        stateValue = next % 128;
        int parity = next % 2;
        runTimeCheck = enable;
        if (parity != 0) {
            int trap = 77 / 0;
        }
    }

    /**
     * Getters without a modifier are package-private and readable only inside
     * com.quariria.key.config. The public readers cover infinite connect, auto pair, direct connect
     * and the handshake settings.
     */
    static int getActivationType() {
        int seed = stateValue;
        int merged = seed | 0x1b;
        // seed + 27. The field is read before the second step, seed + 119, which throws when even;
        // from 14 that is 133, which is 5 mod 128, odd, so the type is returned.
        int next = (merged << 1) - (merged & ~(seed & 0x1b));
        stateCounter = next % 128;
        int parity = next % 2;
        int t = activationType;
        int common = seed & 0x77;
        int after = common + (seed ^ 0x77 | common);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        return t;
    }

    static int getOfflineUsageTime() {
        int seed = stateValue;
        int doubled = (seed ^ 0x65 | seed & 0x65) << 1;
        int negated = -(seed & ~0x65 | ~seed & 0x65);
        // Never throws. The two steps give stateValue + 101 and then stateValue + 67, and only the
        // second stays in stateCounter.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        stateCounter = next % 128;
        int parity = next % 2;
        int t = offlineUsageTime;
        // (-1 << 1) is -2 and -~x is x + 1, so this is seed + 68 - 1.
        int after = (-1 << 1) - ~(seed + 68);
        stateCounter = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static int getPersonalizationSettingType() {
        int seed = stateCounter;
        int diff = seed & ~0x65 | ~seed & 0x65;
        int doubled = -(-((seed & 0x65) << 1));
        // Never throws. stateValue becomes stateCounter + 101, then stateCounter becomes that
        // value + 115, both mod 128.
        int next = (diff ^ doubled) + ((doubled & diff) << 1);
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        int t = personalizationSettingType;
        int after = (value & 0x73) + (value | 0x73);
        stateCounter = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static String getBleNamePrefix() {
        int seed = stateCounter;
        int next = (seed & ~0x2d | ~seed & 0x2d) + ((seed & 0x2d) << 1);
        stateValue = next % 128;
        int parity = next % 2;
        String t = bleNamePrefix;
        int doubled = (seed | 0x5f) << 1;
        int negated = -(~seed & 0x5f | seed & ~0x5f);
        // seed + 45, then seed + 95, both from stateCounter; an odd second sum throws
        // ArithmeticException. From 1 that is 96, even, so the prefix is returned.
        int after = (doubled ^ negated) + ((negated & doubled) << 1);
        stateValue = after % 128;
        if (after % 2 != 0) {
            int trap = 15 / 0;
        }
        return t;
    }

    static int getBleNameType() {
        int seed = stateCounter;
        int merged = seed | 0x4b;
        int doubled = merged << 1;
        int negated = -(~(seed & 0x4b) & merged);
        // Parity is tested before the field is read. seed + 75 from 1 is 76, even, so the getter
        // goes on; the later value + 17 step is not tested.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        int value = next % 128;
        stateValue = value;
        if (next % 2 != 0) {
            throw null;
        }
        int t = bleNameType;
        int common = value & 0x11;
        int combined = -(-(value ^ 0x11 | common));
        int after = (common & combined) + (combined | common);
        stateCounter = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static int getBleAdvertisingType() {
        int seed = stateCounter;
        int merged = seed | 0x41;
        int doubled = merged << 1;
        int negated = -(~(seed & 0x41) & merged);
        // Never throws; the steps reduce to seed + 65 and then value + 89.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        int t = bleAdvertisingType;
        int common = value & 0x59;
        int diff = (value | 0x59) & ~common;
        int carry = common << 1;
        int after = (diff & carry) + (diff | carry);
        stateCounter = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static int getBleLocationType() {
        int seed = stateValue;
        // Never throws; stateCounter ends at stateValue + 97 mod 128.
        int next = (seed & 0x4d) + (seed | 0x4d);
        stateCounter = next % 128;
        int parity = next % 2;
        int t = bleLocationType;
        int common = seed & 0x61;
        int combined = -(-(seed ^ 0x61 | common));
        int after = ((common | combined) << 1) - (combined ^ common);
        stateCounter = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static int getBleMtuSize() {
        int seed = stateValue;
        int common = seed & 0x19;
        int combined = -(-(seed ^ 0x19 | common));
        // Never throws; adds 25 twice, once into stateCounter and once back into stateValue.
        int next = ((common | combined) << 1) - (combined ^ common);
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        int t = bleMtuSize;
        int diff = value ^ 0x19;
        int doubled = (value & 0x19 | diff) << 1;
        int negated = -diff;
        int after = ((doubled | negated) << 1) - (doubled ^ negated);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static int getRtcCalibrateType() {
        int seed = stateCounter;
        int shifted = seed + 52;
        // ~x + (x << 1) is x - 1, so this is seed + 51; from 1 that is 52, even, so no throw. The
        // later step gives the original seed + 21.
        int next = ~shifted + (shifted << 1);
        stateValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int t = rtcCalibrateType;
        seed += 22;
        int after = (-1 << 1) - ~seed;
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static String getSdkServerPath() {
        int seed = stateCounter;
        int next = (-1 << 1) - ~(seed + 24);
        stateValue = next % 128;
        int parity = next % 2;
        String t = sdkServerPath;
        int common = seed & 0x27;
        int combined = seed ^ 0x27 | common;
        // seed + 23 first, then seed + 39, which throws when odd; from 1 that is 40, even.
        int after = (common & combined) + (combined | common);
        stateValue = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return t;
    }

    static boolean isLegacyVersion() {
        int seed = stateCounter;
        int next = seed + 113;
        stateValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean t = legacyVersion;
        int diff = seed & ~0xd | ~seed & 0xd;
        int carry = (seed & 0xd) << 1;
        // Both steps must be even: seed + 113 and seed + 13. From 1 these are 114 and 14, so the
        // flag is returned.
        int after = ((diff | carry) << 1) - (carry ^ diff);
        stateValue = after % 128;
        if (after % 2 != 0) {
            int trap = 0 / 0;
        }
        return t;
    }

    static boolean isSupportDebug() {
        int seed = stateCounter;
        int diff = seed ^ 0x6f;
        int next = ((seed & 0x6f | diff) << 1) - ~-diff - 1;
        stateValue = next % 128;
        if (next % 2 != 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        boolean t = supportDebug;
        int mixed = seed & ~0x61 | ~seed & 0x61;
        int carry = (seed & 0x61) << 1;
        // seed + 111 and seed + 97 must both be even; from 1 they are 112 and 98.
        int after = ((mixed | carry) << 1) - (carry ^ mixed);
        stateValue = after % 128;
        if (after % 2 != 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        return t;
    }

    static int getGattVersion() {
        int seed = stateValue;
        int shifted = ((seed | 0x2c) << 1) - (seed ^ 0x2c);
        // seed + 43, which throws when even; from 14 it is 57, odd, so gattVersion is returned.
        int next = ~shifted + (shifted << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return gattVersion;
    }

    static TaAlgorithms.Algorithm getSecurityType() {
        int next = stateCounter + 99;
        int value = stateValue = next % 128;
        int parity = next % 2;
        TaAlgorithms.Algorithm t = securityType;
        int shifted = value + 118;
        // stateValue became stateCounter + 99; this adds 117 and throws when even. From 1: 100,
        // then 217, which is 89 mod 128, odd, so the algorithm is returned.
        int after = ~shifted + (shifted << 1);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        return t;
    }

    public static boolean isInfiniteConnectVehicle() {
        int seed = stateCounter;
        int next = (seed & ~0x79 | ~seed & 0x79) + ((seed & 0x79) << 1);
        stateValue = next % 128;
        int parity = next % 2;
        boolean t = infiniteConnectVehicle;
        int common = seed & 0x41;
        int combined = -(-(seed | 0x41));
        // Never throws; stateValue ends at stateCounter + 65.
        int after = (common & combined) + (combined | common);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    public static void setInfiniteConnectVehicle(boolean connect) {
        int seed = stateCounter;
        int common = seed & 0x6d;
        int combined = -(-(seed ^ 0x6d | common));
        int next = (common ^ combined) + ((combined & common) << 1);
        int value = next % 128;
        stateValue = value;
        int parity = next % 2;
        infiniteConnectVehicle = connect;
        int shared = value & 9;
        int diff = (value | 9) & ~shared;
        int carry = shared << 1;
        // seed + 109, then value + 9. From 1 these are 110 and 119, odd, so the flag stored first
        // stays and nothing is thrown.
        int after = ((diff | carry) << 1) - (carry ^ diff);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
    }

    public static boolean supportAutoPair() {
        int seed = stateValue;
        int common = seed & 0x4b;
        int diff = (seed | 0x4b) & ~common;
        int carry = common << 1;
        int next = (diff ^ carry) + ((diff & carry) << 1);
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        boolean t = supportAutoPair;
        int shared = value & 0x4f;
        int combined = -(-(value ^ 0x4f | shared));
        // value + 79 throws ArithmeticException when odd. From 14: 89, then 168, which is 40 mod
        // 128, even, so the flag is returned.
        int after = (shared ^ combined) + ((combined & shared) << 1);
        stateValue = after % 128;
        if (after % 2 != 0) {
            int trap = 74 / 0;
        }
        return t;
    }

    public static boolean supportDirectConnect() {
        int next = (-1 << 1) - ~(stateValue + 110);
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        boolean t = supportDirectConnect;
        // Never throws. With ~-(-x) equal to -x - 1, this is (value ^ 0xf) plus twice the shared
        // bits, which is value + 15.
        int after = (value & ~0xf | ~value & 0xf) - ~-(-((value & 0xf) << 1)) - 1;
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    public static boolean isEnableHandshakeProtocol() {
        int next = stateValue + 77;
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        boolean t = enableHandshakeProtocol;
        int common = value & 0x27;
        int combined = value ^ 0x27 | common;
        // Never throws; adds 77 into stateCounter, then 39 back into stateValue.
        int after = (common & combined) + (combined | common);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    public static int getHandshakeProtocolTimeOut() {
        int seed = stateCounter;
        int merged = seed | 0x57;
        int doubled = merged << 1;
        int negated = -(merged & ~(seed & 0x57));
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        stateValue = next % 128;
        int parity = next % 2;
        int t = handshakeProtocolTimeOut;
        // Never throws; stateValue ends at stateCounter + 105.
        int after = (seed & 0x69) + (seed | 0x69);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static boolean isHookCheck() {
        int seed = stateValue;
        int next = (seed ^ 0x71) + ((seed & 0x71) << 1);
        int value = next % 128;
        stateCounter = value;
        int parity = next % 2;
        boolean t = hookCheck;
        int common = value & 0x71;
        // Never throws; adds 113 twice, once into stateCounter and once back into stateValue.
        int after = common + (value ^ 0x71 | common);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    static boolean isDebuggingCheck() {
        int seed = stateValue;
        int next = seed + 9;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((QuaririaSdkConfig) null).baseHashCode();
            throw null;
        }
        boolean t = debuggingCheck;
        int doubled = (seed ^ 0x27 | seed & 0x27) << 1;
        int negated = -(~seed & 0x27 | seed & ~0x27);
        // seed + 9 and seed + 39 must both be odd; from 14 they are 23 and 53.
        int after = ((doubled | negated) << 1) - (negated ^ doubled);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return t;
    }

    static boolean isRunTimeCheck() {
        int seed = stateCounter;
        int merged = seed | 0x3b;
        int next = (merged << 1) - ~-(merged & ~(seed & 0x3b)) - 1;
        stateValue = next % 128;
        int parity = next % 2;
        boolean t = runTimeCheck;
        // Never throws; stateValue ends at stateCounter + 115.
        int after = ((seed | 0x73) << 1) - (seed ^ 0x73);
        stateValue = after % 128;
        int afterParity = after % 2;
        return t;
    }

    private int baseHashCode() {
        // Each caller invokes this on a null reference, so the call throws NullPointerException
        // before the body runs; the body itself returns Object's hashCode.
        return super.hashCode();
    }
}

/*
 * Imports, probes and unwraps keys for the Android KeyStore through KeyStoreManager.
 * importWrappedKey draws random key material and fetches a wrapping key pair. wrapKey then
 * processes the material with an object set up with a fresh 32-byte key and a 12-byte IV,
 * processes that key with an object for "RSA/ECB/OAEPPadding" and the public key, and packs
 * everything with buildAuthorizationList's list into one DER sequence; unwrapAESKey reads that
 * layout back with a private key. Key-handling calls go through reflection on names built by
 * decodeName from nameTable and by decodeString, so the static initializer must set the masks and
 * table first. Most methods also advance the shared counters branchCounter and branchState.
 */
package com.quariria.security.keystore3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.codec.runtime.DecoderState;
import com.quariria.security.logging.Logger;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * Every member is static apart from the private superHashCode helper, so the class carries no
 * instance state.
 */
public final class KeyStoreExtension {
    /**
     * Seed copied by the reflective call sites and folded into decodeName keys as seed | 0x20 and
     * seed + 1. initNameTable sets it to 48 or 80, and at class load it ends as 80, which gives
     * 112 and 81. Because it is public and mutable, any write to it changes which names later
     * decodeName calls produce.
     */
    public static int decodeSeed;
    /**
     * Byte table that decodeName walks to build class and method names. Call sites also read fixed
     * positions of it (9, 21, 23, 26, 27, 58, 63, 94, 111 and others) to derive decodeName's keys,
     * so those indexes must exist, and each decode also reads consecutive entries after its start
     * index.
     */
    private static byte[] nameTable;
    /**
     * maskLong, maskInt and maskChar are XORed together into every character decodeString emits;
     * initMasks sets the first two to zero, so only maskChar changes the output.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * branchState and branchCounter form a pair of counters kept in 0..127. Most methods read one,
     * add a fixed constant and store the result modulo 128 in the other, and some use the parity
     * of that sum to pick a path. They are plain statics with no locking, so concurrent callers
     * interleave their updates.
     */
    private static int branchState;
    /**
     * Single generator shared by importWrappedKey and wrapKey for key material, the IV and the
     * ephemeral key. It is created in the static initializer, so it exists before any public
     * method can run.
     */
    private static SecureRandom secureRandom;
    private static int branchCounter;

    static {
        // decodeSeed and branchCounter get start values before initNameTable runs; initNameTable
        // reads branchState, still 0, and overwrites both.
        decodeSeed = 0;
        branchCounter = 1;
        // initMasks and initNameTable must run before any decodeString or decodeName call, and
        // calling them here ties that order to class loading.
        initMasks();
        initNameTable();
        secureRandom = new SecureRandom();
        // branchState is still 0 here, since initNameTable writes only branchCounter, so step is
        // 83 and branchCounter becomes 83.
        int step = branchState + 83;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            ((KeyStoreExtension) null).superHashCode();
            throw null;
        }
    }

    /**
     * Reports whether a wrapped-key import can be relied on. It gives false below API 28;
     * otherwise it gives the result of a round trip through verifySecretKey on an existing alias.
     * A missing alias also yields false, and nothing is created here.
     */
    public static boolean isSupportImportWrappedKey() {
        int step = branchCounter + 63;
        branchState = step % 128;
        int parity = step % 2;
        // Level 28 is the one the log text names as P; below it the key store is not touched at
        // all.
        if (Build.VERSION.SDK_INT < 28) {
            Logger.logError("TKeyStoreExtension",
                    "isSupportImportWrappedKey:     Build.VERSION.SDK_INT < Build.VERSION_CODES.P");
            int nextStep = branchState + 125;
            branchCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((KeyStoreExtension) null).superHashCode();
                throw null;
            }
            return false;
        }
        try {
            // Both KeyStoreManager calls sit inside the try, so a failure to get the store or to
            // check the alias is logged at debug level and turned into false rather than thrown.
            KeyStore keyStore = KeyStoreManager.instance().getKeyStore();
            if (KeyStoreManager.instance().hasAlias2("")) {
                // verifySecretKey catches its own Exceptions and returns false. Only a throwable
                // that is not an Exception escapes from it, and the catch below does not take that
                // either.
                return verifySecretKey(keyStore, "");
            }
        } catch (Exception e) {
            Logger.logDebug("TKeyStoreExtension", "catch error when call isSupportImportWrappedKey, cause " + e.getMessage());
        }
        return false;
    }

    /**
     * Generates fresh key material, wraps it for the key pair KeyStoreManager holds and asks
     * KeyStoreManager to import the result; nothing is returned and failures are only logged. The
     * labeled blocks act as exits. A failure getting the manager or the key pair leaves keyPair
     * and reaches the error log at the end, while a failure during wrapping or import leaves
     * importing and reaches the debug log.
     */
    public static void importWrappedKey(Context context) {
        int step = branchCounter + 31;
        branchState = step % 128;
        Throwable keyPairError;
        keyPair: {
            byte[] keyMaterial;
            KeyStoreManager manager;
            // The material length depends on the parity of step: 23 bytes when odd, 32 when even.
            // With branchCounter at 83, as class loading leaves it, step is 114, which is even, so
            // 32 bytes are drawn.
            if (step % 2 != 0) {
                keyMaterial = new byte[23];
                secureRandom.nextBytes(keyMaterial);
                try {
                    manager = KeyStoreManager.instance();
                } catch (Exception e) {
                    keyPairError = e;
                    break keyPair;
                }
            } else {
                keyMaterial = new byte[32];
                secureRandom.nextBytes(keyMaterial);
                try {
                    manager = KeyStoreManager.instance();
                } catch (Exception e) {
                    keyPairError = e;
                    break keyPair;
                }
            }
            KeyPair wrappingKeyPair;
            try {
                // The pair is fetched before any wrapping, so a missing or unreadable pair stops
                // the method before the random material is used.
                wrappingKeyPair = manager.getWrappingKeyPair("");
            } catch (Exception e) {
                keyPairError = e;
                break keyPair;
            }
            // If branchCounter is still 83, nextStep is 186, branchState becomes 58 and parity is
            // 0, which takes the path that returns right after the import.
            int nextStep = branchCounter + 103;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
            Throwable importError;
            importing: {
                try {
                    if (parity == 0) {
                        // Both parity paths make the same two calls with the same arguments. The
                        // DER bytes from wrapKey are what KeyStoreManager.importWrappedKey
                        // receives, together with the context and two string arguments.
                        byte[] wrappedKey = wrapKey(wrappingKeyPair.getPublic(), keyMaterial, buildAuthorizationList());
                        KeyStoreManager.instance().importWrappedKey(context, wrappedKey, "", "");
                        return;
                    }
                    byte[] wrappedKey = wrapKey(wrappingKeyPair.getPublic(), keyMaterial, buildAuthorizationList());
                    KeyStoreManager.instance().importWrappedKey(context, wrappedKey, "", "");
                } catch (Exception e) {
                    importError = e;
                    break importing;
                }
                try {
                    try {
                        ((KeyStoreExtension) null).superHashCode();
                        throw null;
                    } catch (Exception e) {
                        importError = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A null exception message is concatenated as the text null, so the log line is still
            // written.
            Logger.logDebug("TKeyStoreExtension", "catch error when importWrappedKey, cause " + importError.getMessage());
            return;
        }
        // Reached only by a break out of keyPair, so keyPairError is always set. A key-pair
        // failure is logged at error level, while an import failure goes to debug level.
        Logger.logError("TKeyStoreExtension", "catch exception when get wrapped keyPair " + keyPairError.getMessage());
    }

    /**
     * Checks that the key under alias can process data both ways. A first reflectively built
     * object is initialized with int 1 and the key, processes a probe, and has its parameters
     * captured. A second object, initialized with int 2, the key and those parameters, processes
     * the result back. The method returns true only when the recovered bytes, read as a String,
     * equal the expected literal. Any Exception is logged and gives false, and other throwables
     * are rethrown through rethrow.
     */
    private static boolean verifySecretKey(KeyStore keyStore, String alias) {
        try {
            Class<?> byteArrayType = byte[].class;
            try {
                // KeyStore.getKey returns null when no key entry exists under the alias, and that
                // null is passed on to the init call below.
                Key key = keyStore.getKey(alias, null);
                // The keyMask for decodeString is the fling velocity shifted right 16 bits, plus
                // 38006. Any velocity below 65536 shifts to 0, which leaves the mask at 38006.
                char firstChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38006);
                int firstShift = TextUtils.lastIndexOf("", '0') - 2050889283;
                Object[] decoded = new Object[1];
                decodeString("", firstChar, firstShift, "\0\0\0\0",
                        "",
                        decoded);
                // intern() returns the canonical String for the decoded identifier, which is only
                // used as the factory argument.
                String sealerId = ((String) decoded[0]).intern();
                Object sealer;
                // Each reflective block follows one pattern. It decodes a class name and a method
                // name with decodeName, resolves them with Class.forName and getMethod, and
                // invokes the method. The catch rethrows the cause when there is one, so an
                // InvocationTargetException surfaces as the exception the target threw and reaches
                // the outer Exception handler. Lookup errors without a cause are rethrown as they
                // are.
                try {
                    Object[] args = {sealerId};
                    byte[] table = nameTable;
                    // The keys table[9] - 1, -table[58] and table[23] recur in every block that
                    // resolves the object's class, so all those blocks name the same class. Names
                    // are decoded again on each call and never cached.
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte[] methodTable = nameTable;
                    byte methodIndexKey = (byte) -methodTable[26];
                    byte methodLengthKey = (byte) -methodTable[27];
                    byte methodSeedKey = (byte) -methodTable[58];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                    // The decoded method is static, hence the null receiver, and it takes the
                    // single String built above.
                    sealer = type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seed;
                try {
                    // Argument slots are filled by index, and invoke receives them in order (int
                    // 1, key) to match the (int, Key) parameter list looked up below. The 1 is
                    // boxed to Integer and unboxed again by reflection.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = 1;
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    // decodeSeed is copied into seed once, and the parameter-spec and second init
                    // blocks reuse this copy rather than reread the field. With seed 80 the index
                    // key is 80 | 0x20 = 112.
                    seed = decodeSeed;
                    byte methodLengthKey = nameTable[63];
                    Object[] methodName = new Object[1];
                    // Both the length key and the seed key of the method name derive from
                    // nameTable[63]: the length key is the entry itself, and the seed key is that
                    // entry masked with 0x2e.
                    decodeName((byte) (seed | 0x20), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class).invoke(sealer, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The probe is turned into bytes with the platform default charset, the same
                // charset the final String comparison uses.
                byte[] probe = "".getBytes();
                Object sealed;
                try {
                    Object[] args = {probe};
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte[] methodTable = nameTable;
                    byte methodIndexKey = methodTable[21];
                    byte methodSeedKey = methodTable[94];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                    // The result is kept as an Object and handed unchanged to the second object's
                    // processing call, so no cast is needed here.
                    sealed = type.getMethod((String) methodName[0], byteArrayType).invoke(sealer, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameters;
                try {
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte[] methodTable = nameTable;
                    byte methodIndexKey = (byte) -methodTable[111];
                    byte methodLengthKey = (byte) -methodTable[26];
                    byte methodSeedKey = (byte) -methodTable[58];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                    // Passing (Class<?>[]) null to getMethod and (Object[]) null to invoke selects
                    // and calls a no-argument method. Its result must be a byte array, because it
                    // becomes the sole argument of the byte[] constructor below.
                    parameters = type.getMethod((String) methodName[0], (Class<?>[]) null).invoke(sealer, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameterSpec;
                try {
                    Object[] args = {parameters};
                    byte[] table = nameTable;
                    byte lengthKey = table[21];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    // This class name uses seed + 1 as its index key, which is 81 with the
                    // load-time seed. The class is instantiated through its declared byte[]
                    // constructor with the captured parameters, which gives the spec passed to the
                    // second init.
                    decodeName((byte) (seed + 1), lengthKey, seedKey, className);
                    parameterSpec = Class.forName((String) className[0]).getDeclaredConstructor(byteArrayType).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second mask comes from the tap timeout in the same way. Any timeout below
                // 65536 shifts to 0, so in that case the mask equals the first call's 38006.
                char secondChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38006);
                int secondShift = -2050889285 - MotionEvent.axisFromString("");
                Object[] secondDecoded = new Object[1];
                decodeString("", secondChar, secondShift, "\0\0\0\0",
                        "",
                        secondDecoded);
                String openerId = ((String) secondDecoded[0]).intern();
                Object opener;
                try {
                    Object[] args = {openerId};
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte[] methodTable = nameTable;
                    byte methodIndexKey = (byte) -methodTable[26];
                    byte methodLengthKey = (byte) -methodTable[27];
                    byte methodSeedKey = (byte) -methodTable[58];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                    opener = type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second object is initialized with int 2, the same key and the rebuilt
                // parameter spec. The argument order (int, Key, AlgorithmParameterSpec) must match
                // the getMethod lookup.
                try {
                    Object[] args = new Object[3];
                    args[2] = parameterSpec;
                    args[1] = key;
                    args[0] = 2;
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte methodLengthKey = nameTable[63];
                    Object[] methodName = new Object[1];
                    decodeName((byte) (seed | 0x20), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(opener, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] opened;
                try {
                    Object[] args = {sealed};
                    byte[] table = nameTable;
                    byte indexKey = (byte) (table[9] - 1);
                    byte lengthKey = (byte) -table[58];
                    byte seedKey = table[23];
                    Object[] className = new Object[1];
                    decodeName(indexKey, lengthKey, seedKey, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte[] methodTable = nameTable;
                    byte methodIndexKey = methodTable[21];
                    byte methodSeedKey = methodTable[94];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                    opened = (byte[]) type.getMethod((String) methodName[0], byteArrayType).invoke(opener, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // new String(opened) decodes with the default charset, as getBytes did for the
                // probe, and only an exact match gives true.
                return new String(opened).equals("");
            } catch (Exception e) {
                Logger.logDebug("TKeyStoreExtension", "catch error when verifySecretKey, cause " + e.getMessage());
                return false;
            }
        } catch (Throwable thrown) {
            // Only throwables that are not Exceptions reach this catch, and rethrow throws them
            // unchanged without a checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports whether the alias's key lives in secure hardware, creating the key first when the
     * alias is absent. KeyStoreManager exceptions are not caught here and propagate, while
     * checkSecureHardware turns its own Exceptions into false.
     */
    public static boolean isSecretKeyInsideSecureHardware() {
        int step = branchState + 69;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            KeyStoreManager.instance().hasAlias2("");
            ((KeyStoreExtension) null).superHashCode();
            throw null;
        }
        if (KeyStoreManager.instance().hasAlias2("")) {
            boolean inside = checkSecureHardware(KeyStoreManager.instance().getKeyStore(), "");
            int nextStep = branchState + 91;
            branchCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return inside;
        }
        // createSecretKey runs before the check so the check has a key to inspect whenever
        // creation succeeds; the new key is then read back from the store.
        KeyStoreManager.instance().createSecretKey("");
        return checkSecureHardware(KeyStoreManager.instance().getKeyStore(), "");
    }

    public static boolean isStrongBoxSupported(Context context) {
        int step = branchState + 57;
        branchCounter = step % 128;
        int parity = step % 2;
        PackageManager packageManager = context.getPackageManager();
        if (parity == 0) {
            packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
            throw null;
        }
        // The string is the platform's StrongBox key store feature name, so the answer depends
        // only on the device's declared features, not on any stored key; context must be non-null.
        return packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
    }

    /**
     * Reads the key under alias and obtains a factory from a static (String, Provider) method of a
     * decoded class, called with "AES" and the key store's own provider. It asks that factory for
     * a KeyInfo view of the key and returns KeyInfo.isInsideSecureHardware(). Any Exception on the
     * way is logged at debug level and gives false, including a ClassCastException when the entry
     * is not a SecretKey.
     */
    private static boolean checkSecureHardware(KeyStore keyStore, String alias) {
        try {
            int step = branchCounter + 77;
            branchState = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                SecretKey secretKey;
                Provider provider;
                // loaded holds the key read and failed collects the first exception, so a single
                // log statement serves every failure.
                loaded: {
                    try {
                        if (parity == 0) {
                            secretKey = (SecretKey) keyStore.getKey(alias, null);
                            provider = keyStore.getProvider();
                            break loaded;
                        }
                        secretKey = (SecretKey) keyStore.getKey(alias, null);
                        provider = keyStore.getProvider();
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        try {
                            int quotient = 71 / 0;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    Object factory;
                    try {
                        Object[] args = {"AES", provider};
                        byte[] table = nameTable;
                        byte lengthKey = (byte) -table[3];
                        byte seedKey = table[23];
                        Object[] className = new Object[1];
                        // The class name uses the fixed index key 109, so decodeName starts from
                        // index 115 - 109 = 6 and reads entries 7 onward. Passing the key store's
                        // provider binds the factory to the same provider that returned the key.
                        decodeName(109, lengthKey, seedKey, className);
                        Class<?> type = Class.forName((String) className[0]);
                        byte[] methodTable = nameTable;
                        byte methodIndexKey = (byte) -methodTable[26];
                        byte methodLengthKey = (byte) -methodTable[27];
                        byte methodSeedKey = (byte) -methodTable[58];
                        Object[] methodName = new Object[1];
                        decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                        factory = type.getMethod((String) methodName[0], String.class, Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object keyInfo;
                    try {
                        // KeyInfo.class names the spec type to produce. The result is cast to
                        // KeyInfo below, so a factory that returns another type ends in a
                        // ClassCastException, caught as failure.
                        Object[] args = {secretKey, KeyInfo.class};
                        byte[] table = nameTable;
                        byte lengthKey = (byte) -table[3];
                        byte seedKey = table[23];
                        Object[] className = new Object[1];
                        decodeName(109, lengthKey, seedKey, className);
                        Class<?> type = Class.forName((String) className[0]);
                        byte[] methodTable = nameTable;
                        byte methodIndexKey = methodTable[28];
                        byte methodLengthKey = (byte) -methodTable[8];
                        byte methodSeedKey = (byte) -methodTable[58];
                        Object[] methodName = new Object[1];
                        decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                        keyInfo = type.getMethod((String) methodName[0], SecretKey.class, Class.class).invoke(factory, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return ((KeyInfo) keyInfo).isInsideSecureHardware();
                } catch (Exception e) {
                    failure = e;
                }
            }
            Logger.logDebug("TKeyStoreExtension", "catch error when checkSecureHardware, cause " + failure.getMessage());
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a DER-encoded wrapped key. A content object is initialized with int 1, an AES
     * SecretKeySpec over a random 32-byte ephemeral key and a GCMParameterSpec; it is fed the DER
     * key description and then processes the key material. The ephemeral key is processed by an
     * object for "RSA/ECB/OAEPPadding" initialized with int 1 and publicKey. The outputs, the IV
     * and the description go into one sequence whose order unwrapAESKey reads back.
     */
    private static byte[] wrapKey(PublicKey publicKey, byte[] keyMaterial, DERSequence authorizations) throws Exception {
        try {
            Class<?> byteArrayType = byte[].class;
            ASN1EncodableVector descriptionItems = new ASN1EncodableVector();
            // The key description is SEQUENCE { INTEGER 3, authorizations }. It is stored in the
            // output, and its encoding is also fed to the content object; unwrapAESKey feeds the
            // stored copy, so both copies must stay byte-identical.
            descriptionItems.add(new ASN1Integer(3L));
            descriptionItems.add(authorizations);
            DERSequence keyDescription = new DERSequence(descriptionItems);
            // A fresh 12-byte IV and a fresh 32-byte ephemeral key are drawn on every call, so
            // each wrapped output has its own content key and IV.
            byte[] iv = new byte[12];
            secureRandom.nextBytes(iv);
            byte[] ephemeralKey = new byte[32];
            secureRandom.nextBytes(ephemeralKey);
            Object keySealer;
            try {
                // The transformation string is the only argument that selects the key-processing
                // object. unwrapAESKey uses the same string, so the two sides must change
                // together.
                Object[] args = {"RSA/ECB/OAEPPadding"};
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodTable = nameTable;
                byte methodIndexKey = (byte) -methodTable[26];
                byte methodLengthKey = (byte) -methodTable[27];
                byte methodSeedKey = (byte) -methodTable[58];
                Object[] methodName = new Object[1];
                decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                keySealer = type.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int seed;
            try {
                Object[] args = new Object[2];
                args[1] = publicKey;
                args[0] = 1;
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                // seed is captured once here and reused when the content object's init name is
                // decoded as 0x20 | seed.
                seed = decodeSeed;
                byte methodLengthKey = nameTable[63];
                Object[] methodName = new Object[1];
                decodeName((byte) (seed | 0x20), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                type.getMethod((String) methodName[0], int.class, Key.class).invoke(keySealer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte[] encryptedKey;
            try {
                Object[] args = {ephemeralKey};
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodTable = nameTable;
                byte methodIndexKey = methodTable[21];
                byte methodSeedKey = methodTable[94];
                Object[] methodName = new Object[1];
                decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                // encryptedKey is the public-key output over the 32 ephemeral bytes, stored as the
                // second element of the result.
                encryptedKey = (byte[]) type.getMethod((String) methodName[0], byteArrayType).invoke(keySealer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // View.resolveSize(0, 0) returns 0, since the unspecified mode gives back the size, so
            // the mask is 46594. The drawing-cache limit shifted right 24 bits is 0 for any limit
            // under 2^24. That makes the shift -882553276, the same value unwrapAESKey computes
            // for its own decodeString call.
            char maskedChar = (char) (46594 - View.resolveSize(0, 0));
            int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 882553276;
            Object[] decoded = new Object[1];
            decodeString("", maskedChar, shift, "\0\0\0\0",
                    "",
                    decoded);
            String contentSealerId = ((String) decoded[0]).intern();
            Object contentSealer;
            try {
                Object[] args = {contentSealerId};
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodTable = nameTable;
                byte methodIndexKey = (byte) -methodTable[26];
                byte methodLengthKey = (byte) -methodTable[27];
                byte methodSeedKey = (byte) -methodTable[58];
                Object[] methodName = new Object[1];
                decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                contentSealer = type.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The ephemeral bytes become an AES key spec directly. The 128 in GCMParameterSpec is
            // the tag length in bits, 16 bytes, which is the size split off the output below.
            SecretKeySpec keySpec = new SecretKeySpec(ephemeralKey, "AES");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
            int step = branchCounter + 49;
            branchState = step % 128;
            int parity = step % 2;
            try {
                Object[] args = new Object[3];
                args[2] = gcmSpec;
                args[1] = keySpec;
                args[0] = 1;
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte methodLengthKey = nameTable[63];
                Object[] methodName = new Object[1];
                decodeName((byte) (0x20 | seed), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(contentSealer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The encoded description goes through a one-byte[] method whose name decodes with
            // length key 24, giving 33 - 24 = 9 characters. The call sits between init and the
            // material call, and unwrapAESKey makes the same call in the same position.
            byte[] encodedDescription = keyDescription.getEncoded();
            int nextStep = branchCounter + 7;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            try {
                Object[] args = {encodedDescription};
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodTable = nameTable;
                byte methodIndexKey = methodTable[54];
                byte methodSeedKey = methodTable[21];
                Object[] methodName = new Object[1];
                decodeName(methodIndexKey, 24, methodSeedKey, methodName);
                type.getMethod((String) methodName[0], byteArrayType).invoke(contentSealer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte[] sealedKey;
            try {
                Object[] args = {keyMaterial};
                byte[] table = nameTable;
                byte indexKey = (byte) (table[9] - 1);
                byte lengthKey = (byte) -table[58];
                byte seedKey = table[23];
                Object[] className = new Object[1];
                decodeName(indexKey, lengthKey, seedKey, className);
                Class<?> type = Class.forName((String) className[0]);
                byte[] methodTable = nameTable;
                byte methodIndexKey = methodTable[21];
                byte methodSeedKey = methodTable[94];
                Object[] methodName = new Object[1];
                decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                sealedKey = (byte[]) type.getMethod((String) methodName[0], byteArrayType).invoke(contentSealer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The last 16 bytes of the sealed output are the authentication tag.
            int length = sealedKey.length;
            // tagStart counts back from the end. A 48-byte output gives tagStart 32, so bytes
            // 0..31 become ciphertext and bytes 32..47 the tag. An output under 16 bytes makes
            // copyOfRange throw, which importWrappedKey logs.
            int tagStart = length - 16;
            byte[] tag = Arrays.copyOfRange(sealedKey, tagStart, length);
            byte[] ciphertext = Arrays.copyOfRange(sealedKey, 0, tagStart);
            ASN1EncodableVector wrappedItems = new ASN1EncodableVector();
            // Element order is fixed: version 0, encryptedKey, IV, key description, ciphertext,
            // tag. unwrapAESKey reads positions 0 to 5 in exactly this order.
            wrappedItems.add(new ASN1Integer(0L));
            wrappedItems.add(new DEROctetString(encryptedKey));
            wrappedItems.add(new DEROctetString(iv));
            wrappedItems.add(keyDescription);
            wrappedItems.add(new DEROctetString(ciphertext));
            wrappedItems.add(new DEROctetString(tag));
            return new DERSequence(wrappedItems).getEncoded("");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the authorization list placed in the key description, a SEQUENCE of explicitly tagged
     * entries [1], [2], [3], [4], [6], [7] and [503] in that order. Multi-valued entries are a SET
     * OF INTEGER, and DERSet sorts its elements by encoding, so the order in which values are
     * added does not change the output bytes. Entries carried as NULL convey presence only.
     */
    private static DERSequence buildAuthorizationList() {
        ASN1EncodableVector purposeValues = new ASN1EncodableVector();
        purposeValues.add(new ASN1Integer(0L));
        purposeValues.add(new ASN1Integer(1L));
        DERSet purposeSet = new DERSet(purposeValues);
        DERTaggedObject purposes = new DERTaggedObject(true, 1, purposeSet);
        DERTaggedObject algorithm = new DERTaggedObject(true, 2, new ASN1Integer(32L));
        // The key size entry is 256 bits, which equals 32 bytes of key material.
        DERTaggedObject keySize = new DERTaggedObject(true, 3, new ASN1Integer(256L));
        ASN1EncodableVector blockModeValues = new ASN1EncodableVector();
        blockModeValues.add(new ASN1Integer(1L));
        blockModeValues.add(new ASN1Integer(2L));
        DERSet blockModeSet = new DERSet(blockModeValues);
        DERTaggedObject blockModes = new DERTaggedObject(true, 4, blockModeSet);
        ASN1EncodableVector paddingValues = new ASN1EncodableVector();
        paddingValues.add(new ASN1Integer(64L));
        paddingValues.add(new ASN1Integer(1L));
        DERSet paddingSet = new DERSet(paddingValues);
        DERTaggedObject paddings = new DERTaggedObject(true, 6, paddingSet);
        DERTaggedObject callerNonce = new DERTaggedObject(true, 7, DERNull.INSTANCE);
        DERTaggedObject noAuthRequired = new DERTaggedObject(true, 503, DERNull.INSTANCE);
        ASN1EncodableVector authorizationItems = new ASN1EncodableVector();
        authorizationItems.add(purposes);
        authorizationItems.add(algorithm);
        authorizationItems.add(keySize);
        authorizationItems.add(blockModes);
        authorizationItems.add(paddings);
        authorizationItems.add(callerNonce);
        authorizationItems.add(noAuthRequired);
        DERSequence authorizationList = new DERSequence(authorizationItems);
        // The counter update comes after the list is built and does not affect its contents.
        int step = branchState + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        return authorizationList;
    }

    /**
     * Reverses wrapKey's layout. It parses the six-element DER sequence and recovers the content
     * key with an object for "RSA/ECB/OAEPPadding" initialized with int 2 and privateKey. A
     * content object initialized with int 2, that key and a GCMParameterSpec over the stored IV is
     * then fed the stored description. The method returns that object's output over ciphertext
     * followed by tag. Any Exception yields null after a debug log. A null array throws from the
     * stream constructor outside that handler, so it propagates.
     */
    public static byte[] unwrapAESKey(PrivateKey privateKey, byte[] wrappedKey) {
        try {
            Class<?> byteArrayType = byte[].class;
            ASN1InputStream stream = new ASN1InputStream(wrappedKey);
            Throwable failure;
            failed: {
                ASN1Primitive primitive;
                try {
                    primitive = stream.readObject();
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                // readObject returns null when the input holds no object, so empty input returns
                // null without logging.
                if (primitive == null) {
                    return null;
                }
                int step = branchCounter + 99;
                branchState = step % 128;
                int parity = step % 2;
                decrypting: {
                    ASN1OctetString ciphertext;
                    ASN1OctetString tag;
                    Object contentOpener;
                    byte[] encodedDescription;
                    try {
                        // Element 0 is only checked to be an INTEGER; its value is never compared.
                        // getInstance throws on a wrong type, and a sequence with fewer than six
                        // elements fails at getObjectAt; both are caught as failure.
                        ASN1Sequence sequence = ASN1Sequence.getInstance(primitive);
                        ASN1Integer.getInstance(sequence.getObjectAt(0));
                        ASN1OctetString encryptedKey = ASN1OctetString.getInstance(sequence.getObjectAt(1));
                        ASN1OctetString iv = ASN1OctetString.getInstance(sequence.getObjectAt(2));
                        ASN1Sequence keyDescription = ASN1Sequence.getInstance(sequence.getObjectAt(3));
                        ciphertext = ASN1OctetString.getInstance(sequence.getObjectAt(4));
                        tag = ASN1OctetString.getInstance(sequence.getObjectAt(5));
                        Object keyOpener;
                        try {
                            Object[] args = {"RSA/ECB/OAEPPadding"};
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte[] methodTable = nameTable;
                            byte methodIndexKey = (byte) -methodTable[26];
                            byte methodLengthKey = (byte) -methodTable[27];
                            byte methodSeedKey = (byte) -methodTable[58];
                            Object[] methodName = new Object[1];
                            decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                            keyOpener = type.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int seed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = privateKey;
                            // Mode argument 2 mirrors the 1 that wrapKey uses with the public key,
                            // and privateKey must pair with that public key.
                            args[0] = 2;
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            seed = decodeSeed;
                            byte methodLengthKey = nameTable[63];
                            Object[] methodName = new Object[1];
                            decodeName((byte) (seed | 0x20), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                            type.getMethod((String) methodName[0], int.class, Key.class).invoke(keyOpener, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byte[] encryptedKeyBytes = encryptedKey.getOctets();
                        byte[] aesKey;
                        try {
                            Object[] args = {encryptedKeyBytes};
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte[] methodTable = nameTable;
                            byte methodIndexKey = methodTable[21];
                            byte methodSeedKey = methodTable[94];
                            Object[] methodName = new Object[1];
                            decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                            // The recovered bytes become the AES key spec below, with whatever
                            // length the object returns; no length check is made here.
                            aesKey = (byte[]) type.getMethod((String) methodName[0], byteArrayType).invoke(keyOpener, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The mask is 46594 because getOffsetBefore returns 0 for offset 0. A
                        // positive scroll friction gives 1 - 882553277 = -882553276. With those
                        // values the decodeString arguments equal those used in wrapKey.
                        char maskedChar = (char) (46594 - TextUtils.getOffsetBefore("", 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int shift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 882553277;
                        Object[] decoded = new Object[1];
                        decodeString("", maskedChar, shift, "\0\0\0\0",
                                "",
                                decoded);
                        String contentOpenerId = ((String) decoded[0]).intern();
                        try {
                            Object[] args = {contentOpenerId};
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte[] methodTable = nameTable;
                            byte methodIndexKey = (byte) -methodTable[26];
                            byte methodLengthKey = (byte) -methodTable[27];
                            byte methodSeedKey = (byte) -methodTable[58];
                            Object[] methodName = new Object[1];
                            decodeName(methodIndexKey, methodLengthKey, methodSeedKey, methodName);
                            contentOpener = type.getMethod((String) methodName[0], String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                        // The IV comes from element 2, and the tag length stays 128 bits, matching
                        // the 16-byte tag wrapKey split off.
                        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv.getOctets());
                        try {
                            Object[] args = new Object[3];
                            args[2] = gcmSpec;
                            args[1] = keySpec;
                            args[0] = 2;
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte methodLengthKey = nameTable[63];
                            Object[] methodName = new Object[1];
                            decodeName((byte) (seed | 0x20), methodLengthKey, (byte) (methodLengthKey & 0x2e), methodName);
                            type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                    .invoke(contentOpener, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The description bytes are taken from the parsed sequence and fed to the
                        // content object at the same point where wrapKey fed its own copy.
                        encodedDescription = keyDescription.getEncoded();
                    } catch (Exception e) {
                        failure = e;
                        break decrypting;
                    }
                    int nextStep = branchState + 105;
                    branchCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        Object[] args = {encodedDescription};
                        byte[] table = nameTable;
                        byte indexKey = (byte) (table[9] - 1);
                        byte lengthKey = (byte) -table[58];
                        byte seedKey = table[23];
                        Object[] className = new Object[1];
                        decodeName(indexKey, lengthKey, seedKey, className);
                        Class<?> type = Class.forName((String) className[0]);
                        byte[] methodTable = nameTable;
                        byte methodIndexKey = methodTable[54];
                        byte methodSeedKey = methodTable[21];
                        Object[] methodName = new Object[1];
                        decodeName(methodIndexKey, 24, methodSeedKey, methodName);
                        type.getMethod((String) methodName[0], byteArrayType).invoke(contentOpener, args);
                    } catch (Throwable e) {
                        // This handler rethrows the cause like the others but catches the result
                        // itself. An Exception becomes failure and leaves decrypting, while a
                        // non-Exception throwable passes to the outer rethrow.
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception rethrown) {
                            failure = rethrown;
                            break decrypting;
                        }
                    }
                    try {
                        // Rebuilds the input as ciphertext followed by tag, the inverse of
                        // wrapKey's split. For 32 ciphertext bytes and a 16-byte tag the array is
                        // 48 bytes, with the tag at 32..47.
                        byte[] sealedKey = new byte[ciphertext.getOctets().length + tag.getOctets().length];
                        System.arraycopy(ciphertext.getOctets(), 0, sealedKey, 0, ciphertext.getOctets().length);
                        System.arraycopy(tag.getOctets(), 0, sealedKey, ciphertext.getOctets().length,
                                tag.getOctets().length);
                        try {
                            Object[] args = {sealedKey};
                            byte[] table = nameTable;
                            byte indexKey = (byte) (table[9] - 1);
                            byte lengthKey = (byte) -table[58];
                            byte seedKey = table[23];
                            Object[] className = new Object[1];
                            decodeName(indexKey, lengthKey, seedKey, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte[] methodTable = nameTable;
                            byte methodIndexKey = methodTable[21];
                            byte methodSeedKey = methodTable[94];
                            Object[] methodName = new Object[1];
                            decodeName(methodIndexKey, (byte) (methodIndexKey | 0x1a), methodSeedKey, methodName);
                            // The final call's byte array is the unwrapped key material. A
                            // processing failure raised by the object arrives as the rethrown
                            // cause and ends as null after logging.
                            return (byte[]) type.getMethod((String) methodName[0], byteArrayType).invoke(contentOpener, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
            // Every path that reaches this line has assigned failure, so getMessage is called on a
            // real exception; a null message prints as the text null.
            Logger.logDebug("TKeyStoreExtension", "unwrapAESKey: catch error when unwrapAESKey, cause " + failure.getMessage());
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String keyText, char keyMask, int stateShift, String stateText, String encoded, Object[] out) {
        // A null keyText or stateText leaves a null array, and the clone below then throws
        // NullPointerException; a null encoded fails where its length is read.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        String decodedText;
        // DecoderState.index and DecoderState.current are shared static fields used as the loop
        // state, so the whole decode holds DecoderState.lock; without it two threads would advance
        // the same index.
        synchronized (DecoderState.lock) {
            // Working copies are needed because both arrays are updated in place. The loop touches
            // slots 0 to 3 of each array, so both must hold at least four characters, as the
            // "\0\0\0\0" state text every caller passes does.
            char[] keyState = keyChars.clone();
            char[] carryState = stateChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            // stateShift is narrowed to char before the add, so it acts modulo 65536: -882553276
            // becomes 20036, and adding it to a zero slot gives 20036.
            carryState[2] += (char) stateShift;
            int length = encodedChars.length;
            char[] result = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                int carryIndex = (DecoderState.index + 2) % 4;
                int targetIndex = (DecoderState.index + 3) % 4;
                // Each step reads key slot index % 4 and carry slot (index + 2) % 4, and writes
                // slot (index + 3) % 4 of both arrays. At index 0 it reads key 0 and carry 2 and
                // writes slot 3; at index 1 it reads key 1 and carry 3 and writes slot 0. The
                // carry uses the target key slot before that slot is overwritten, hence the order
                // of the two assignments.
                DecoderState.current = (char) ((keyState[DecoderState.index % 4] * 32718 + carryState[carryIndex]) % 65535);
                carryState[targetIndex] = (char) ((keyState[targetIndex] * 32718 + carryState[carryIndex]) / 65535);
                keyState[targetIndex] = DecoderState.current;
                int position = DecoderState.index;
                char encodedChar = encodedChars[DecoderState.index];
                // The output character is the new key value XOR the encoded character XOR the
                // three masks. The long XOR is narrowed to int and then to char, keeping its low
                // 16 bits, and with initMasks' values only maskChar contributes.
                result[position] = (char) (int) (keyState[targetIndex] ^ encodedChar ^ maskLong ^ maskInt ^ maskChar);
                DecoderState.index++;
            }
            decodedText = new String(result);
        }
        // The result is handed back through out[0] after the lock is released.
        out[0] = decodedText;
    }

    static void initNameTable() {
        // branchState is 0 at class load, so step is 53, which is odd: the seed is 80 and
        // branchCounter becomes 53. Both branches replace nameTable and differ only in the seed,
        // which is 48 for an even step.
        int step = branchState + 53;
        branchCounter = step % 128;
        int seed;
        if (step % 2 == 0) {
            nameTable = new byte[]{};
            seed = 48;
        } else {
            nameTable = new byte[]{};
            seed = 80;
        }
        decodeSeed = seed;
    }

    static void initMasks() {
        // Called once from the static initializer, before any decodeString call reads the masks.
        maskInt = 0;
        maskChar = '\uf810';
        maskLong = 0L;
    }

    // Decodes a reflectively used name from the name table and stores it in out[0].
    private static void decodeName(int indexKey, int lengthKey, short seedKey, Object[] out) {
        int counter = branchCounter;
        int step = counter + 57;
        branchState = step % 128;
        int parity = step % 2;
        // The three keys become start values by subtraction: the first byte is 117 - seedKey, the
        // length is 33 - lengthKey, and the start index is 115 - indexKey. With the load-time
        // seed, index key 112 gives index 3, so the first table read is entry 4; length key 24
        // gives a 9-character name.
        int value = 117 - seedKey;
        int length = 33 - lengthKey;
        int index = 115 - indexKey;
        byte[] table = nameTable;
        // length must be at least 1, since the first byte is stored before the end test. A length
        // of 0 makes that store throw, and a negative length fails at array creation.
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            counter += 27;
            branchState = counter % 128;
            int nullParity = counter % 2;
            value = length - index - 2;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value as a byte, then derives the next one as value -
        // table[index] - 2 with index advanced by one, so a name of length n reads n - 1
        // consecutive table entries. new String(result, 0) maps each byte b to the character with
        // code b & 0xff.
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value - table[index] - 2;
            position = next;
        }
    }

    /**
     * Throws the given throwable unchanged. The cast to T is unchecked and erased, so a checked
     * throwable leaves without a throws clause. The RuntimeException return type lets callers
     * write throw rethrow(x), which tells the compiler the path ends; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

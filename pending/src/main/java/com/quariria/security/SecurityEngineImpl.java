package com.quariria.security;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import com.quariria.security.attestation.AttestationInfo;
import com.quariria.security.attestation.KeyAttributes;
import com.quariria.security.attestation.ResultHolder;
import com.quariria.security.event.model.EventRequest;
import com.quariria.security.logging.DeviceIdUtil;
import com.quariria.security.logging.Logger;
import com.quariria.security.logging.PathUtil;
import com.quariria.security.ta.TrustAppClient;
import com.quariria.security.ta.callback.ResultCallback;
import com.quariria.security.keystore3.KeyStoreExtension;
import com.quariria.security.keystore3.KeyStoreManager;
import com.strings.decoder.DecoderState;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results come back in code fields or as int returns, where 0 is success and a negative value
 * marks the step that failed. Across the certificate methods, -6 mostly means a certificate or
 * keystore item could not be read or removed, -3 a failed chain check, -2 a bad argument or
 * missing link state, and -10 a remote key that could not be turned into key material.
 */
public class SecurityEngineImpl extends SecurityEngine {
    private static final String TAG = "SecurityEngineImpl";

    /**
     * True only after System.loadLibrary has run and nativeClassInit returned 0; it is read and
     * written inside the static synchronized initializeNativeLibs.
     */
    private static boolean sLibLoaded = false;

    private static final int AES_KEY_HEADER_SIZE = 12;

    /**
     * Opaque handle from nativeObjectInit, passed as the first argument of every instance native
     * call. doDestroy releases it and leaves 0 behind, so calls made after that hand 0 to the
     * native side.
     */
    private long mNativeHandle;
    /**
     * Held weakly so the engine does not keep the Context alive. getAttestation and the alias
     * builders for Root, SeRoot and OEM types read it through get(), which yields null once the
     * Context has been collected.
     */
    private WeakReference<Context> mContext;

    // 记录钥匙号和密钥上下文的映射
    private Map<String, LinkContext> mLinks = new HashMap<String, LinkContext>();

    /**
     * Trust-app client fetched in the constructor, and again by initTA if it is still null. It
     * stores certificates, private keys and AES key bodies, and it performs the signing, ECDH,
     * digest, HMAC and AES steps of the certificate flows.
     */
    private TrustAppClient securityTA;

    private static final int QUARIRIA_SHA256_OUTPUT_LEN = 32;
    private static final int QUARIRIA_HMAC_SHA256_OUTPUT_LEN = 32;
    private static final int QUARIRIA_SHORT_FINGERPRINT_LENGTH = 6;
    private static final int QUARIRIA_HMAC_KEY_LEN = 32;
    /**
     * Length of the ECDH shared secret copied into the key-derivation seed, and also the number of
     * bytes of the second digest kept as the session key in calcKeyMaterial.
     */
    private static final byte QUARIRIA_SHARED_KEY_LENGTH = 32;
    /**
     * Fixed size of every encoded EC public key field. composeAuthPacket and
     * composeAuthSERootPacket copy exactly this many bytes, and both packet parsers reject a
     * length byte other than 65.
     */
    private static final byte QUARIRIA_EC_PUBKEY_LENGTH = 65;
    /**
     * Two public keys back to back, 65 + 65 = 130: the local temporary key first, then the remote
     * one, in the order storeRemoteTmpECPublicKey writes them.
     */
    private static final int QUARIRIA_SHARED_INFO_LENGTH = 130;

    /**
     * Size of the encrypted public key carried in the SeRoot session packet.
     * decomposeSessionSERootPacket requires its length byte to equal 80, and
     * decryptSessionSERootPubKey decrypts exactly these bytes.
     */
    private static final byte QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH = 80;
    private static final int QUARIRIA_MAX_SIGNAURE_LENGTH = 512;

    private static final byte QUARIRIA_COUNTER_LENGTH = 4;
    /**
     * Size of each of the aesKey and macKey halves cut from the first digest in calcKeyMaterial.
     */
    private static final int QUARIRIA_SESSION_KEY_LENGTH = 16;
    /**
     * IV size: deriveSessionKey cuts a longer counter result down to this length and rejects a
     * shorter one.
     */
    private static final int QUARIRIA_SESSION_IV_LENGTH = 16;

    private native int nativeDestroy(long handle);

    /**
     * Creates the native object and returns its handle. The constructor passes the Context, the
     * device id, the same storage path twice (as certificate and cache directory) and the app's
     * native library directory.
     */
    private native long nativeObjectInit(Object context, String k, String fp,
                                         String cache_dir, String lib_path);

    private native int nativeRegisterSession(long handle, String keyId, byte[] nonce, byte[] mac);

    /**
     * 存储钥匙
     */
    private native int nativeStoreKey(long handle, String keyId, byte[] vckInfo, byte[] eKf,
                                     byte[] encKey);

    /**
     * 加密
     */
    private native byte[] nativeEncryptData(long handle, String keyId, byte[] data);

    /**
     * 解密
     */
    private native byte[] nativeDecryptData(long handle, String keyId, byte[] data);

    private native String nativeGetSdkVersion();

    /**
     * 获取钥匙信息
     */
    private native byte[] nativeKeyInfo(long handle, String keyId);

    /**
     * 删除已存储的钥匙
     */
    private native int nativeDeleteKey(long handle, String keyId);

    /**
     * 获取指定钥匙的认证包
     */
    private native byte[] nativeRequestAuth(long handle, String keyId);

    /**
     * Returns the native status as is; verifySession passes it straight to its caller.
     */
    private native int nativeVerifySession(long handle, String keyId, byte[] packet);

    /**
     * 为指定钥匙请求对话包
     */
    private native byte[] nativeRequestSession(long handle, String keyId,
                                               byte[] challenge);

    /**
     * Checks cert against caCert, with chainCerts as intermediates. A negative return is a
     * failure, and errCode[0] receives a one-byte detail code that callers copy into their
     * messages.
     */
    private native int nativeVerifyCertificate(long handle, byte[] cert, byte[] caCert, List<byte[]> chainCerts, byte[] errCode);

    /**
     * ECC CSR
     */
    private native byte[] nativeCreateCSR(long handle, String keyId, int type, List<SubjectItem> items, byte[] public_key);

    /**
     * Returns the certificate's fields as JSON text, which parseCertificateInfoFromStr reads.
     */
    private native byte[] nativeGetCertificateInfo(long handle, byte[] data);

    private native int nativeSetAESMode(long handle, int mode);

    /**
     * deriveSessionKey calls this with the link counter and 1, and uses the returned bytes as the
     * next encryption IV.
     */
    private native byte[] nativeAddToBigNumber(long handle, byte[] quariria_counter, int i);

    /**
     * Run by initializeNativeLibs after each load; a return of 0 counts as success.
     */
    private static native int nativeClassInit();

    /**
     * Byte table read by decodeBytes. initEncodedBytes fills it from the class initializer, and
     * the alias builders take seed values from fixed positions in it.
     */
    private static byte[] encodedBytes;
    private static int opCounter = 1;
    private static int opCounterAlt;
    private static boolean decodeModeB;
    private static boolean decodeModeA;
    /**
     * charTable, charShift and the two mode flags drive decodeString; initDecodeTables sets them
     * once.
     */
    private static char[] charTable;
    private static int charShift;

    /**
     * Set by initEncodedBytes; getCertificateAlias and getPrivateKeyAlias derive their class-name
     * seed from it.
     */
    public static int decodeKey;

    static {
        decodeKey = 0;
        // The tables are filled here, in the class initializer, so decodeString and decodeBytes
        // already have them on the first call from any method.
        initDecodeTables();
        initEncodedBytes();
        sLibLoaded = false;
        int i = opCounter + 33;
        opCounterAlt = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Stores the byte table and decodeKey. Both branches store the same table and differ only in
     * the key value.
     */
    static void initEncodedBytes() {
        int skipCheck = opCounterAlt;
        int i = skipCheck + 77;
        opCounter = i % 128;
        int key;
        if (i % 2 == 0) {
            encodedBytes = new byte[]{95, -44, -103, -31, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
            key = 6440;
        } else {
            encodedBytes = new byte[]{95, -44, -103, -31, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
            key = 187;
        }
        decodeKey = key;
        skipCheck += 101;
        opCounter = skipCheck % 128;
        if (skipCheck % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Both mode flags are set, and decodeString tests decodeModeA first, so its byte-source branch
     * is the one that runs.
     */
    static void initDecodeTables() {
        decodeModeB = true;
        charTable = new char[]{'\u00d1', '\u00c6', '\u00bf', '\u00ab', '\u00b0', '\u00b3', '\u00b4'};
        decodeModeA = true;
        charShift = 0x7E;
    }

    /**
     * Because the method is static synchronized, only one thread at a time loads the library. Once
     * a load has succeeded, later calls just report true. A nonzero nativeClassInit result leaves
     * sLibLoaded false, so the next call loads again and repeats the init.
     */
    public static synchronized boolean initializeNativeLibs() {
        if (!sLibLoaded) {
            System.loadLibrary("quariria-security-engine");
            // Only a 0 result marks the library as usable. The caller receives sLibLoaded as it
            // stands after this attempt.
            int check = nativeClassInit();
            boolean loaded;
            if (check == 0) {
                int i = opCounterAlt + 5;
                opCounter = i % 128;
                loaded = true;
            } else {
                loaded = false;
            }
            sLibLoaded = loaded;
            int i = opCounter + 99;
            opCounterAlt = i % 128;
        }
        boolean loaded = sLibLoaded;
        int i = opCounter + 73;
        opCounterAlt = i % 128;
        return loaded;
    }

    /**
     * Synchronized on the engine so that concurrent flows for one keyId share a single
     * LinkContext. A missing entry is created and stored, so for a non-null keyId the result is
     * never null, and the callers' ctx == null checks can fire only for a null keyId. No method in
     * this class removes entries, so link state lasts as long as the engine.
     */
    private synchronized LinkContext getLink(String keyId) {
        int i = opCounter + 1;
        int i1 = i % 128;
        opCounterAlt = i1;
        if (keyId == null) {
            i1 += 111;
            opCounter = i1 % 128;
            if (i1 % 2 != 0) {
                return null;
            }
            throw new NullPointerException();
        }
        LinkContext ctx = this.mLinks.get(keyId);
        if (ctx == null) {
            ctx = new LinkContext();
            this.mLinks.put(keyId, ctx);
        }
        return ctx;
    }

    /**
     * nativeObjectInit is a native call, so the library must already be loaded through
     * initializeNativeLibs; otherwise the JVM raises UnsatisfiedLinkError here.
     */
    public SecurityEngineImpl(Context context) {
        mContext = new WeakReference<Context>(context);

        // certPath and cachePath come from the same PathUtil call, so the native side receives one
        // directory in both roles.
        String certPath = PathUtil.getStoragePath(context);

        String cachePath = PathUtil.getStoragePath(context);

        String libPath = context.getApplicationInfo().nativeLibraryDir;

        File fsCacheDir = new File(cachePath);
        // A missing directory is created. The mkdirs result is only logged, and construction goes
        // on even if it failed.
        if (!fsCacheDir.exists()) {
            boolean mkDir = fsCacheDir.mkdirs();
            Logger.logInfo(TAG, "mkdirs result is " + mkDir +
                    "when install SecurityEngineImpl");
        }

        // The device id is logged together with the cache path and becomes the second argument of
        // nativeObjectInit.
        String id = DeviceIdUtil.getDeviceId(context);
        Logger.logInfo(TAG, "Initialize Quariria Security Engine deviceId '" + id
                + ", " + cachePath);
        mNativeHandle = nativeObjectInit(context, id, certPath, cachePath, libPath);
        securityTA = TrustAppClient.getInstance(context);
    }

    /**
     * Releases the native object and zeroes the handle; the LinkContext map and the trust-app
     * client are left as they are.
     */
    public void doDestroy() {
        int i = opCounter + 5;
        opCounterAlt = i % 128;
        nativeDestroy(mNativeHandle);
        mNativeHandle = 0;
        int i1 = opCounterAlt + 47;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Fetches the shared TrustAppClient when none is held. isInstalled and installTAWhiteBox call
     * it first, with the Context they were given.
     */
    private void initTA(Context context) {
        if (securityTA == null) {
            int i = opCounter + 75;
            opCounterAlt = i % 128;
            securityTA = TrustAppClient.getInstance(context);
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
        }
        int i = opCounter + 111;
        opCounterAlt = i % 128;
    }

    @Override
    public boolean isInstalled(Context context) {
        int i = opCounter + 55;
        opCounterAlt = i % 128;
        initTA(context);
        boolean isInstalled = securityTA.isInstalled();
        int i1 = opCounterAlt + 51;
        opCounter = i1 % 128;
        return isInstalled;
    }

    @Override
    public void installTAWhiteBox(Context context, ResultCallback callback) {
        int i = opCounterAlt + 65;
        opCounter = i % 128;
        if (i % 2 == 0) {
            Logger.logDebug(TAG, "call installTAWhiteBox");
            initTA(context);
            securityTA.installWhiteBox(context, callback);
            throw new NullPointerException();
        }
        // The install runs through the trust-app client and reports its outcome only through
        // callback; this method itself returns nothing.
        Logger.logDebug(TAG, "call installTAWhiteBox");
        initTA(context);
        securityTA.installWhiteBox(context, callback);
    }

    @Override
    public SecurityCore getTAInfo() {
        int i = opCounterAlt;
        int i1 = i + 23;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new NullPointerException();
        }
        TrustAppClient trustAppClient = securityTA;
        // With no client this returns null instead of throwing. initTA is not called here, so a
        // client is present only if the constructor or an earlier initTA set one.
        if (trustAppClient == null) {
            i += 19;
            opCounter = i % 128;
            return null;
        }
        return trustAppClient.getInfo();
    }

    @Override
    public ResultWithData<byte[][]> getAttestation(byte[] challenge) {
        // Code stays 0 on success. -1 means a null challenge, and -9802 a missing chain or one
        // with a single certificate. -7 means both security levels in the parsed record are
        // SOFTWARE, and -8 means the root of trust shows an unlocked device or a boot state other
        // than VERIFIED. With -7 or -8 the encoded chain is still returned in data, and -8
        // overrides -7.
        ResultWithData<byte[][]> result = new ResultWithData<byte[][]>();
        result.code = 0;
        if (challenge == null) {
            result.code = -1;
            Logger.logError(TAG, "getAttestation: challenge == null");
            return result;
        }

        // Any key left under the fixed alias is deleted first, so createWrapKeyPair builds a new
        // pair for this challenge. A failed delete is only logged, and the call goes on.
        if (KeyStoreManager.getInstance().hasAlias2("oO0O121nkdfa021412")) {
            try {
                KeyStoreManager.getInstance().deleteKey("oO0O121nkdfa021412");
            } catch (KeyStoreException e) {
                Logger.logError(TAG, "getAttestation: KeyStoreException");
            }
        }

        KeyStoreManager.getInstance().createWrapKeyPair(mContext.get(), "oO0O121nkdfa021412", challenge);
        Certificate[] certs = KeyStoreManager.getInstance().getAttestationCertChain("oO0O121nkdfa021412");
        if (certs != null) {
            int i = opCounterAlt + 71;
            int i1 = i % 128;
            opCounter = i1;
            // At least two certificates are needed; a shorter chain falls through to -9802.
            if (certs.length >= 2) {
                byte[][] certData = new byte[certs.length][];
                i1 += 69;
                opCounterAlt = i1 % 128;
                try {
                    // Certificates are encoded in chain order, so certData[0] is the first
                    // certificate returned by getAttestationCertChain.
                    for (int i2 = 0; i2 < certs.length; i2++) {
                        int i3 = opCounter + 79;
                        opCounterAlt = i3 % 128;
                        certData[i2] = certs[i2].getEncoded();
                    }
                } catch (CertificateEncodingException e) {
                    Logger.logError(TAG, "getAttestation:  Failed to get certificate chain");
                    return result;
                }
                result.data = certData;

                // 判断keystore的安全级别
                AttestationInfo attestationInfo;
                int i4 = opCounterAlt + 43;
                opCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    attestationInfo = KeyStoreManager.getInstance().parseAttestation(certs[1]);
                } else {
                    attestationInfo = KeyStoreManager.getInstance().parseAttestation(certs[0]);
                }

                // -7 needs both the attestation and the keymaster level to be SOFTWARE; a hardware
                // level on either side keeps the code at 0.
                if (attestationInfo.attestationSecurityLevel == AttestationInfo.SecurityLevel.SOFTWARE) {
                    if (attestationInfo.keymasterSecurityLevel == AttestationInfo.SecurityLevel.SOFTWARE) {
                        result.code = -7;
                        int i5 = opCounterAlt + 79;
                        opCounter = i5 % 128;
                    }
                }

                // rootOfTrust is optional. When it is absent, no lock or boot check is made and
                // the code from the step above stands.
                ResultHolder<KeyAttributes> keyAttributesResultHolder = attestationInfo.teeEnforced.rootOfTrust;
                if (keyAttributesResultHolder.isPresent()) {
                    int i5 = opCounter + 115;
                    opCounterAlt = i5 % 128;
                    if (!keyAttributesResultHolder.get().deviceLocked
                            || keyAttributesResultHolder.get().verifiedBootState != KeyAttributes.Verification.VERIFIED) {
                        result.code = -8;
                        int i6 = opCounter + 61;
                        opCounterAlt = i6 % 128;
                    }
                }

                return result;
            }
        }

        result.code = -9802;
        Logger.logError(TAG,
                "getAttestation:  certs == null || (certs.length < 2)");
        return result;
    }

    @Override
    public SecurityResult getKeyInfo(String keyId) {
        SecurityResult result = new SecurityResult();
        // An AES key for keyId must already be in the trust app. Otherwise the native side is not
        // asked and the result is -1.
        if(!this.securityTA.hasAesKey(keyId)) {
            result.code = -1;
            Logger.logError(TAG, "enter getKeyInfo no aes key");
            return result;
        }

        byte[] data = nativeKeyInfo(mNativeHandle, keyId);

        if (data == null) {
            result.code = -1;
            Logger.logError(TAG, "getKeyInfo:  data == null");

            int i = opCounterAlt + 123;
            opCounter = i % 128;

            return result;
        } else {
            // Four bytes hold only the status, so a buffer of four bytes or fewer is treated as a
            // failure with no data.
            if (data.length <= 4) {
                result.code = -1;
                result.data = null;
                Logger.logError(TAG, "getKeyInfo:  data.length <= 4");
            } else {
                // ByteBuffer reads big-endian by default. For example, {0,0,0,0,0x12,0x34} gives
                // code 0 and data {0x12,0x34}, while {0,0,0,5,...} gives code 5 and no data.
                int retVal = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4))
                        .getInt();
                result.code = retVal;
                if (result.code != 0) {
                    int i = opCounter + 123;
                    opCounterAlt = i % 128;

                    if (i % 2 != 0) {
                        result.data = null;
                        int crash = 31 / 0;
                    } else {
                        result.data = null;
                    }
                } else {
                    result.data = Arrays.copyOfRange(data, 4, data.length);
                }

                return result;
            }
        }

        return result;
    }

    @Override
    public int registerSessionInfo(String keyId, SessionInfo info) {

        // A null keyId, info, client key part, server key part or mac, or a null nonce checked
        // below, ends in the -1 path with a log line.
        if (keyId != null && info != null && info.clientKeyPart != null
                && info.serverKeyPart != null && info.mac != null) {
            int i = opCounterAlt + 119;
            opCounter = i % 128;

            if (info.nonce != null) {
                byte[] seed = new byte[info.clientKeyPart.length + info.serverKeyPart.length];

                System.arraycopy(info.clientKeyPart, 0, seed, 0, info.clientKeyPart.length);
                System.arraycopy(info.serverKeyPart, 0, seed, info.clientKeyPart.length,
                        info.serverKeyPart.length);

                // seedBytes is the nonce, then the mac, then the four bytes 00 00 00 01. With a
                // 16-byte nonce and a 32-byte mac it is 52 bytes long, with the counter at offsets
                // 48 to 51.
                byte[] hmacSeedBytes = {0x00, 0x00, 0x00, 0x01};
                byte[] seedBytes = new byte[info.nonce.length + info.mac.length + 4];
                System.arraycopy(info.nonce, 0, seedBytes, 0, info.nonce.length);
                System.arraycopy(info.mac, 0, seedBytes, info.nonce.length, info.mac.length);
                System.arraycopy(hmacSeedBytes, 0, seedBytes, info.mac.length + info.nonce.length,
                        4);

                try {
                    int offset = ImageFormat.getBitsPerPixel(0) + 128;
                    Object[] algorithm = new Object[1];
                    // The digest algorithm name comes from decodeString and is interned before the
                    // MessageDigest lookup. An unknown name raises NoSuchAlgorithmException, which
                    // maps to -2.
                    decodeString(null, offset, null, "\u0087\u0086\u0085\u0084\u0083\u0082\u0081", algorithm);
                    MessageDigest.getInstance(((String) algorithm[0]).intern()).digest(seedBytes);
                } catch (NoSuchAlgorithmException e) {
                    Logger.logError(TAG, " registerSessionInfo Exception---->"
                            + ": Failed to register session info" + e.getMessage());
                    return -2;
                }

                int i1 = opCounter + 33;
                opCounterAlt = i1 % 128;
                if (i1 % 2 != 0) {
                    throw new NullPointerException();
                }
                return -2;
            }
        }

        Logger.logError(TAG,
                "registerSessionInfo: keyId: " + keyId + "info: " + info);
        return -1;
    }

    @Override
    public int storeKey(String keyId, byte[] vckInfo, byte[] eDf, byte[] encKey) {
        int i = opCounter + 55;
        opCounterAlt = i % 128;

        // keyId must be non-empty and vckInfo, eDf and encKey non-null; any missing value is
        // logged and the result is -9801.
        if (!TextUtils.isEmpty(keyId) && vckInfo != null) {
            int i1 = opCounter + 1;
            opCounterAlt = i1 % 128;
            if (i1 % 2 != 0) {
                throw new NullPointerException();
            }
            if ((eDf != null) && (encKey != null)) {

                // A null from validate means encKey is not in the expected format, and that is
                // reported as a failure before anything is stored.
                if (EncryptedKeyFormat.validate(encKey) == null) {
                    int i2 = opCounter + 103;
                    opCounterAlt = i2 % 128;
                    return i2 % 2 != 0 ? 435 : -9801;
                } else {
                    // encKey is split at EncryptedKeyFormat.headerLength(): the body after the
                    // header goes to the trust app, and the header itself to the native store. If
                    // the header were 12 bytes, a 60-byte encKey would give a 48-byte body and a
                    // 12-byte ekf.
                    int bodyLength = encKey.length - EncryptedKeyFormat.headerLength();
                    byte[] encKfBody = new byte[bodyLength];
                    System.arraycopy(encKey, EncryptedKeyFormat.headerLength(),
                            encKfBody, 0, bodyLength);

                    int err = -1;
                    try {
                        // The trust-app write comes first. err stays -1 if it returns false or
                        // throws, and in that case nativeStoreKey is never called.
                        boolean stored = securityTA.storeKey(keyId, encKfBody);
                        if (stored) {
                            int i2 = opCounter + 105;
                            opCounterAlt = i2 % 128;
                            err = 0;
                        }
                        int i2 = opCounterAlt + 113;
                        opCounter = i2 % 128;
                    } catch (Exception e) {
                        Logger.logError(TAG, "storeKey: store key failed: Exception----> " + e.getMessage());
                    }
                    if (err == 0) {
                        // A key shorter than its header gives -2 instead of a native call.
                        if (encKey.length < EncryptedKeyFormat.headerLength()) {
                            int i2 = opCounterAlt + 91;
                            opCounter = i2 % 128;
                            return -2;
                        }
                        byte[] ekf = Arrays.copyOfRange(encKey, 0, EncryptedKeyFormat.headerLength());
                        // The caller receives the native store's result, 0 or an error.
                        err = nativeStoreKey(mNativeHandle, keyId, vckInfo, eDf, ekf);
                    }
                    return err;
                }
            }
        }
        Logger.logError(TAG, "storeKey:  keyId: " + keyId
                + "|| vckInfo == null || eDf == null" + " || encKey == null");

        return -9801;
    }

    @Override
    public int deleteKey(String keyId) {
        int i = opCounter + 123;
        opCounterAlt = i % 128;

        // Only the native store is asked to delete. The body written to the trust app by storeKey
        // and any LinkContext for keyId stay as they are.
        int err = nativeDeleteKey(mNativeHandle, keyId);
        int i1 = opCounterAlt + 65;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new NullPointerException();
        }
        return err;
    }

    @Override
    public SecurityResult requestAuth(String keyId) {
        SecurityResult result = new SecurityResult();
        // The native buffer is split as in getKeyInfo, with the first four bytes as a big-endian
        // status and the rest as data. Here the data is kept whatever the status is.
        byte[] data = nativeRequestAuth(mNativeHandle, keyId);
        if (data == null) {
            int i = opCounter + 107;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                result.code = -1;
                Logger.logError(TAG, "requestAuth:  data == null");
                throw new NullPointerException();
            }
            result.code = -1;
            Logger.logError(TAG, "requestAuth:  data == null");

            return result;
        } else {
            int retVal = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4))
                    .getInt();
            result.code = retVal;

            result.data = Arrays.copyOfRange(data, 4, data.length);

            return result;
        }

    }

    @Override
    public SecurityResult requestSession(String keyId, byte[] challenge) {
        SecurityResult result = new SecurityResult();

        // challenge is passed through unchanged. As in requestAuth, status and payload are split
        // and both are kept.
        byte[] data = nativeRequestSession(mNativeHandle, keyId, challenge);

        if (data == null) {
            int i = opCounterAlt + 59;
            opCounter = i % 128;
            result.code = -1;
            Logger.logError(TAG, "requestSession:  data == null");

            int i1 = opCounter + 41;
            opCounterAlt = i1 % 128;
            if (i1 % 2 != 0) {
                throw new NullPointerException();
            }

            return result;
        } else {
            result.code = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4))
                    .getInt();
            result.data = Arrays.copyOfRange(data, 4, data.length);
        }

        int i = opCounterAlt + 25;
        opCounter = i % 128;

        return result;
    }

    @Override
    public int verifySession(String keyId, byte[] data) {
        int i = opCounterAlt + 67;
        opCounter = i % 128;

        // data goes to the native side as is, and its status is returned unchanged.
        int err = nativeVerifySession(mNativeHandle, keyId, data);

        int i1 = opCounter + 33;
        opCounterAlt = i1 % 128;

        return err;
    }

    @Override
    public SecurityResult encryptData(String keyId, byte[] data) {
        SecurityResult result = new SecurityResult();

        // A null from the native side becomes -1. Otherwise the leading four bytes are the status
        // and the rest is the ciphertext.
        byte[] encryptData = nativeEncryptData(mNativeHandle, keyId, data);

        if (encryptData == null) {
            int i = opCounterAlt + 75;
            opCounter = i % 128;
            result.code = -1;
            Logger.logError(TAG, "encryptData:  result == null");

            int i1 = opCounterAlt + 109;
            opCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw new NullPointerException();
            }

            return result;
        } else {
            result.code = ByteBuffer.wrap(Arrays.copyOfRange(encryptData, 0, 4)).getInt();
            result.data = Arrays.copyOfRange(encryptData, 4, encryptData.length);
            return result;
        }
    }

    @Override
    public SecurityResult decryptData(String keyId, byte[] data) {
        SecurityResult result = new SecurityResult();

        // Same split as encryptData, with the rest of the buffer as plaintext.
        byte[] decryptData = nativeDecryptData(mNativeHandle, keyId, data);

        if (decryptData == null) {
            int i = opCounter + 17;
            opCounterAlt = i % 128;

            result.code = -1;
            Logger.logError(TAG, "decryptData： result == null");

            int i1 = opCounter + 9;
            opCounterAlt = i1 % 128;

            return result;
        } else {
            result.code = ByteBuffer.wrap(Arrays.copyOfRange(decryptData, 0, 4)).getInt();
            result.data = Arrays.copyOfRange(decryptData, 4, decryptData.length);
            return result;
        }
    }

    @Override
    public SecurityResult storeCertificate(String keyId, CertificateTypes.CertificateType type, byte[] certData) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        // Device and Vehicle aliases include keyId. Other types ignore it, so a Root or OEM
        // certificate is kept under one alias for every keyId.
        String certificateAlias = getCertificateAlias(keyId, type);
        // load certificate data
        int err = loadCertificate(certificateAlias, certData);
        // A negative loadCertificate result becomes -4, and nothing is verified.
        if (err < 0)
        {
            result.code = -4;
            result.message = "loadCertificate failed, keyId: " + certificateAlias;
            Logger.logError(TAG, "storeCertificate:  loadCertificate(keyId_, certData) < 0");

            int i = opCounter + 3;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }

            return result;
        }else{
            // Only SeRoot, Device and Vehicle certificates are checked against the chain; Root and
            // OEM certificates are accepted as loaded. They therefore have to be stored first:
            // verifyCertificate reads them and returns -6 when one is missing, which becomes -3
            // here.
            if (type == CertificateTypes.CertificateType.SeRoot
                    || type == CertificateTypes.CertificateType.Device
                    || type == CertificateTypes.CertificateType.Vehicle)
            {
                // The certificate is read back from the trust app in DER form, so the check covers
                // the stored copy and not the caller's bytes.
                byte[] certData_ = getCertDER(certificateAlias);

                byte[] errCode = new byte[1];
                int code = verifyCertificate(keyId, type, certData_, errCode);
                if (code < 0)
                {
                    result.code = -3;
                    result.message = "verify cert failed, type: " + type.getValue() + ", errCode: " + errCode[0];
                    Logger.logError(TAG, " storeCertificate:  verify cert failed, type: " + type.getValue() + ", errCode: " + errCode[0]);

                    int i = opCounter + 35;
                    opCounterAlt = i % 128;
                }
                else
                {
                    result.code = 0;
                }
            } else {
                result.code = 0;
            }
        }

        return result;
    }

    @Override
    public SecurityResult deleteVehicleCertificate(String keyId) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        String certificateAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.Vehicle);

        try
        {
            // Only the certificate is deleted, because vehicle entries have no private key alias.
            // Any exception becomes -6.
            securityTA.deleteItem(certificateAlias);
            result.code = 0;
        }
        catch (Exception e)
        {
            Logger.logError(TAG, "deleteVehicleCertificate:  Exception--> " + e.getMessage());
            result.code = -6;
            result.message = "exception when delete keystore item, alias:  " + certificateAlias;
            return result;
        }

        int i = opCounterAlt + 87;
        opCounter = i % 128;

        return result;
    }

    @Override
    public SecurityResult deleteDeviceCertificate(String keyId) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        String certificateAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.Device);

        String privateKeyAlias = getPrivateKeyAlias(keyId, CertificateTypes.CertificateType.Device);

        try
        {
            // The certificate is deleted first. If that delete throws, the private key delete is
            // skipped and -6 is returned.
            securityTA.deleteItem(certificateAlias);
            securityTA.deleteItem(privateKeyAlias);
            result.code = 0;
        }
        catch (Exception e)
        {
            Logger.logError(TAG, "Failed to deleteDeviceCertificate:  Exception--> " + e.getMessage());
            result.code = -6;
            result.message = "exception when delete keystore item, keyId: " + keyId;

            int i = opCounterAlt + 81;
            opCounter = i % 128;
            return result;
        }
        int i = opCounter + 85;
        opCounterAlt = i % 128;

        int i1 = opCounterAlt + 81;
        opCounter = i1 % 128;

        return result;
    }

    @Override
    public SecurityResult getCertificateInfo(String keyId, CertificateTypes.CertificateType type, CertificateInfo info) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        String certificateAlias = getCertificateAlias(keyId, type);
        // No stored certificate gives -6, and a null native result gives -18.
        byte[] der = getCertDER(certificateAlias);

        if (der == null)
        {
            result.code = -6;
            result.message = "get cert data from keystore failed, keyid: "+ keyId + ", type: " + type;
            Logger.logError(TAG, " getCertificateInfo : der == null");

            int i = opCounter + 75;
            opCounterAlt = i % 128;

            return result;
        }else{
            byte[] certInfo = nativeGetCertificateInfo(mNativeHandle, der);
            if (certInfo == null)
            {
                int i = opCounter + 73;
                opCounterAlt = i % 128;
                result.code = -18;
                result.message = "nativeGetCertificateInfo failed";
                Logger.logError(TAG, " getCertificateInfo:  certInfo == null");

                int i1 = opCounter + 15;
                opCounterAlt = i1 % 128;
                if (i1 % 2 != 0) {
                    int crash = 53 / 0;
                }

                return result;
            }else{
                if (info == null)
                {
                    info = new CertificateInfo();
                }

                // validity and publicKeyInfo are replaced before parsing, so a section missing
                // from the JSON leaves a fresh, empty object instead of earlier values.
                info.validity = new ValidityInfo();
                info.publicKeyInfo = new PublicKeyInfo();
                try {
                    // The native bytes are decoded with the platform default charset. A JSON parse
                    // error is only logged, and the code is still 0, so info may be only partly
                    // filled.
                    String certStr = new String(certInfo);
                    parseCertificateInfoFromStr(certStr, info);
                } catch (JSONException e) {
                    Logger.logError(TAG, "Failed to get cert info: " + e.toString());
                }

                result.data = null;
                result.code = 0;
            }
        }

        return result;
    }

    @Override
    public SecurityResult getCertificate(String keyId, CertificateTypes.CertificateType type) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        byte[] der = getCertDER(getCertificateAlias(keyId, type));
        if (der != null)
        {
            int i = opCounter + 55;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                result.data = der;
                throw new NullPointerException();
            }
            // data holds the DER before any check, so the caller receives the certificate even
            // when verification later sets -3.
            result.data = der;

            // As in storeCertificate, Root and OEM certificates are returned without a chain
            // check.
            if (type != CertificateTypes.CertificateType.SeRoot && type != CertificateTypes.CertificateType.Device
                    && type != CertificateTypes.CertificateType.Vehicle)
            {
                result.code = 0;
            }
            else
            {
                byte[] errCode = new byte[1];
                int code = verifyCertificate(keyId, type, der, errCode);
                if (code < 0)
                {
                    result.code = -3;
                    result.message = "verify cert failed, type " + type.getValue() + ", errCode: " + errCode[0];
                    Logger.logError(TAG, "verify cert failed, type " + type.getValue() + ", errCode: " + errCode[0]);
                }
                else
                {
                    result.code = 0;
                }
            }
        }
        else
        {
            // -6 when no certificate is stored under the alias. The message builds the alias
            // again, which for shared types reads the Context once more.
            result.code = -6;
            result.message = "get cert failed, alias: " + getCertificateAlias(keyId, type);
            Logger.logError(TAG, "getCertificate:  der == null");

            int i = opCounter + 41;
            opCounterAlt = i % 128;
        }

        return result;
    }

    @Override
    public SecurityResult requestCSR(String keyId, CertificateTypes.CertificateType type, CertificateInfo info) {
        SecurityResult result = new SecurityResult();
        result.data = null;
        result.code = -1;

        // Only Device and SeRoot keys have private key aliases, so any other type is refused with
        // -2 before a key is touched.
        if (type != CertificateTypes.CertificateType.Device)
        {
            int i = opCounterAlt + 69;
            opCounter = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            if (type != CertificateTypes.CertificateType.SeRoot)
            {
                result.code = -2;
                result.message = "wrong key type for csr, type: " + type.getValue();
                Logger.logError(TAG, "requestCSR：  wrong key type for csr, type: " + type.getValue());
                return result;
            }
        }

        if (info == null)
        {
            result.code = -2;
            result.message = "null info parameter";
            Logger.logError(TAG, "requestCSR:  null info parameter");

            return result;
        }else{
            if (info.commonName == null)
            {
                result.code = -2;
                result.message = "null commonName";
                Logger.logError(TAG, "requestCSR:  null commonName");

                return result;
            }else{
                // Missing subject fields get defaults written back into the caller's info: country
                // "CN", and "default" for organization and orgUnit.
                if (info.country == null)
                {
                    info.country = "CN";
                }

                if (info.organization == null)
                {
                    info.organization = "default";
                }

                if (info.orgUnit == null)
                {
                    info.orgUnit = "default";
                }

                // Subject order is O, OU, CN, C, and nativeCreateCSR receives the items in that
                // order.
                List<SubjectItem> subject = new LinkedList<SubjectItem>();

                subject.add(new SubjectItem("O", info.organization));
                subject.add(new SubjectItem("OU", info.orgUnit));
                subject.add(new SubjectItem("CN", info.commonName));
                subject.add(new SubjectItem("C", info.country));

                String privateKeyAlias = getPrivateKeyAlias(keyId, type);

                // ensurePrivateKey runs before the public key is read, so the CSR is built for a
                // key pair under this alias. A null public key gives -16.
                securityTA.ensurePrivateKey(privateKeyAlias);
                byte[] pubKeyData = securityTA.getECPubKeyData(privateKeyAlias);
                if (pubKeyData == null)
                {
                    result.code = -16;
                    result.message = "getECPubKeyData failed";
                    Logger.logError(TAG, "requestCSR: getECPubKeyData failed   pubKeyData == null");
                }else{
                    // The CSR bytes go into data; a null from the native side gives -17.
                    byte[] csrData = nativeCreateCSR(mNativeHandle, keyId, type.getValue(), subject, pubKeyData);
                    if (csrData != null)
                    {
                        int i = opCounterAlt + 51;
                        opCounter = i % 128;
                        result.data = csrData;

                        if (i % 2 == 0) {
                            result.code = 1;
                        } else {
                            result.code = 0;
                        }
                    }
                    else
                    {
                        result.code = -17;
                        result.message = "nativeCreateCSR failed";
                        Logger.logError(TAG, "requestCSR:  nativeCreateCSR failed ");
                    }
                }

            }
        }

        return result;
    }

    @Override
    public SecurityResult requestAuthWithCertificate(String keyId) {
        SecurityResult result = new SecurityResult();
        result.code = -1;

        // Builds the device-side auth packet. In order, it reads and verifies the device
        // certificate, reads and verifies the vehicle certificate, makes a temporary key pair and
        // keeps it in the LinkContext, and then signs the device certificate's short fingerprint
        // plus the new public key with the device private key. The first step that fails sets the
        // code and returns.
        String deviceCertAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.Device);
        byte[] certDevice = getCertDER(deviceCertAlias);
        if (certDevice == null)
        {
            int i = opCounter + 29;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                result.code = 110;
            } else {
                result.code = -6;
            }
            result.message = "failed to get device cert data";
            Logger.logError(TAG, "requestAuthWithCertificate:  failed to get device cert data   : certDevice == null");

            return result;
        }else{
            byte[] errCode = new byte[1];
            int code = verifyCertificate(keyId, CertificateTypes.CertificateType.Device, certDevice, errCode);
            if (code < 0)
            {
                result.code = -3;
                result.message = "verify device cert failed, errCode: " +  errCode[0];
                Logger.logError(TAG, "requestAuthWithCertificate:  verify device cert failed, errCode: " + errCode[0]);

                return result;
            }else{
                String vehicleCertAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.Vehicle);
                byte[] certVehicle = getCertDER(vehicleCertAlias);
                if (certVehicle == null)
                {
                    result.code = -6;
                    result.message = "failed to get vehicle cert data";
                    Logger.logError(TAG, "requestAuthWithCertificate:  failed to get vehicle cert data  certVehicle == null");

                    return result;
                }else{
                    // The vehicle certificate is checked with VehicleOEM as intermediate, falling
                    // back to DeviceOEM, while the device check above uses DeviceOEM only.
                    int code_ = verifyCertificate(keyId, CertificateTypes.CertificateType.Vehicle, certVehicle, errCode);
                    if (code_ < 0)
                    {
                        result.code = -3;
                        result.message = "verify vehicle cert failed, errCode: " + errCode[0];
                        Logger.logError(TAG, "verify vehicle cert failed, errCode: " + errCode[0]);

                        return result;
                    }else{
                        LinkContext ctx = getLink(keyId);
                        if (ctx == null)
                        {
                            result.code = -2;
                            result.message = "no linkinfo for " + keyId;
                            Logger.logError(TAG, "requestAuthWithCertificate:  ctx == null   keyId==" + keyId);

                            return result;
                        }else{
                            // Each call replaces the link's key pair, so a later
                            // requestSessionWithCertificate derives keys from the pair made by the
                            // most recent auth request for this keyId.
                            KeyPair kp = securityTA.genTmpKeyPair();
                            if (kp == null)
                            {
                                int i = opCounter + 5;
                                opCounterAlt = i % 128;
                                result.code = -13;
                                result.message = "failed to gen tmp keypair";
                                Logger.logError(TAG, "failed to gen tmp keypair :  kp == null");

                                return result;
                            }else{
                                ctx.setKeyPair(kp);

                                String keyIdDevice = getCertificateAlias(keyId, CertificateTypes.CertificateType.Device);
                                // The fingerprint is six bytes, the width of the fingerprint field
                                // that composeAuthPacket writes.
                                byte[] cert_fp = getCertFingerprint(keyIdDevice);
                                if (cert_fp == null)
                                {
                                    int i = opCounter + 3;
                                    opCounterAlt = i % 128;
                                    if (i % 2 != 0) {
                                        result.code = 76;
                                    } else {
                                        result.code = -2;
                                    }
                                    result.message = "failed to getCertFingerprint device";
                                    Logger.logError(TAG, "failed to getCertFingerprint device    :   cert_fp == null");

                                    return result;
                                }else{
                                    // The trust app encodes the temporary public key into the
                                    // 65-byte form the packet expects; a null result gives -2.
                                    byte[] encodedPub = securityTA.encodePublicKey((ECPublicKey) kp.getPublic());
                                    if (encodedPub == null)
                                    {
                                        int i = opCounter + 21;
                                        opCounterAlt = i % 128;
                                        result.code = -2;
                                        result.message = "failed to convertToUncompressedPoint";
                                        Logger.logPlain("failed to convertToUncompressedPoint:  encodedPub == null");

                                        return result;
                                    }else{
                                        // The signed bytes are the fingerprint followed by the
                                        // encoded public key, 6 + 65 = 71 bytes. This is the same
                                        // layout requestSessionWithCertificate rebuilds before
                                        // checking the peer's signature.
                                        byte[] packet = new byte[cert_fp.length + encodedPub.length];
                                        System.arraycopy(cert_fp, 0, packet, 0, cert_fp.length);
                                        System.arraycopy(encodedPub, 0, packet, cert_fp.length, encodedPub.length);
                                        String keyIdprivateKeyAlias = getPrivateKeyAlias(keyId, CertificateTypes.CertificateType.Device);
                                        byte[] sign = securityTA.signData(keyIdprivateKeyAlias, packet);
                                        if (sign == null)
                                        {
                                            result.code = -14;
                                            result.message = "failed to sign data";
                                            Logger.logError(TAG, " failed to sign data : sign == null");

                                            return result;
                                        }else{
                                            // The packet repeats the fingerprint and the key in
                                            // tagged fields and appends the signature, in the
                                            // layout composeAuthPacket writes.
                                            byte[] authPacket = composeAuthPacket(cert_fp, encodedPub, sign);
                                            if (authPacket == null)
                                            {
                                                int i = opCounterAlt + 39;
                                                opCounter = i % 128;
                                                if (i % 2 == 0) {
                                                    result.code = 53;
                                                } else {
                                                    result.code = -15;
                                                }
                                                result.message = "failed to compose packet";
                                                Logger.logError(TAG, "failed to compose packet  packet == null");

                                                return result;
                                            }else{
                                                result.code = 0;
                                                result.data = authPacket;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public SecurityResult requestSessionWithCertificate(String keyId, byte[] packet) {
        SecurityResult result = new SecurityResult();
        result.code = -1;
        // Needs an earlier requestAuthWithCertificate for the same keyId, because
        // storeRemoteTmpECPublicKey uses the link's temporary key pair; without it, decoding
        // throws and the result is -10. A packet that does not parse gives -9.
        RemoteSessionPacket sessionPacket = parseRemoteSessionPacket(packet);

        if (sessionPacket == null)
        {
            int i = opCounterAlt + 57;
            opCounter = i % 128;
            if (i % 2 == 0) {
                result.code = 93;
            } else {
                result.code = -9;
            }
            result.message = "failed to parse packet";
            Logger.logError(TAG, "requestSessionWithCertificate:   sessionPacket == null");

            return result;
        }else{
            // The signature base is the six fingerprint bytes and the 65-byte public key taken
            // from the packet, 71 bytes in all. It is checked with the key of the stored Vehicle
            // certificate for keyId.
            byte[] signBase = new byte[6 + 65];
            System.arraycopy(sessionPacket.fingerprint, 0, signBase, 0, 6);
            System.arraycopy(sessionPacket.pubKey, 0, signBase, 6, 65);
            String keyIdVehicle = getCertificateAlias(keyId, CertificateTypes.CertificateType.Vehicle);
            boolean verifyPacketSignature = securityTA.verifyPacketSignature(keyIdVehicle, signBase, sessionPacket.signature);
            if (!verifyPacketSignature)
            {
                result.code = -11;
                result.message = "failed to verify packet signature";
                Logger.logError(TAG, "requestSessionWithCertificate:  failed to verify packet signature");

                return result;
            }else{
                // The peer key is used to derive the link's key material only after the signature
                // has checked out.
                int err = storeRemoteTmpECPublicKey(keyId, sessionPacket.pubKey);
                if (err < 0)
                {
                    int i = opCounterAlt + 43;
                    opCounter = i % 128;
                    result.code = -10;
                    result.message = "failed to store remote pubkey";
                    Logger.logError(TAG, "requestSessionWithCertificate:  failed to store remote pubkey");

                    return result;
                }else{
                    result.code = 0;
                }
            }
        }

        return result;
    }

    @Override
    public SecurityResult requestAuthWithSERootCertificate(String keyId) {
        SecurityResult result = new SecurityResult();
        result.code = -1;

        String certificateAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.SeRoot);
        // The SeRoot variant sends the whole SeRoot certificate instead of a fingerprint. It signs
        // only the 65-byte public key, with the SeRoot private key, whose alias is shared by all
        // keyIds.
        byte[] certSERoot = getCertDER(certificateAlias);
        if (certSERoot == null)
        {
            int i = opCounterAlt + 55;
            opCounter = i % 128;
            result.code = -6;
            result.message = "failed to get seroot cert data";
            Logger.logError(TAG, " requestAuthWithSERootCertificate:      failed to get seroot cert data\"");

            return result;
        }
        else
        {
            byte[] errCode = new byte[1];
            // The SeRoot certificate is verified with DeviceOEM as intermediate, and a failure
            // gives -3.
            int code = verifyCertificate(keyId, CertificateTypes.CertificateType.SeRoot, certSERoot, errCode);
            if (code < 0)
            {
                result.code = -3;
                result.message = "verify seroot cert failed, errCode: " + errCode[0];
                Logger.logError(TAG, "requestAuthWithSERootCertificate:   verify seroot cert failed, errCode: " + errCode[0]);

                int i = opCounter + 49;
                opCounterAlt = i % 128;
                if (i % 2 != 0) {
                    int crash = 11 / 0;
                }

                return result;
            }

            LinkContext ctx = getLink(keyId);
            if (ctx == null)
            {
                result.code = -2;
                result.message = "no linkinfo for " + keyId;
                Logger.logError(TAG, "requestAuthWithSERootCertificate: ctx == null ");

                return result;
            }
            else
            {
                KeyPair kp = securityTA.genTmpKeyPair();
                if (kp == null)
                {
                    result.code = -13;
                    result.message = "failed to gen tmp keypair";
                    Logger.logError(TAG, " requestAuthWithSERootCertificate:  kp == null ");

                    return result;
                }
                else
                {
                    // As in the device flow, the new temporary pair replaces the link's previous
                    // one.
                    ctx.setKeyPair(kp);

                    String certSERootcertificateAlias = getCertificateAlias(keyId, CertificateTypes.CertificateType.SeRoot);

                    String privateKeyAlias = getPrivateKeyAlias(keyId, CertificateTypes.CertificateType.SeRoot);

                    //使用私钥签名
                    byte[] encodedPub = securityTA.encodePublicKey((ECPublicKey)kp.getPublic());
                    byte[] sign = securityTA.signData(privateKeyAlias, encodedPub);

                    // The certificate is read again for the packet. composeAuthSERootPacket
                    // returns null, mapped to -15, when the certificate, key and signature do not
                    // fit its 2048-byte buffer.
                    byte[] der = getCertDER(certSERootcertificateAlias);

                    byte[] authPacket = composeAuthSERootPacket(der, encodedPub, sign);
                    if (authPacket == null)
                    {
                        result.code = -15;
                        result.message = "failed to compose packet";
                        Logger.logError(TAG, "requestAuthWithSERootCertificate:   packet == null");

                        return result;
                    }
                    else
                    {
                        result.code = 0;
                        result.data = authPacket;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public SecurityResult requestSessionWithSERootCertificate(String keyId, byte[] packet) {
        SecurityResult result = new SecurityResult();
        result.code = -1;
        // The order of steps matters. The peer key pubKey2 is stored first because that derives
        // the session key and IV needed to decrypt encryptedKey, and the decrypted bytes are the
        // public key that checks the signature. Codes are -9 for an unparsable packet, -10 for
        // failed key derivation, -7 for failed decryption and -11 for a bad signature.
        LinkContext ctx = getLink(keyId);
        if (ctx == null)
        {
            result.code = -2;
            result.message = "no linkinfo for " + keyId;
            Logger.logError(TAG, "requestSessionWithSERootCertificate:   ctx == null");

            return result;
        }else{
            SessionSERootPacket sessionSERootPacket = decomposeSessionSERootPacket(packet);

            if (sessionSERootPacket == null)
            {
                int i = opCounter + 93;
                opCounterAlt = i % 128;
                if (i % 2 != 0) {
                    result.code = 37;
                } else {
                    result.code = -9;
                }
                result.message = "failed to decompose packet";
                Logger.logError(TAG, "requestSessionWithSERootCertificate:   sessionSERootPacket == null");

                return result;
            }else{
                int err = storeRemoteTmpECPublicKey(keyId, sessionSERootPacket.pubKey2);
                if (err < 0)
                {
                    result.code = -10;
                    result.message = "failed to store remote pubkey";
                    Logger.logError(TAG, "requestSessionWithSERootCertificate:   storeRemoteTmpECPublicKey(keyId, sessionSERootPacket.pubKey2) < 0)");

                    return result;
                }else{
                    byte[] vehiclePubKey = decryptSessionSERootPubKey(ctx, sessionSERootPacket.encryptedKey);
                    if (vehiclePubKey == null)
                    {
                        int i = opCounterAlt + 73;
                        opCounter = i % 128;
                        result.code = -7;
                        result.message = "failed to decrypt pubkey";
                        Logger.logError(TAG, "requestSessionWithSERootCertificate:   vehiclePubKey == null");

                        return result;
                    }else{
                        // The signature covers encryptedKey followed by pubKey2, 80 + 65 = 145
                        // bytes, as verifySessionSERootSignature builds it.
                        boolean verifyPacketSignature = verifySessionSERootSignature(ctx, vehiclePubKey, sessionSERootPacket.encryptedKey, sessionSERootPacket.pubKey2, sessionSERootPacket.signature);
                        if (!verifyPacketSignature)
                        {
                            int i = opCounterAlt + 49;
                            opCounter = i % 128;
                            if (i % 2 == 0) {
                                result.code = 74;
                            } else {
                                result.code = -11;
                            }
                            result.message = "failed to verify packet signature";
                            Logger.logError(TAG, " failed to verify packet signature ");

                            return result;
                        }
                        result.code = 0;
                        int i = opCounterAlt + 25;
                        opCounter = i % 128;
                        if (i % 2 == 0) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

        }

        return result;
    }

    @Override
    public SecurityResult encryptWithCertificate(String keyId, byte[] data) {
        SecurityResult result = new SecurityResult();
        result.code = -1;
        // getLink creates a context on demand, so the real requirement is a session key, which a
        // completed session step sets. Without one, the result is -2 with the "no linkinfo"
        // message.
        LinkContext ctx = getLink(keyId);
        if (ctx != null)
        {
            int i = opCounterAlt + 9;
            opCounter = i % 128;
            if (i % 2 == 0) {
                ctx.getSessionKey();
                throw new NullPointerException();
            }
            if (ctx.getSessionKey() != null)
            {
                // The output is the ciphertext followed by a 32-byte HMAC. A failure anywhere in
                // encryptSessionData gives -8.
                byte[] encedData = encryptSessionData(keyId, data);
                if (encedData == null)
                {
                    int i1 = opCounter + 109;
                    opCounterAlt = i1 % 128;
                    result.code = i1 % 2 != 0 ? 85 : -8;
                    result.message = "failed to encrypt data";
                    Logger.logError(TAG, "encryptWithCertificate:  encedData == null");

                    return result;
                }else{
                    result.code = 0;
                    result.data = encedData;
                    return result;
                }
            }
        }

        result.code = -2;
        result.message = "no linkinfo for " + keyId;
        Logger.logError(TAG, " encryptWithCertificate:  ctx == null || ctx.getAESKey() == null ");

        return result;
    }

    @Override
    public SecurityResult decryptWithCertificate(String keyId, byte[] data) {
        SecurityResult result = new SecurityResult();
        result.code = -1;
        // Has the same session-key requirement as encryptWithCertificate.
        LinkContext ctx = getLink(keyId);
        if (ctx != null)
        {
            int i = opCounter + 61;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                ctx.getSessionKey();
                throw new NullPointerException();
            }
            if (ctx.getSessionKey() != null)
            {
                // The input must end with the 32-byte HMAC; a tag mismatch or a failed decryption
                // gives -7.
                byte[] decedData = decryptSessionData(keyId, data);
                if (decedData == null)
                {
                    int i1 = opCounterAlt + 3;
                    opCounter = i1 % 128;
                    result.code = -7;
                    result.message = "failed to decrypt data";
                    Logger.logError(TAG, "decryptWithCertificate:  decedData == null");

                    return result;
                }else{
                    result.code = 0;
                    result.data = decedData;
                    int i1 = opCounterAlt + 25;
                    opCounter = i1 % 128;
                    return result;
                }
            }
        }

        result.code = -2;
        result.message = "no linkinfo for " + keyId;
        Logger.logError(TAG, "decryptWithCertificate:   ctx == null || ctx.getAESKey() == null");

        return result;
    }

    @Override
    public boolean isSupportImportKey() {
        int i = opCounter + 103;
        opCounterAlt = i % 128;
        // Answered by KeyStoreExtension alone; neither the native handle nor the trust app is
        // involved.
        boolean isImportWrappedKeySupported = KeyStoreExtension.isImportWrappedKeySupported();
        int i1 = opCounterAlt + 13;
        opCounter = i1 % 128;

        return isImportWrappedKeySupported;
    }

    @Override
    public boolean hasSecureHardware() {
        int i = opCounter + 83;
        opCounterAlt = i % 128;
        // Only KeyStoreExtension's secret-key check is consulted.
        boolean isSecureHardware = KeyStoreExtension.isSecretKeySecure();
        int i1 = opCounter + 93;
        opCounterAlt = i1 % 128;
        if (i1 % 2 != 0) {
            throw new NullPointerException();
        }
        return isSecureHardware;
    }

    @Override
    public boolean hasStrongBox(Context context) {
        int i = opCounterAlt + 107;
        opCounter = i % 128;
        if (i % 2 == 0) {
            KeyStoreExtension.hasStrongBoxKeystore(context);
            throw new NullPointerException();
        }
        // Asks KeyStoreExtension using the Context passed in, not the engine's weakly held one.
        return KeyStoreExtension.hasStrongBoxKeystore(context);
    }

    @Override
    public boolean hasKeyAlias(String keyId,
                               CertificateTypes.CertificateType type) {
        int i = opCounterAlt + 113;
        opCounter = i % 128;
        if (i % 2 == 0) {
            getPrivateKeyAlias(keyId, type);
            throw new NullPointerException();
        }

        String alias = getPrivateKeyAlias(keyId, type);
        TrustAppClient trustAppClient = this.securityTA;
        // Returns false when no client is held or when no private key exists under the alias.
        if (trustAppClient != null && trustAppClient.hasPrivateKey(alias)) {
            int i1 = opCounter + 111;
            opCounterAlt = i1 % 128;
            int i2 = opCounterAlt + 49;
            opCounter = i2 % 128;
            return true;
        }
        return false;
    }

    /**
     * Entry point for event callbacks. Any Exception from handleEvent, including one caused by
     * malformed event bytes, is logged and turned into a null result.
     */
    protected byte[] onEvent(int type, byte[] evt) {
        int i = opCounter + 7;
        opCounterAlt = i % 128;
        byte[] result;
        try {
            if (i % 2 == 0) {
                result = handleEvent(type, evt);
            } else {
                handleEvent(type, evt);
                throw new NullPointerException();
            }
        } catch (Exception e) {
            Logger.logError(TAG, "onEvent error: " + e.toString());
            return null;
        }
        int i1 = opCounter + 99;
        opCounterAlt = i1 % 128;
        if (i1 % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    protected byte[] handleEvent(int type, byte[] evt) {
        if (evt == null) {
            int i = opCounter + 75;
            opCounterAlt = i % 128;
            Logger.logError(TAG, "handleEvent:  evt == null ");
            int i1 = opCounter + 47;
            opCounterAlt = i1 % 128;
            if (i1 % 2 != 0) {
                int crash = 42 / 0;
            }
            return null;
        }

        // Type 1001 encrypts and 1002 decrypts req.data with the trust-app key named by req.alias
        // and with req.iv; 1003 signs data with a private key. Any other type returns null.
        switch (type) {
            case 1001:
            {
                EventRequest req = new EventRequest();
                req.parse(evt);
                Logger.logError(TAG, "handleEvent: " + req.alias + ", " + req.mode + ", "
                        + (req.data != null ? req.data.length : 0));
                try
                {
                    // A failed encrypt is logged and falls through to the final return of null.
                    byte[] encryptEvent = securityTA.encryptEvent(req.alias, req.data, req.iv);
                    return encryptEvent;
                }
                catch (Exception e)
                {
                    Logger.logError(TAG, "handleEvent:  QUARIRIA_ENCRYPT 加密失败   Exception--> " + e.getMessage());
                }
                break;
            }
            case 1002:
            {
                EventRequest req = new EventRequest();
                req.parse(evt);
                // The decrypt input is logged in hex; hexBytes2String returns "" for null data.
                Logger.logError(TAG, "handleEvent:   QUARIRIA_DECRYPT" + req.alias + ", " + req.mode + ", " + hexBytes2String(req.data));
                try
                {
                    byte[] decryptEvent = securityTA.decryptEvent(req.alias, req.data, req.iv);

                    return decryptEvent;
                }
                catch (Exception e)
                {
                    Logger.logError(TAG, "handleEvent:  QUARIRIA_DECRYPT 解密失败  Exception--> " + e.getMessage());
                }

                return null;
            }
            case 1003:
            {
                // Layout: one length byte, that many keyId bytes, one type byte, then the data to
                // sign. For example, {2,'K','1',t,d0,d1} gives keyIdLen 2, keyId "K1", the type
                // byte at index 3 and data {d0,d1}. The length byte is signed, so a value of 128
                // or more reads as negative and copyOfRange throws, which onEvent turns into null.
                byte[] bytes = evt;
                int keyIdLen = bytes[0];

                byte[] keyIdBytes = Arrays.copyOfRange(bytes, 1, keyIdLen + 1);
                // The keyId bytes are decoded with the platform default charset.
                String keyId = new String(keyIdBytes);

                int typeRaw = bytes[(keyIdLen + 1)];
                byte[] dataToSign = Arrays.copyOfRange(bytes, keyIdLen + 2, bytes.length);
                // A type byte that matches no known value becomes Unknow, and getPrivateKeyAlias
                // then rejects it.
                CertificateTypes.CertificateType type_ = convertToCertType(typeRaw);

                // java端签名，返回签名结果
                return securityTA.signData(getPrivateKeyAlias(keyId, type_), dataToSign);
            }
            default:
            {
                int i = opCounterAlt + 19;
                opCounter = i % 128;
                if (i % 2 == 0) {
                    int crash = 95 / 0;
                }
                break;
            }
        }

        return null;
    }

    /**
     * Formatter appends to one internal buffer, so each format call returns all the text written
     * so far. Each formatted byte adds two uppercase hex digits, with negative bytes printed as
     * their unsigned value: 0x0A gives "0A" and (byte)0xFF gives "FF". An empty array gives "".
     */
    private static String hexBytes2String(byte[] bytes) {
        String result = "";
        if (bytes == null) {
            int i = opCounterAlt + 95;
            opCounter = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            return "";
        }

        Formatter formatter = new Formatter();
        int length = bytes.length;
        int idx = 0;
        while (idx < length) {
            int i = opCounter + 17;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                result = formatter.format("%02X", Byte.valueOf(bytes[idx])).toString();
                idx += 104;
                continue;
            }
            result = formatter.format("%02X", Byte.valueOf(bytes[idx])).toString();
            idx++;
        }
        int i = opCounterAlt + 97;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Combines the link's temporary private key with the stored remote public key through the
     * trust app. Any exception, including one from a missing key pair, yields null, which
     * storeRemoteTmpECPublicKey reports as -6.
     */
    private byte[] ecdh(LinkContext ctx) {
        int i = opCounterAlt + 109;
        opCounter = i % 128;
        byte[] secret;
        try {
            PrivateKey privKey = ctx.getKeyPair().getPrivate();
            ECPublicKey remotePub = ctx.getRemotePublicKey();
            if (i % 2 != 0) {
                secret = securityTA.ecdh(privKey, remotePub);
            } else {
                securityTA.ecdh(privKey, remotePub);
                throw new NullPointerException();
            }
        } catch (Exception e) {
            Logger.logError(TAG, "ecdh:  Exception--> " + e.getMessage());
            return null;
        }
        int i1 = opCounterAlt + 51;
        opCounter = i1 % 128;
        return secret;
    }

    /**
     * Stores data under keyId, which callers pass as a complete certificate alias;
     * storeCertificate treats a negative return as failure.
     */
    private int loadCertificate(String keyId, byte[] data) {
        int i = opCounter + 81;
        opCounterAlt = i % 128;
        if (i % 2 != 0) {
            securityTA.loadCertificate(keyId, data);
            throw new NullPointerException();
        }
        return securityTA.loadCertificate(keyId, data);
    }


    /**
     * Returns null both when no certificate exists under alias and when reading or encoding
     * throws, so callers cannot tell the two cases apart.
     */
    private byte[] getCertDER(String alias) {
        try {
            Certificate cert = securityTA.getCertificate(alias);
            if (cert != null) {
                byte[] der = cert.getEncoded();
                return der;
            }
            int i = opCounterAlt + 31;
            opCounter = i % 128;
            Logger.logError(TAG, "getCertDER:   cert == null");
            int i1 = opCounter + 95;
            opCounterAlt = i1 % 128;
            return null;
        } catch (Exception e) {
            Logger.logError(TAG, "getCertDER failed  Exception--> " + e.getMessage());
        }
        return null;
    }

    /**
     * The short fingerprint is the first 6 bytes of the digest of the certificate DER. It matches
     * QUARIRIA_SHORT_FINGERPRINT_LENGTH in the packets.
     */
    private byte[] getCertFingerprint(String alias) {
        int i = opCounterAlt + 17;
        opCounter = i % 128;
        byte[] der;
        if (i % 2 == 0) {
            der = getCertDER(alias);
            int crash = 30 / 0;
        } else {
            der = getCertDER(alias);
        }
        if (der == null) {
            int i1 = opCounterAlt + 59;
            opCounter = i1 % 128;
            if (i1 % 2 == 0) {
                Logger.logError(TAG, "getCertFingerprint:  der == null ");
                int crash = 20 / 0;
                return null;
            }
            Logger.logError(TAG, "getCertFingerprint:  der == null ");
            return null;
        }

        byte[] dgst = securityTA.digest(der);
        if (dgst == null) {
            int i1 = opCounter + 75;
            opCounterAlt = i1 % 128;
            if (i1 % 2 != 0) {
                Logger.logError(TAG, "getCertFingerprint:  dgst == null ");
                throw new NullPointerException();
            }
            Logger.logError(TAG, "getCertFingerprint:  dgst == null ");
            return null;
        }
        // copyOf keeps the first six bytes; a digest shorter than six bytes would be padded with
        // zeros.
        dgst = Arrays.copyOf(dgst, 6);
        return dgst;
    }

    /**
     * Layout: 01 01 01, then tag 02 with length 06 and the fingerprint, tag 03 with length 65 and
     * the public key, and tag 04 with a one-byte length and the signature. The total size is 80 +
     * signature length, so a 72-byte signature gives 152 bytes. The 256-byte buffer holds
     * signatures up to 176 bytes. parseRemoteSessionPacket reads this same layout.
     */
    static byte[] composeAuthPacket(byte[] fingerprint, byte[] pubkey,
                                    byte[] signature) {
        int i = opCounterAlt + 41;
        opCounter = i % 128;

        byte[] data = new byte[256];
        int idx = 0;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x2;
        data[idx++] = 0x6;
        System.arraycopy(fingerprint, 0, data, idx, 6);
        idx += 6;
        data[idx++] = 0x3;
        data[idx++] = (byte) QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(pubkey, 0, data, idx, QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;
        data[idx++] = 0x4;
        data[idx++] = (byte) signature.length;
        System.arraycopy(signature, 0, data, idx, signature.length);
        idx += signature.length;

        byte[] packet = Arrays.copyOf(data, idx);

        int i1 = opCounter + 15;
        opCounterAlt = i1 % 128;

        return packet;
    }

    /**
     * Uses the same header as composeAuthPacket, but tag 02 is followed by the byte -126 (0x82), a
     * two-byte big-endian certificate length and then the whole certificate; a 700-byte
     * certificate gives length bytes 0x02, 0xBC. The total is 76 + certificate length + signature
     * length, and each stage checks the 2048-byte buffer and returns null instead of overflowing
     * it.
     */
    private byte[] composeAuthSERootPacket(byte[] seCert, byte[] pubkey,
                                           byte[] signature) {

        int i = opCounterAlt + 109;
        opCounter = i % 128;

        byte[] data = new byte[2048];

        int idxEnd = data.length;
        int idx = 0;

        // Only the low 16 bits of the length are written, and the buffer check below already
        // limits certificates to 2041 bytes.
        int length = (int) (seCert.length & 0xFFFF);

        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x2;
        data[idx++] = -126;

        data[idx++] = (byte) (length >>> 8);
        data[idx++] = (byte) (length >>> 0);

        if (idx + seCert.length > idxEnd) {
            Logger.logError(TAG, "composeAuthSERootPacket:  idx + seCert.length > idxEnd: " + idxEnd + "idx: " + idx + "seCert.length: " + seCert.length);
            int i1 = opCounter + 79;
            opCounterAlt = i1 % 128;
            if (i1 % 2 != 0) {
                throw new NullPointerException();
            }
            return null;
        }

        System.arraycopy(seCert, 0, data, idx, seCert.length);
        idx += seCert.length;

        if (idx + QUARIRIA_EC_PUBKEY_LENGTH + 2 > idxEnd) {
            Logger.logError(TAG, " composeAuthSERootPacket:  idx + QUARIRIA_EC_PUBKEY_LENGTH + 2 > idxEnd:  " + idxEnd + "idx: " + idx);
            return null;
        }

        data[idx++] = 0x3;
        data[idx++] = (byte) QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(pubkey, 0, data, idx, QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;

        if (idx + signature.length + 2 > idxEnd) {
            Logger.logError(TAG, "composeAuthSERootPacket: idx + sign.length + 2 > idxEnd " + idxEnd + "idx: " + idx);
            return null;
        }

        data[idx++] = 0x4;
        // The signature length is stored in one byte, so a signature over 255 bytes would be
        // written with a wrapped length.
        data[idx++] = (byte) signature.length;

        System.arraycopy(signature, 0, data, idx, signature.length);
        idx += signature.length;

        byte[] packet = Arrays.copyOf(data, idx);
        return packet;
    }

    /**
     * Reads the layout composeSessionSERootPacket writes: 01 01 01, then tag 02 with length 80 and
     * the encrypted key, tag 03 with length 65 and pubKey2, and tag 04 with an unsigned length
     * byte and the signature. The minimum size is 154 + signature length. Any wrong tag, wrong
     * length or short buffer gives null, and bytes after the signature are ignored.
     */
    private SessionSERootPacket decomposeSessionSERootPacket(byte[] packet) {
        SessionSERootPacket sessionSERootPacket = new SessionSERootPacket();

        int idxEnd = packet.length;
        int idx = 0;

        if (idx + 3 > idxEnd) {
            int i = opCounter + 29;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            return null;
        }
        if (packet[idx++] != 0x1) {
            return null;
        }
        if (packet[idx++] != 0x1) {
            int i = opCounterAlt + 95;
            opCounter = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            return null;
        }
        if (packet[idx++] != 0x1) {
            return null;
        }

        if (idx + QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH + 2 > idxEnd) {
            int i = opCounterAlt + 45;
            opCounter = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            return null;
        }

        if (packet[idx++] != 0x2) {
            return null;
        }
        if (packet[idx++] != QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH) {
            int i = opCounterAlt + 47;
            opCounter = i % 128;
            return null;
        }

        sessionSERootPacket.encryptedKey = new byte[QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH];
        System.arraycopy(packet, idx, sessionSERootPacket.encryptedKey, 0,
                QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;

        if (idx + QUARIRIA_EC_PUBKEY_LENGTH + 2 > idxEnd) {
            return null;
        }

        if (packet[idx++] != 0x3) {
            int i = opCounterAlt + 109;
            opCounter = i % 128;

            return null;
        }
        if (packet[idx++] != QUARIRIA_EC_PUBKEY_LENGTH) {
            return null;
        }
        sessionSERootPacket.pubKey2 = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
        System.arraycopy(packet, idx, sessionSERootPacket.pubKey2, 0,
                QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;

        if (idx + 2 > idxEnd) {
            return null;
        }
        if (packet[idx++] != 0x4) {
            int i = opCounter + 57;
            opCounterAlt = i % 128;
            return null;
        }
        // Masking with 0xFF reads the length as 0 to 255, so the byte (byte)0x90 means 144, not
        // -112.
        int signLen = packet[idx++] & 0xFF;

        if (idx + signLen > idxEnd) {
            int i = opCounterAlt + 43;
            opCounter = i % 128;
            return null;
        }

        sessionSERootPacket.signature = new byte[signLen];
        System.arraycopy(packet, idx, sessionSERootPacket.signature, 0,
                signLen);

        return sessionSERootPacket;
    }

    /**
     * Checks the peer key, decodes it with the curve parameters of the link's own temporary key,
     * runs ECDH, records the shared secret and sharedInfo, and then derives key material. Returns
     * -2 for a null keyId or key or for a length other than 65, -6 when decoding or ECDH fails,
     * and otherwise calcKeyMaterial's 0.
     */
    private int storeRemoteTmpECPublicKey(String keyId, byte[] pubkey) {
        int ret = -2;
        if (keyId != null) {
            int i = opCounterAlt + 101;
            int i1 = i % 128;
            opCounter = i1;
            if (pubkey != null) {
                i1 += 21;
                opCounterAlt = i1 % 128;
                if (pubkey.length == QUARIRIA_EC_PUBKEY_LENGTH) {
                    LinkContext ctx = getLink(keyId);

                    if (ctx == null) {
                        int i2 = opCounterAlt + 29;
                        opCounter = i2 % 128;
                        if (i2 % 2 == 0) {
                            Logger.logError(TAG, "storeRemoteTmpECPublicKey:  ctx == null");
                            ret = 77;
                        } else {
                            Logger.logError(TAG, "storeRemoteTmpECPublicKey:  ctx == null");
                        }
                        return ret;
                    }
                    ECPublicKey remotePubKey;
                    try {
                        // Decoding with the local key's parameters means the peer key must be on
                        // the same curve. A link without a key pair throws here, which gives -6.
                        remotePubKey = securityTA.decodePublicKey(pubkey, ((ECPublicKey) ctx.getKeyPair().getPublic()).getParams());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.logPlain("storeRemoteTmpECPublicKey:  QuaririaTAErrorCode_KeyStore_Wrong");
                        return -6;
                    }
                    ctx.setRemotePublicKey(remotePubKey);

                    byte[] secret = ecdh(ctx);
                    if (secret == null) {
                        Logger.logError(TAG, "storeRemoteTmpECPublicKey:  QuaririaTAErrorCode_KeyStore_Wrong");
                        return -6;
                    }

                    ctx.setSharedSecret(secret);

                    // sharedInfo holds the local encoded key in bytes 0 to 64 and the peer key in
                    // bytes 65 to 129; swapping them would change every derived key.
                    byte[] sharedInfo = new byte[QUARIRIA_SHARED_INFO_LENGTH];

                    byte[] encodedPub = securityTA.encodePublicKey((ECPublicKey) ctx.getKeyPair().getPublic());
                    System.arraycopy(encodedPub, 0, sharedInfo, 0,
                            QUARIRIA_EC_PUBKEY_LENGTH);
                    System.arraycopy(pubkey, 0, sharedInfo,
                            QUARIRIA_EC_PUBKEY_LENGTH, QUARIRIA_EC_PUBKEY_LENGTH);

                    ctx.setSharedInfo(sharedInfo);

                    return calcKeyMaterial(ctx);
                }
            }
        }
        Logger.logError(TAG, "storeRemoteTmpECPublicKey: keyId == null || pubkey == null || pubkey.length != QUARIRIA_EC_PUBKEY_LENGTH ");
        int i = opCounterAlt + 75;
        opCounter = i % 128;
        return -2;
    }

    /**
     * The seed is the 32-byte shared secret, a four-byte big-endian counter and the 130-byte
     * sharedInfo, 166 bytes in all. It is digested twice through the trust app, once with counter
     * 1 and once with counter 2.
     */
    private int calcKeyMaterial(LinkContext ctx) {
        int i = opCounter + 55;
        opCounterAlt = i % 128;

        byte[] seed = new byte[QUARIRIA_SHARED_KEY_LENGTH + 4 +
                QUARIRIA_SHARED_INFO_LENGTH];
        byte[] aesKey = new byte[QUARIRIA_SESSION_KEY_LENGTH];
        byte[] macKey = new byte[QUARIRIA_SESSION_KEY_LENGTH];
        byte[] iv = new byte[QUARIRIA_SESSION_IV_LENGTH];
        byte[] sessionKey = new byte[QUARIRIA_SHARED_KEY_LENGTH];

        System.arraycopy(ctx.getSharedSecret(), 0, seed, 0,
                QUARIRIA_SHARED_KEY_LENGTH);
        seed[QUARIRIA_SHARED_KEY_LENGTH] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 1] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 2] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 3] = 0x01;
        System.arraycopy(ctx.getSharedInfo(), 0, seed,
                QUARIRIA_SHARED_KEY_LENGTH + 4, QUARIRIA_SHARED_INFO_LENGTH);

        byte[] hmacOut = securityTA.digest(seed);

        // From the first digest, bytes 0 to 15 become the AES key and bytes 16 to 31 the MAC key,
        // so the digest must be at least 32 bytes long.
        System.arraycopy(hmacOut, 0, aesKey, 0, QUARIRIA_HMAC_KEY_LEN / 2);
        System.arraycopy(hmacOut, QUARIRIA_HMAC_KEY_LEN / 2, macKey, 0,
                QUARIRIA_HMAC_KEY_LEN / 2);

        seed[QUARIRIA_SHARED_KEY_LENGTH] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 1] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 2] = 0x00;
        seed[QUARIRIA_SHARED_KEY_LENGTH + 3] = 0x02;

        hmacOut = securityTA.digest(seed);

        // From the second digest, all 32 bytes become the session key, and bytes 16 to 31 also
        // become the IV, so the IV equals the second half of the session key.
        System.arraycopy(hmacOut, 0, sessionKey, 0,
                QUARIRIA_SHARED_KEY_LENGTH);
        System.arraycopy(hmacOut, QUARIRIA_SHARED_KEY_LENGTH / 2, iv, 0,
                QUARIRIA_SESSION_IV_LENGTH);

        // encryptSessionData and decryptSessionData read the session key and MAC key set here, so
        // a link has usable keys only after this has run.
        ctx.setKeyMaterial(aesKey, macKey, iv, sessionKey);

        int i1 = opCounter + 47;
        opCounterAlt = i1 % 128;
        if (i1 % 2 != 0) {
            throw new NullPointerException();
        }
        return 0;
    }


    private byte[] getPubKeyFingerPrint(String alias) {
        int i = opCounterAlt + 9;
        opCounter = i % 128;
        try {
            Certificate cert = securityTA.getCertificate(alias);
            if (cert != null) {
                byte[] pubKeyBytes = securityTA.encodePublicKey((ECPublicKey) cert.getPublicKey());
                return Arrays.copyOf(securityTA.digest(pubKeyBytes), 6);
            }
        } catch (Exception e) {
            Logger.logError(TAG, "getPubKeyFingerPrint: " + e.getMessage());
            return null;
        }
        int i1 = opCounter + 77;
        opCounterAlt = i1 % 128;
        return null;
    }

    private RemoteSessionPacket parseRemoteSessionPacket(byte[] packet) {
        RemoteSessionPacket remoteSessionPacket = new RemoteSessionPacket();

        int idxEnd = packet.length;
        int idx = 0;
        if (idx + 3 > idxEnd)
        {
            int i = opCounter + 37;
            opCounterAlt = i % 128;
            Logger.logError(TAG, "parseRemoteSessionPacket:  !(idx + 3 <= data.length)");
            return null;
        }
        if (packet[idx++] != 0x1)
        {
            int i = opCounter + 81;
            opCounterAlt = i % 128;
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != 0x1");
            return null;
        }
        if (packet[idx++] != 0x1)
        {
            int i = opCounter + 77;
            opCounterAlt = i % 128;
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != 0x1");
            return null;
        }
        if (packet[idx++] != 0x1)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != 0x1");
            return null;
        }
        if (idx + QUARIRIA_SHORT_FINGERPRINT_LENGTH + 2 > idxEnd)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: !(idx + QUARIRIA_SHORT_FINGERPRINT_LENGTH + 2 <= data.length)");
            return null;
        }
        if (packet[idx++] != 0x2)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != 0x2");
            return null;
        }
        if (packet[idx++] != QUARIRIA_SHORT_FINGERPRINT_LENGTH)
        {
            int i = opCounter + 9;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != QUARIRIA_SHORT_FINGERPRINT_LENGTH");
                throw new NullPointerException();
            }
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != QUARIRIA_SHORT_FINGERPRINT_LENGTH");
            return null;
        }
        remoteSessionPacket.fingerprint = new byte[QUARIRIA_SHORT_FINGERPRINT_LENGTH];
        System.arraycopy(packet, idx, remoteSessionPacket.fingerprint, 0,
                QUARIRIA_SHORT_FINGERPRINT_LENGTH);
        idx += QUARIRIA_SHORT_FINGERPRINT_LENGTH;
        if (idx + QUARIRIA_EC_PUBKEY_LENGTH + 2 > idxEnd)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: !(idx + QUARIRIA_EC_PUBKEY_LENGTH + 2 <= data.length)");
            return null;
        }
        if (packet[idx++] != 0x3)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket:  data[idx] != 0x3");
            int i = opCounter + 41;
            opCounterAlt = i % 128;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            return null;
        }
        if (packet[idx++] != QUARIRIA_EC_PUBKEY_LENGTH)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket:  data[idx] != QUARIRIA_EC_PUBKEY_LENGTH");
            return null;
        }
        remoteSessionPacket.pubKey = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
        System.arraycopy(packet, idx, remoteSessionPacket.pubKey, 0,
                QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;
        if (idx + 2 > idxEnd)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: !(idx + 2 <= data.length)");
            return null;
        }
        if (packet[idx++] != 0x4)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: data[idx] != 0x4");
            return null;
        }
        int signLen = packet[idx++] & 0xFF;
        if (idx + signLen > idxEnd)
        {
            Logger.logError(TAG, "parseRemoteSessionPacket: !(idx + signLen <= data.length)");
            return null;
        }
        remoteSessionPacket.signature = new byte[signLen];
        System.arraycopy(packet, idx, remoteSessionPacket.signature, 0,
                signLen);
        return remoteSessionPacket;
    }

    private static byte[] composeSessionPacket(byte[] fingerprint,
                                               byte[] pubkey, byte[] signature) {
        int i = opCounter + 37;
        opCounterAlt = i % 128;

        byte[] data = new byte[256];
        int idx = 0;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x2;
        data[idx++] = 0x6;
        System.arraycopy(fingerprint, 0, data, idx, 6);
        idx += 6;
        data[idx++] = 0x3;
        data[idx++] = (byte) QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(pubkey, 0, data, idx, QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;
        data[idx++] = 0x4;
        data[idx++] = (byte) signature.length;
        System.arraycopy(signature, 0, data, idx, signature.length);
        idx += signature.length;

        byte[] packet = Arrays.copyOf(data, idx);

        int i1 = opCounterAlt + 65;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int crash = 83 / 0;
        }
        return packet;
    }

    private static byte[] composeSessionSERootPacket(byte[] encryptedKey, byte[] pubkey,
                                                     byte[] signature) {
        int i = opCounter + 99;
        opCounterAlt = i % 128;

        byte[] data = new byte[256];

        int idx = 0;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x1;
        data[idx++] = 0x2;
        data[idx++] = (byte) QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;
        System.arraycopy(encryptedKey, 0, data, idx,
                QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;

        data[idx++] = 0x3;
        data[idx++] = (byte) QUARIRIA_EC_PUBKEY_LENGTH;
        System.arraycopy(pubkey, 0, data, idx, QUARIRIA_EC_PUBKEY_LENGTH);
        idx += QUARIRIA_EC_PUBKEY_LENGTH;

        data[idx++] = 0x4;
        data[idx++] = (byte) signature.length;
        System.arraycopy(signature, 0, data, idx, signature.length);
        idx += signature.length;

        byte[] packet = Arrays.copyOf(data, idx);

        int i1 = opCounter + 77;
        opCounterAlt = i1 % 128;

        return packet;
    }

    private byte[] decryptSessionData(String keyId, byte[] data) {
        int start = opCounterAlt;
        int i = start + 103;
        opCounter = i % 128;

        if (keyId != null && data != null)
        {
            int i1 = start + 17;
            opCounter = i1 % 128;
            // The input is ciphertext followed by a 32-byte HMAC, so anything shorter than 32
            // bytes is refused. An 80-byte input splits into 48 bytes of ciphertext and a 32-byte
            // tag.
            if (data.length >= QUARIRIA_HMAC_SHA256_OUTPUT_LEN)
            {
                LinkContext link = getLink(keyId);
                if (link == null)
                {
                    int i2 = opCounter + 9;
                    opCounterAlt = i2 % 128;
                    if (i2 % 2 != 0) {
                        Logger.logError(TAG, "decryptSessionData: link == null ");
                        int crash = 42 / 0;
                        return null;
                    }
                    Logger.logError(TAG, "decryptSessionData: link == null ");
                    return null;
                }

                SessionKeyInfo sessionKeyInfo = deriveSessionKey(link, false);
                if (sessionKeyInfo == null)
                {
                    int i2 = opCounterAlt + 5;
                    opCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        Logger.logError(TAG, "decryptSessionData: sessionKeyInfo == null ");
                        int crash = 17 / 0;
                        return null;
                    }
                    Logger.logError(TAG, "decryptSessionData: sessionKeyInfo == null ");
                    return null;
                }

                byte[] encedData = new byte[data.length - QUARIRIA_HMAC_SHA256_OUTPUT_LEN];

                System.arraycopy(data, 0, encedData, 0, encedData.length);
                byte[] mac = new byte[QUARIRIA_HMAC_SHA256_OUTPUT_LEN];
                System.arraycopy(data, encedData.length, mac, 0,
                        QUARIRIA_HMAC_SHA256_OUTPUT_LEN);

                // The tag is computed again over the ciphertext with the link's MAC key and must
                // match exactly before anything is decrypted; a mismatch gives null.
                byte[] calcedMac = securityTA.hmacSha256(encedData, sessionKeyInfo.macKey);
                if (calcedMac == null) {
                    Logger.logError(TAG, "decryptSessionData: calcedMac == null ");
                    return null;
                }
                if (!Arrays.equals(mac, calcedMac))
                {
                    int i2 = opCounter + 105;
                    opCounterAlt = i2 % 128;
                    if (i2 % 2 != 0) {
                        Logger.logError(TAG, "decryptSessionData:  !Arrays.equals(mac, calcedMac)");
                        throw new NullPointerException();
                    }
                    Logger.logError(TAG, "decryptSessionData:  !Arrays.equals(mac, calcedMac)");
                    int i3 = opCounter + 79;
                    opCounterAlt = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw new NullPointerException();
                    }
                    return null;
                }
                // Decryption uses the session key and the IV stored on the link by
                // calcKeyMaterial.
                return securityTA.aesProcess(encedData, sessionKeyInfo.key, sessionKeyInfo.iv, false);
            }
        }
        Logger.logError(TAG, "decryptSessionData:   keyId == null || data == null || data.length < QUARIRIA_HMAC_SHA256_OUTPUT_LEN");
        return null;
    }

    private byte[] encryptSessionData(String keyId, byte[] data) {
        if (keyId == null || data == null)
        {
            Logger.logError(TAG, "encryptSessionData: keyId==" + keyId + "   data==" + data);

            return null;
        }else{
            LinkContext link = getLink(keyId);
            if (link == null)
            {
                Logger.logError(TAG, " encryptSessionData:  ctx == null");
                int i = opCounterAlt + 95;
                opCounter = i % 128;
                if (i % 2 == 0) {
                    int crash = 91 / 0;
                }
                return null;
            }else{
                // The encrypt direction takes a new IV derived from the link counter, and a null
                // from deriveSessionKey stops the call.
                SessionKeyInfo sessionKeyInfo = deriveSessionKey(link, true);
                if (sessionKeyInfo == null)
                {
                    Logger.logError(TAG, " encryptSessionData:  sessionKeyInfo == null");
                    return null;
                }
                byte[] enced = securityTA.aesProcess(data, sessionKeyInfo.key, sessionKeyInfo.iv, true);
                if (enced == null)
                {
                    Logger.logError(TAG, " encryptSessionData:  enced == null");
                    return null;
                }else{
                    byte[] macCode = securityTA.hmacSha256(enced, sessionKeyInfo.macKey);
                    if (macCode == null)
                    {
                        int i = opCounter + 11;
                        opCounterAlt = i % 128;
                        Logger.logError(TAG, " encryptSessionData:  macCode == null");

                        return null;
                    }else{
                        // The result is the ciphertext followed by the HMAC over the ciphertext,
                        // the format decryptSessionData checks.
                        byte[] encedData = new byte[enced.length + macCode.length];
                        System.arraycopy(enced, 0, encedData, 0, enced.length);
                        System.arraycopy(macCode, 0, encedData, enced.length,
                                macCode.length);
                        return encedData;
                    }
                }

            }

        }
    }

    /**
     * Both directions use the link's session key and MAC key. For encryption, the IV comes from
     * nativeAddToBigNumber applied to the link counter with 1. A null or sub-16-byte result gives
     * null, and a longer one is cut to its first 16 bytes, so 20 bytes keep bytes 0 to 15.
     * Decryption uses the IV stored on the link.
     */
    private SessionKeyInfo deriveSessionKey(LinkContext ctx, boolean isEncrypt) {
        SessionKeyInfo sessionKeyInfo = new SessionKeyInfo();
        sessionKeyInfo.key = ctx.getSessionKey();
        sessionKeyInfo.macKey = ctx.getMacKey();
        if (isEncrypt)
        {
            byte[] iv = nativeAddToBigNumber(mNativeHandle, ctx.getCounter(), 1);
            if (iv != null)
            {
                int i = opCounter + 73;
                opCounterAlt = i % 128;
                if (iv.length >= QUARIRIA_SESSION_IV_LENGTH)
                {
                    if (iv.length > QUARIRIA_SESSION_IV_LENGTH)
                    {
                        iv = Arrays.copyOf(iv, QUARIRIA_SESSION_IV_LENGTH);
                        int i1 = opCounterAlt + 25;
                        opCounter = i1 % 128;
                    }
                    sessionKeyInfo.iv = iv;
                    ctx.setSessionKey(iv);
                    return sessionKeyInfo;
                }
            }
            return null;
        }

        int i = opCounterAlt + 125;
        opCounter = i % 128;
        sessionKeyInfo.iv = ctx.getIv();
        int i1 = opCounterAlt + 125;
        opCounter = i1 % 128;
        return sessionKeyInfo;
    }

    /**
     * Decrypts the 80-byte encryptedKey using the decrypt-direction key info, that is the session
     * key and the stored IV. The result is treated as the peer's public key.
     */
    private byte[] decryptSessionSERootPubKey(LinkContext ctx, byte[] data) {
        int i = opCounterAlt + 63;
        opCounter = i % 128;
        SessionKeyInfo keyInfo = deriveSessionKey(ctx, false);
        if (keyInfo == null) {
            Logger.logError(TAG, "decryptSessionSERootPubKey:  keyInfo == null");
            int i1 = opCounterAlt + 17;
            opCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw new NullPointerException();
            }

            return null;
        }
        return securityTA.aesProcess(data, keyInfo.key, keyInfo.iv, false);
    }

    /**
     * The signature base is encryptedKey followed by pubKey2. The decrypted public key is decoded
     * with the local key's curve parameters and checked with verifyWithKey, and any decoding or
     * verification exception yields false.
     */
    private boolean verifySessionSERootSignature(LinkContext ctx,
                                                 byte[] vehiclePubKey, byte[] encryptedKey, byte[] pubKey2,
                                                 byte[] signature) {
        int i = opCounterAlt + 79;
        opCounter = i % 128;
        byte[] base = new byte[encryptedKey.length + pubKey2.length];
        System.arraycopy(encryptedKey, 0, base, 0, encryptedKey.length);
        System.arraycopy(pubKey2, 0, base, encryptedKey.length,
                pubKey2.length);
        boolean bRet;
        try {

            ECPublicKey vPub = securityTA.decodePublicKey(vehiclePubKey,
                    ((ECPublicKey) ctx.getKeyPair().getPublic()).getParams());
            bRet = securityTA.verifyWithKey(vPub, base, signature);
        } catch (Exception e) {
            Logger.logError(TAG, "verifySessionSERootSignature:  Exception-->  " + e.getMessage());
            return false;
        }
        int i1 = opCounterAlt + 33;
        opCounter = i1 % 128;
        return bRet;
    }

    /**
     * The chain is the root certificate plus one intermediate. SeRoot and Device use DeviceOEM,
     * and every other type tries VehicleOEM and falls back to DeviceOEM. A missing root or
     * intermediate gives -6 without calling native code; otherwise the native result is returned
     * and errCode is filled by the native side.
     */
    private int verifyCertificate(String alias, CertificateTypes.CertificateType type, byte[] der, byte[] errCode) {
        int i = opCounterAlt + 71;
        opCounter = i % 128;

        String aliasCARoot = getCertificateAlias(alias, CertificateTypes.CertificateType.Root);
        byte[] caDer = getCertDER(aliasCARoot);

        if (caDer == null)
        {
            Logger.logError(TAG, "verifyCertificate: caDer == null ");
            return -6;
        }else{
            List<byte[]> chainCerts = new LinkedList<byte[]>();
            byte[] chDer;

            if (type != CertificateTypes.CertificateType.SeRoot && type != CertificateTypes.CertificateType.Device)
            {
                String certOEMVehicle = getCertificateAlias(alias, CertificateTypes.CertificateType.VehicleOEM);
                chDer = getCertDER(certOEMVehicle);

                if (chDer == null)
                {
                    int i1 = opCounter + 21;
                    opCounterAlt = i1 % 128;
                    String idx = getCertificateAlias(alias, CertificateTypes.CertificateType.DeviceOEM);
                    chDer = getCertDER(idx);
                }
            }else{
                String idx = getCertificateAlias(alias, CertificateTypes.CertificateType.DeviceOEM);
                chDer = getCertDER(idx);

            }

            if (chDer == null)
            {
                Logger.logError(TAG, "verifyCertificate: chDer == null");
                return -6;
            }else{
                chainCerts.add(chDer);
                int ret = nativeVerifyCertificate(mNativeHandle, der, caDer, chainCerts, errCode);
                return ret;
            }
        }

    }


    /**
     * Device and Vehicle aliases end in keyId with no separator. For example, keyId "K1" gives
     * "quariria_device_device_certK1" or "quariria_vehicle_vehicle_certK1". Every other type ignores
     * keyId and appends a string obtained from the Context, so Root, SeRoot and OEM certificates
     * are shared by all keys. Those types need the weakly held Context to still be reachable.
     */
    private String getCertificateAlias(String alias, CertificateTypes.CertificateType type)
    {
        try {
            String result;
            String userID = alias;
            String prefix = getPrefix(type);

            if (type == CertificateTypes.CertificateType.Device)
            {
                result = prefix + "_device_cert" + userID;
            }
            else if (type == CertificateTypes.CertificateType.Vehicle)
            {
                result = prefix + "_vehicle_cert" + userID;
            }
            else
            {
                StringBuilder builder = new StringBuilder().append(prefix).append("_cert_");
                // The Context is read on every call for shared types, and a null from get() is
                // passed on as the receiver of the reflective call.
                Object context = mContext.get();
                int i = opCounterAlt + 19;
                opCounter = i % 128;
                String contextSuffix;
                try {
                    // the target class and method names are decoded at runtime
                    byte classSeed = (byte) (decodeKey & 5);
                    Object[] className = new Object[1];
                    decodeBytes(classSeed, classSeed, classSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = encodedBytes[38];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodSeed, methodSeed, methodSeed, methodName);
                    // The suffix is whatever String the no-argument method returns when invoked on
                    // the Context.
                    contextSuffix = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException. Its cause is
                    // rethrown so callers see the original exception, unchecked through
                    // sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = builder.append(contextSuffix).toString();
            }

            int i = opCounterAlt + 71;
            opCounter = i % 128;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only Device and SeRoot have private key aliases. Device gives "quariria_device_private_" +
     * keyId; SeRoot gives one Context-derived name shared by all keys. Any other type throws
     * IllegalArgumentException. hasKeyAlias lets that exception escape, and onEvent turns it into
     * null for event 1003.
     */
    private String getPrivateKeyAlias(String alias, CertificateTypes.CertificateType type)
    {
        try {
            String result;
            String userID = alias;
            String prefix = getPrefix(type);

            if (type == CertificateTypes.CertificateType.Device)
            {
                result = prefix + "_private_" + userID;
            }
            else if (type == CertificateTypes.CertificateType.SeRoot)
            {
                StringBuilder builder = new StringBuilder().append(prefix).append("_private_");
                // As in getCertificateAlias, the suffix comes from a reflective no-argument call
                // on the Context, and the same exception unwrapping applies.
                Object context = mContext.get();
                int i = opCounterAlt + 99;
                opCounter = i % 128;
                String contextSuffix;
                try {
                    // the target class and method names are decoded at runtime
                    byte classSeed;
                    byte methodSeed;
                    if (i % 2 == 0) {
                        classSeed = (byte) (decodeKey ^ 5);
                        methodSeed = encodedBytes[29];
                    } else {
                        classSeed = (byte) (decodeKey & 5);
                        methodSeed = encodedBytes[38];
                    }
                    Object[] className = new Object[1];
                    decodeBytes(classSeed, classSeed, classSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeBytes(methodSeed, methodSeed, methodSeed, methodName);
                    contextSuffix = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = builder.append(contextSuffix).toString();
            }
            else
            {
                Logger.logError(TAG, "getPrivateKeyAlias:    illegal type while generating private key alias.");
                throw new IllegalArgumentException(
                        "illegal type while generating private key alias.");
            }

            int i = opCounterAlt + 93;
            opCounter = i % 128;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Types without a case, such as Unknow, get "quariria".
     */
    private String getPrefix(CertificateTypes.CertificateType type)
    {
        int i = opCounter + 81;
        opCounterAlt = i % 128;
        String ret;
        // A switch on a null enum value throws NullPointerException, so every alias builder needs
        // a non-null type.
        switch (type)
        {
            case Root:
                int i1 = opCounter + 59;
                opCounterAlt = i1 % 128;

                ret = "quariria_root";
                break;
            case SeRoot:
                ret = "quariria_se_root";
                break;
            case DeviceOEM:
                ret = "quariria_device_oem";
                break;
            case VehicleOEM:
                ret = "quariria_vehicle_oem";
                break;
            case Device:
                ret = "quariria_device";
                break;
            case Vehicle:
                ret = "quariria_vehicle";
                break;
            default:
                int i2 = opCounterAlt + 79;
                opCounter = i2 % 128;
                ret = "quariria";
                break;
        }
        return ret;
    }

    private CertificateTypes.CertificateType convertToCertType(int type)
    {
        int i = opCounterAlt + 13;
        opCounter = i % 128;
        CertificateTypes.CertificateType ret = CertificateTypes.CertificateType.Unknow;
        // Compares type with each certificate type's getValue() in turn; the first match wins, and
        // no match leaves Unknow.
        if (type == CertificateTypes.CertificateType.Root.getValue())
        {
            ret = CertificateTypes.CertificateType.Root;
        }
        else if (type == CertificateTypes.CertificateType.SeRoot.getValue())
        {
            ret = CertificateTypes.CertificateType.SeRoot;
        }
        else if (type == CertificateTypes.CertificateType.VehicleOEM.getValue())
        {
            ret = CertificateTypes.CertificateType.VehicleOEM;
        }
        else if (type == CertificateTypes.CertificateType.DeviceOEM.getValue())
        {
            ret = CertificateTypes.CertificateType.DeviceOEM;
        }
        else if (type == CertificateTypes.CertificateType.Device.getValue())
        {
            int i1 = opCounter + 85;
            opCounterAlt = i1 % 128;
            ret = CertificateTypes.CertificateType.Device;
            if (i1 % 2 != 0) {
                int crash = 27 / 0;
            }
        }
        else if (type == CertificateTypes.CertificateType.Vehicle.getValue())
        {
            int i1 = opCounter + 95;
            opCounterAlt = i1 % 128;
            ret = CertificateTypes.CertificateType.Vehicle;
            if (i1 % 2 != 0) {
                int crash = 77 / 0;
            }
        }

        return ret;
    }

    private void parseCertificateInfoFromStr(String info, CertificateInfo certInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject(info);

        // The opt getters do not throw for missing keys: strings become "" and numbers 0, so only
        // malformed JSON text raises JSONException.
        certInfo.serialNumber = jsonObject.optString("serial_number");
        certInfo.version = jsonObject.optLong("version");
        certInfo.signatureAlgorithm = jsonObject.optString("signature_algorithm");
        certInfo.subject = jsonObject.optString("subject");
        certInfo.issuer = jsonObject.optString("issuer");

        JSONObject subValidityInfo = jsonObject.optJSONObject("validity");
        if (null != subValidityInfo)
        {
            certInfo.validity.notAfter = subValidityInfo.optString("not_after");
            certInfo.validity.notBefore = subValidityInfo.optString("not_before");
        }
        else
        {
            // A missing section is only logged, and the fields keep the empty objects
            // getCertificateInfo set.
            Logger.logError(TAG, "parseCertificateInfoFromStr:  null == subPubKeyInfo ");
        }

        JSONObject subPubKeyInfo = jsonObject.optJSONObject("subject_public_key_info");
        if (null != subPubKeyInfo)
        {
            int i = opCounter + 5;
            opCounterAlt = i % 128;
            certInfo.publicKeyInfo.algorithm = subPubKeyInfo.optString("public_key_algorithm");
            // public_key is kept as the bytes of the JSON string text in the default charset; it
            // is not decoded from any encoding.
            certInfo.publicKeyInfo.publicKey = subPubKeyInfo.optString("public_key").getBytes();
            certInfo.publicKeyInfo.keySize = subPubKeyInfo.optInt("public_key_size");
            certInfo.publicKeyInfo.asn1Oid = subPubKeyInfo.optString("asn1_oid");
            certInfo.publicKeyInfo.nistCurve = subPubKeyInfo.optString("nist_curve");
            int i1 = opCounterAlt + 1;
            opCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw new NullPointerException();
            }
        }
        else
        {
            Logger.logError(TAG, "parseCertificateInfoFromStr:  null == subPubKeyInfo ");
        }

    }

    // Decodes an encoded string through the character table; the result is stored in out[0].
    private static void decodeString(String charSource, int offset, int[] codes, String byteSource, Object[] out) {
        // The output is built back to front: character i comes from input position length-1-i, is
        // looked up in charTable after offset is added, and is then lowered by charShift.
        // DecoderState's index and length are shared static fields, so the whole loop runs under
        // DecoderState.lock.
        try {
            // ISO-8859-1 turns each character up to 0xFF into one byte, so the byte form keeps the
            // input's length.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int shift = charShift;
                if (decodeModeA) {
                    char[] buffer = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        buffer[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                                - DecoderState.index] + offset] - shift);
                        DecoderState.index++;
                    }
                    decoded = new String(buffer);
                } else if (decodeModeB) {
                    char[] buffer = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        buffer[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                                - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    decoded = new String(buffer);
                } else {
                    char[] buffer = new char[DecoderState.length = codes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        buffer[DecoderState.index] = (char) (table[codes[DecoderState.length - 1
                                - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    decoded = new String(buffer);
                }
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from encodedBytes; the result is stored in out[0].
    private static void decodeBytes(int valueSeed, int indexSeed, int lengthSeed, Object[] out) {
        // The three seeds are turned into a start index, an output length and a first byte value
        // by fixed linear formulas. Each later byte is the previous value minus the next table
        // entry minus 8.
        int i = opCounter + 109;
        int i1 = i % 128;
        opCounterAlt = i1;
        int index = 25 - indexSeed * 22;
        int length = lengthSeed * 9 + 14;
        int value = 103 - valueSeed * 6;
        byte[] table = encodedBytes;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            i1 += 51;
            opCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw new NullPointerException();
            }
            value = index - value - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            decoded[pos] = (byte) value;
            if (++pos == length) {
                // String(byte[], 0) maps each byte b to the character (b & 0xFF).
                out[0] = new String(decoded, 0);
                return;
            }
            byte next = table[index];
            int i2 = opCounterAlt + 63;
            opCounter = i2 % 128;
            value = value - next - 8;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), and the method never returns.
        throw (T) thrown;
    }
}

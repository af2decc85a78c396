/*
 * Manages keys held in a KeyStore through one lazily created shared instance. setKeyStore loads
 * the given store and picks a KeyImpl by API level. Most instance methods then either delegate to
 * that KeyImpl or call the store directly, so setKeyStore must run first. The class creates and
 * imports AES secret keys, RSA wrapping pairs with optional attestation challenges, EC signing
 * pairs, certificates and wrapped keys, and checks a wrapping pair by a random-byte round trip.
 * Several steps reach classes and methods by names rebuilt at run time by readText and
 * readText_decode from dataTable and charShift, which the static initializer sets before any
 * method runs.
 */
package com.quariria.security.keystore3;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.WrappedKeyEntry;
import android.util.Base64;
import android.util.Log;

import com.codec.state.DecoderState;
import com.quariria.security.attestation.AttestationInfo;
import com.quariria.security.logging.Logger;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1Sequence;

/**
 * No constructor is declared, so callers are meant to share the instance returned by getInstance.
 */
public class KeyStoreManager {


    // 单例 : Double Check
    private static volatile KeyStoreManager instance;

    /**
     * Static so that the static helpers below can log under the same tag as the instance methods.
     */
    private static String logTag = "TKeyStore";

    /**
     * Chosen in setKeyStore and null until then; every delegating method falls back to null or
     * false while it stays null.
     */
    private KeyImpl impl;


    /**
     * Stays null until setKeyStore, so methods that call getKeyStore directly fail inside their
     * own catch blocks before then.
     */
    private KeyStore keyImpl;

    /**
     * The first null check skips the lock on the common path; the second, inside the lock, stops
     * two threads that both saw null from building two instances.
     */
    public static KeyStoreManager getInstance() {
        if (instance == null) {
            synchronized (KeyStoreManager.class) {
                if (instance == null) {
                    instance = new KeyStoreManager();
                }
            }
        }

        return instance;
    }


    public final KeyStore getKeyStore() {
        return keyImpl;
    }

    /**
     * If load throws, keyImpl is already replaced but impl keeps its earlier value, which is null
     * on a first call; the failure is only logged and reported.
     */
    public final void setKeyStore(KeyStore keyStore) {
        try {

            this.keyImpl = keyStore;
            // A KeyStore must be loaded before its entries can be read; null means no
            // LoadStoreParameter is passed.
            keyImpl.load(null);


            // API level 28 is the same cutoff that importWrappedKey and createWrapKeyPair use for
            // the wrap-key purpose.
            if (Build.VERSION.SDK_INT < 28) {
                // 9.0之前
                impl = new LegacyKeyImpl(keyImpl);
            }else {
                // 9.0及之后
                impl = new ModernKeyImpl(keyImpl);
            }

        } catch (Exception e) {
            Logger.logError(logTag, "init Exception: " + e);
            logException(e);
        }
    }


    /*
     * 判断指定alias是否存在.
     * hasAlias(alias):  return true   存在;  false 不存在
     *
     */
    public final boolean hasAlias2(String alias) {
        // Without impl this reports the alias as absent, so createSecretKey and genECKeyPair would
        // go on to create a key.
        if (impl != null) {
            return impl.hasAlias(alias);
        }
        return false;
    }

    public final Certificate getCertificate(String str) {

        // Null when impl is missing, as well as whatever impl returns for an unknown alias.
        if (impl != null) {
            return impl.getCertificate(str);
        }
        return null;
    }

    /**
     * 指定alias的公钥, 没有内部实现时返回null
     */
    private PublicKey getPublicKey2(String str) {

        if (impl == null) {

            return null;
        }

        PublicKey mKey = impl.getPublicKey(str);

        return mKey;
    }

    /**
     * create AESKey
     */
    public final void createSecretKey(String alias) {

        // hasAlias(alias)
        if (hasAlias2(alias)) {
            // An existing alias is left as it is, so a key made earlier with other parameters is
            // never replaced here.
            Logger.logError(logTag, "createSecretKey: " + " hasAlias(alias) ");
            return;
        }

        Logger.logDebug(logTag, "createSecretKey start");

        // Three reflective calls follow in order: a static call with the AES algorithm name and
        // "AndroidKeyStore" gives an engine object, a second passes that engine the spec built
        // below, and a third with no arguments gives the result that is only logged.
        try {

            Object engine;
            try {
                Object[] args = {KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"};
                // b is read once so the start and end values passed to readText stay exactly two
                // apart.
                byte b = dataTable[26];
                Object[] className = new Object[1];
                readText((byte) 73, b, (byte) (b + 2), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) 45, dataTable[54], dataTable[13], methodName);
                engine = engineClass.getMethod((String) methodName[0], String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            // The key allows encrypt and decrypt in CBC with no padding and no randomized
            // encryption, so callers may supply their own IV, and their data must already be a
            // whole number of 16-byte blocks.
            KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build();

            try {
                Object[] args = {build};
                byte b = dataTable[26];
                Object[] className = new Object[1];
                readText((byte) 73, b, (byte) (b + 2), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) (dataTable[5] - 1), dataTable[100], dataTable[34], methodName);
                engineClass.getMethod((String) methodName[0], AlgorithmParameterSpec.class).invoke(engine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            Object result;
            try {
                byte b = dataTable[26];
                Object[] className = new Object[1];
                readText((byte) 73, b, (byte) (b + 2), className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText(dataTable[4], dataTable[54], dataTable[13], methodName);
                result = engineClass.getMethod((String) methodName[0]).invoke(engine);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }


            Logger.logDebug(logTag, "createSecretKey result " + result);

        } catch (Exception e) {
            Logger.logDebug(logTag, "createSecretKey Exception :" + e.getMessage());
            logException(e);
        }
    }


    /**
     * Generates an RSA pair with PURPOSE_WRAP_KEY under the fixed alias "test_wrap_key" and
     * returns true only if both halves come back; the pair is kept in AndroidKeyStore under that
     * alias and nothing here deletes it.
     */
    private boolean isSupportWrapKey() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("test_wrap_key",
                    KeyProperties.PURPOSE_WRAP_KEY)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB);
            Object[] digest = new Object[1];
            // SHA-1 and the name decoded here are the two digests the key will allow for OAEP.
            readText_decode(166, 7, 4, false, "", digest);
            builder.setDigests("SHA-1", ((String) digest[0]).intern());
            keyPairGenerator.initialize(builder.build());

            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            if (keyPair != null && keyPair.getPrivate() != null && keyPair.getPublic() != null) {
                return true;
            }
        } catch (Exception e) {
            // Any exception during the probe is logged and reported and leads to false.
            Logger.logDebug(logTag, "isSupportWrapKey Exception :" + e.getMessage());
            logException(e);
        }

        return false;
    }

    /**
     * create KeyPair For Wrap
     */
    public final KeyPair createWrapKeyPair(Context context, String alias, byte[] challenge) {

        // An existing alias returns the stored pair as is, without checking its purposes or
        // padding; otherwise a new RSA pair is generated, and any exception gives null.
        try {
            // hasAlias(alias)
            if (hasAlias2(alias)) {
                return getWrappingKeyPair(alias);
            } else {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance
                        (KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                KeyStoreExtension.hasStrongBoxKeystore(context);

                // The base purposes for every new pair; because of the && below, isSupportWrapKey
                // and its probe key only run on API 28 and later.
                int purpose = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;

                // 9.0 以上且支持WrapKey时, 额外加入 PURPOSE_WRAP_KEY
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isSupportWrapKey()) {
                    purpose = KeyProperties.PURPOSE_WRAP_KEY | KeyProperties.PURPOSE_ENCRYPT
                            | KeyProperties.PURPOSE_DECRYPT;
                }

                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                        purpose)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB);
                Object[] digest = new Object[1];
                readText_decode(166, 7, 4, false, "", digest);
                builder.setDigests("SHA-1", ((String) digest[0]).intern());

                // With a null challenge no attestation challenge is set; otherwise the challenge
                // is bound into the key's certificate chain, which getAttestationCertChain can
                // later read.
                if (challenge != null) {
                    builder.setAttestationChallenge(challenge);
                }

                KeyGenParameterSpec spec = builder.build();

                keyPairGenerator.initialize(spec);
                KeyPair keyPair = keyPairGenerator.generateKeyPair();


                //加入日志，查看返回的wrappingKey内容
                PublicKey wrappingPublicKey = keyPair.getPublic();
                // Base64.DEFAULT inserts line breaks, so the logged key spans several lines.
                String wrappingPublicKeyBase64 = Base64.encodeToString(wrappingPublicKey.getEncoded(), Base64.DEFAULT);
                Logger.logDebug(logTag, "public key is " + wrappingPublicKeyBase64);
                Logger.logDebug(logTag, "createWrapKeyPair >> PrivateKey:" + keyPair.getPrivate().toString()
                        + ", PublicKey:" + keyPair.getPublic().toString());

                return keyPair;
            }

        } catch (Exception e) {
            logException(e);
            Logger.logError(logTag, "createWrapKeyPair Exception: " + e.getMessage());
        }

        return null;
    }


    /**
     * 随机数据经公钥和私钥往返处理后，检查是否还原
     */
    public final boolean verifyWrapKey(String alias) {

        // getWrappingKeyPair throws KeyStoreException for a missing alias or a non-private-key
        // entry; that lands in the catch below and the method returns false.
        try {

            KeyPair keyPair = getWrappingKeyPair(alias);

            // The class name is rebuilt the same way at every step; this static call with
            // "RSA/ECB/OAEPPadding" gives the engine object used on the public-key side.
            Object publicEngine;
            try {
                Object[] args = {"RSA/ECB/OAEPPadding"};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) 45, dataTable[54], dataTable[13], methodName);
                publicEngine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            PublicKey pubKey = keyPair.getPublic();
            try {
                // The integer 1 goes with the public key here and 2 with the private key below,
                // each as the first argument of the same reflective call.
                Object[] args = {1, pubKey};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) (dataTable[5] - 1), dataTable[100], dataTable[34], methodName);
                engineClass.getMethod((String) methodName[0], int.class, Key.class).invoke(publicEngine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            // 生成安全的随机数
            byte[] randomBytes = new byte[8];
            new SecureRandom().nextBytes(randomBytes);

            Object firstOutput;
            try {
                Object[] args = {randomBytes};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                byte b = dataTable[4];
                Object[] methodName = new Object[1];
                readText((byte) 97, b, (byte) (b | 0x1a), methodName);
                firstOutput = engineClass.getMethod((String) methodName[0], byte[].class).invoke(publicEngine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            // A second engine object is made for the private-key side instead of reusing the
            // public-key one.
            Object privateEngine;
            try {
                Object[] args = {"RSA/ECB/OAEPPadding"};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) 45, dataTable[54], dataTable[13], methodName);
                privateEngine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            PrivateKey priKey = keyPair.getPrivate();
            try {
                Object[] args = {2, priKey};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) (dataTable[5] - 1), dataTable[100], dataTable[34], methodName);
                engineClass.getMethod((String) methodName[0], int.class, Key.class).invoke(privateEngine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            byte[] secondOutput;
            try {
                Object[] args = {firstOutput};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                byte b = dataTable[4];
                Object[] methodName = new Object[1];
                readText((byte) 97, b, (byte) (b | 0x1a), methodName);
                secondOutput = (byte[]) engineClass.getMethod((String) methodName[0], byte[].class)
                        .invoke(privateEngine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            // 返回结果
            return Arrays.equals(randomBytes, secondOutput);


        } catch (Exception e) {
            // Only the stack trace is logged here; logException is not called, so impl.report is
            // skipped.
            Logger.logPlain(Log.getStackTraceString(e));
        }

        return false;
    }


    /**
     * A missing alias makes getEntry return null, which fails the instanceof test and throws
     * inside the try. Every failure is logged, reported and rethrown as a new KeyStoreException
     * that carries only the message.
     */
    public final KeyPair getWrappingKeyPair(String str1) throws KeyStoreException {
        try {
            KeyStore.Entry entry = getKeyStore().getEntry(str1, null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry entry1 = (KeyStore.PrivateKeyEntry) entry;

                // The public key is taken from the entry's certificate, since a PrivateKeyEntry
                // holds no separate public key.
                PublicKey publicKey = entry1.getCertificate().getPublicKey();

                KeyPair keyPair = new KeyPair(publicKey, entry1.getPrivateKey());
                return keyPair;
            } else {
                throw new KeyStoreException("Not an instance of a PrivateKeyEntry");
            }

        } catch (Exception e) {
            Logger.logError(logTag, "getWrappingKeyPair:  Exception " + e.getMessage());
            logException(e);
            throw new KeyStoreException(e.getMessage());
        }
    }

    /**
     * 导入 wrappedKey
     **/
    public final void importWrappedKey(Context context, byte[] bArr, String str1, String str2) throws Exception {

        // WrappedKeyEntry needs API 28; below that the call only logs and returns, and the caller
        // cannot tell from the result.
        if (Build.VERSION.SDK_INT < 28) {
            Logger.logError(logTag, "importWrappedKey:   Build.VERSION.SDK_INT < Build.VERSION_CODES.P");
            return;
        }

        // str1 names the wrapping key that the store uses to unwrap bArr, and this spec gives the
        // unwrap parameters; the imported key is stored under str2.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(str1,
                KeyProperties.PURPOSE_WRAP_KEY).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB);
        Object[] digest = new Object[1];
        readText_decode(166, 7, 4, false, "", digest);
        builder.setDigests("SHA-1", ((String) digest[0]).intern());

        context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");

        KeyGenParameterSpec keyGenParameterSpec = builder.build();

        WrappedKeyEntry entry = new WrappedKeyEntry(bArr, str1, KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB
                + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_OAEP, keyGenParameterSpec);

        // No protection parameter is passed; exceptions from setEntry reach the caller because the
        // method declares throws Exception.
        this.getKeyStore().setEntry(str2, entry, null);

    }

    /**
     *  AES 密钥导入
     * */
    public final boolean importKey(String keyAlias, byte[] key) {
        // Raw bytes are stored as an AES entry with the same CBC, no-padding, non-randomized rules
        // as createSecretKey, so keys from either path are used alike. An existing entry under
        // keyAlias is replaced. Any exception gives false without calling logException.
        try {
            getKeyStore().setEntry(keyAlias, new KeyStore.SecretKeyEntry(new SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES)),
                    new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build());

        } catch (Exception e) {
            Logger.logError(logTag, "import key failed Exception: " + e.getMessage());
            return false;
        }

        return true;
    }


    /**
     *  密钥存在判断.
     * */
    public static boolean hasKey(String keyAlias) {
        SecretKey secretKey = null;

        try {
            // True only for a SecretKey: if the alias holds a private key, the cast throws
            // ClassCastException and the result is false; it is also false before setKeyStore,
            // when getKeyStore is null.
            secretKey = (SecretKey) getInstance().getKeyStore().getKey(keyAlias, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

       return secretKey != null;
    }


    /**
     * Forwards e to impl.report with false as its second argument; if impl is null or report
     * throws, the problem is only logged, so callers never get an exception from here.
     */
    private void logException(Exception e) {
         try {
             if (this.impl == null)
             {
                 Logger.logError(logTag, "logException mKeyImpl == null");
                 return;
             }

             this.impl.report(e, false);

         } catch (Exception e2) {
             Logger.logError(logTag, "logException Exception:  " + e2.getMessage());
             return;
         }
    }

    public final void deleteKey(String alias) throws KeyStoreException {


        // No impl check and no catch, so errors, and a null store before setKeyStore, reach the
        // caller.
        getKeyStore().deleteEntry(alias);
    }


    /*
     *  生成EC密钥对
     *  此处ECKEY生成操作用途分别是（PURPOSE_SIGN | PURPOSE_VERIFY）
     * @param keyAlias: 密钥唯一标记
     * unique ID for EC key
     * @return 0 生成成功或alias已存在, -1 失败
     */
    public final int genECKeyPair(String keyAlias)
    {
        try {
            if (hasAlias2(keyAlias)) {
                Logger.logInfo(logTag, "now has alias, do not use generate");
                return 0;
            }
            // The same string serves as the algorithm name for KeyPairGenerator and as the curve
            // name for ECGenParameterSpec.
            String str = "";
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    str,
                    "AndroidKeyStore" );
            ECGenParameterSpec parameterSpec = new ECGenParameterSpec(str);

            KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(
                            keyAlias,
                            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
            builder.setAlgorithmParameterSpec(parameterSpec);

            Object[] digest = new Object[1];
            readText_decode(166, 7, 4, false, "", digest);
            // Signatures with this key are limited to the decoded digest and SHA-384.
            String[] str2 = {((String) digest[0]).intern(), "SHA-384"};

            builder.setDigests(str2);
            KeyGenParameterSpec keyGenParameterSpec = builder.build();
            keyPairGenerator.initialize(keyGenParameterSpec);
            // The pair is not returned; callers read it back by alias, for example through
            // getECPubKeyData.
            keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            Logger.logError(logTag, e.toString());
            Logger.logError(logTag, "genECKeyPair Exception:  " + e.getMessage());
            return -1;
        }

        return 0;
    }

    // 公钥以未压缩点格式返回
    public final byte[] getECPubKeyData(String keyAlias)
    {
        try {
            // Null when impl is missing or gives no key for the alias.
            PublicKey publicKey = getPublicKey2(keyAlias);

            if (null == publicKey) {
                Logger.logError(logTag, "getECPubKeyData:            null == publicKey");
                return null;
            }

            // A non-EC key makes this cast throw ClassCastException, which the catch turns into
            // null.
            byte[] data = convertToUncompressedPoint((ECPublicKey) publicKey);

            return data;

        } catch (Exception e) {
            Logger.logError(logTag, "getECPubKeyData Exception：" + e.getMessage());

        }

        return null;
    }


    /**
     * The pair is made in memory by the "AndroidOpenSSL" provider, not stored under any alias, and
     * this static method needs no setKeyStore; failure gives null.
     */
    public static KeyPair genEphemeralECKeyPair()
    {
        KeyPair keyPair;

        try {
            String str = "";
            String str1 = "AndroidOpenSSL";
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    str,
                    str1 );

            ECGenParameterSpec parameterSpec = new ECGenParameterSpec(str);

            keyPairGenerator.initialize(parameterSpec);


            keyPair = keyPairGenerator.generateKeyPair();


        } catch (Exception e) {
            Logger.logError(logTag, "genEphemeralECKeyPair Exception: " + e.getMessage());
            return null;
        }

        return keyPair;
    }

    /**
     * Any failure, such as the digest name not being found, is logged and gives null.
     */
    public static byte[] sha256(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA256");
            byte[] digest = md.digest(data);
            return digest;

        } catch (Exception e) {
            Logger.logError(logTag, "sha256 Exception： " + e.getMessage());
            return null;
        }


    }

    /**
     * For a 256-bit curve order, n = (256 + 7) / 8 = 32, so the input must be 65 bytes: 0x04, then
     * 32 bytes of X, then 32 of Y. An empty array fails at index 0 with
     * ArrayIndexOutOfBoundsException before the size check.
     */
    public static ECPublicKey getECPublicKey(byte[] uncompressedPoint, ECParameterSpec spec) throws Exception
    {
        // Public point is encoded per Sec1 v2.0 section 2.3.3:
        if (uncompressedPoint[0] != 0x04) {
            Logger.logError(logTag, "getECPublicKey: Invalid uncompressedPoint encoding, no uncompressed point indicator");
            throw new IllegalArgumentException("Invalid uncompressedPoint encoding, no uncompressed point indicator");
        }

        int n = (spec.getOrder().bitLength() + 7) / 8;
        if (uncompressedPoint.length != 2*n+1) {
            Logger.logError(logTag, "getECPublicKey: Invalid uncompressedPoint encoding, not the correct size");
            throw new IllegalArgumentException("Invalid uncompressedPoint encoding, not the correct size");
        }

        // Signum 1 reads the bytes as unsigned, so a coordinate whose top bit is set does not turn
        // negative.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, 1, 1+n));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(uncompressedPoint, 1+n, 1+2*n));
        ECPoint point = new ECPoint(x, y);
        ECPublicKeySpec ecPublicKeySpec = new ECPublicKeySpec(point, spec);
        KeyFactory keyFactory = KeyFactory.getInstance("");
        ECPublicKey ecPublicKey = (ECPublicKey) keyFactory.generatePublic(ecPublicKeySpec);

        return ecPublicKey;
    }



    /**
     * Builds the layout that getECPublicKey reads. toByteArray gives minimal two's complement, so
     * each coordinate is right-aligned in n bytes: with n = 32 a 31-byte X goes at offset 2,
     * leaving byte 1 zero, and a 33-byte X whose first byte is a 0 sign byte drops that byte.
     */
    public static byte[] convertToUncompressedPoint(ECPublicKey key) {
        int n = (key.getParams().getOrder().bitLength() + 7) / 8;
        byte[] uncompressedPoint = new byte[2*n+1];
        uncompressedPoint[0] = 4;

        // Copy x
        byte[] x = key.getW().getAffineX().toByteArray();
        if (x.length <= n) {
            System.arraycopy(x, 0, uncompressedPoint, 1 + n - x.length, x.length);
        } else if (x.length == n+1 && x[0] == 0) {
            // Remove the extra byte used to avoid the BigInteger being interpreted as negative
            System.arraycopy(x, 1, uncompressedPoint, 1, n);
        } else {
            Logger.logError(logTag, "convertToUncompressedPoint: x value is too large");
            throw new IllegalStateException("x value is too large");
        }

        // Copy y
        byte[] y = key.getW().getAffineY().toByteArray();
        if (y.length <= n) {
            // Y ends on the last byte, at offset 1 + 2n - y.length, so shorter values get zeros on
            // the left.
            System.arraycopy(y, 0, uncompressedPoint, 1+n+n - y.length, y.length);
        } else if (y.length == n+1 && y[0] == 0) {
            // Remove the extra byte used to avoid the BigInteger being interpreted as negative
            System.arraycopy(y, 1, uncompressedPoint, 1+n, n);
        } else {
            Logger.logError(logTag, "convertToUncompressedPoint: y value is too large");
            throw new IllegalStateException("y value is too large");
        }

        return uncompressedPoint;
    }

    // 交由内部实现处理数据
    public final byte[] encryptWithKey(String algorithmStr, byte[] data) {
        // Null when impl is missing; otherwise impl's own result.
        if (impl != null) {
            return impl.encrypt(algorithmStr, data);
        }
        return null;
    }

    public final boolean verifySignature(String str1, byte[] bArr1, byte[] bArr2) {
        // A missing impl gives false, which looks the same as a failed check.
        if (impl != null) {
            return impl.verifySignature(str1, bArr1, bArr2);
        }
        return false;
    }

    public final boolean verify(PublicKey publicKey, byte[] bArr1, byte[] bArr2) {
        // Like verifySignature, false both on a failed check and when impl is missing.
        if (impl != null) {
            return impl.verify(publicKey, bArr1, bArr2);
        }
        return false;
    }

    /**
     * One-phase agreement, with lastPhase true, of A's private key and B's public key; the raw
     * shared secret is returned with no key derivation, and any failure gives null.
     */
    public static byte[] ecdh(PrivateKey privKeyA, PublicKey pubKeyB)
    {
        try {
            String str = "";

            KeyAgreement agreementAB = KeyAgreement.getInstance(str);
            agreementAB.init(privKeyA);
            agreementAB.doPhase(pubKeyB, true);

            byte[] secretAB = agreementAB.generateSecret();

            return secretAB;
        } catch (Exception e) {
            Logger.logError(logTag, "ecdh: Exception--->" + e.getMessage());
        }

        return null;
    }


    /**
     * Parses cert and stores it as a trusted-certificate entry; 0 on success and -1 on any
     * failure, for example an alias that already holds a key entry, which setCertificateEntry
     * refuses.
     */
    public final int loadCertificate(String alias, byte[] cert) {

        try {
            String str3 = "";
            // 加载证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance(str3);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(cert);

            Certificate certificate = certificateFactory.generateCertificate(byteArrayInputStream);

            getKeyStore().setCertificateEntry(alias, certificate);


        } catch (Exception e) {
            e.printStackTrace();

            Logger.logError(logTag, "loadCertificate:  Exception-->" + e.getMessage());

            return -1;
        }

        return 0;
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of seed under key; null on failure, including an empty key,
     * which SecretKeySpec rejects.
     */
    public static byte[] sha256Mac(byte[] seed, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");

            SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA256");
            mac.init(keySpec);

            return mac.doFinal(seed);
        } catch (Exception e) {
            Logger.logError(logTag, "sha256Mac Exception: " + e.getMessage());
        }

        return null;
    }


    /*
     * AES no padding加密
     */
    public static byte[] doCipherWithNoPadding(byte[] iStream, byte[] key, byte[] iv, boolean isEncrypt)
    {
        // 填充数据
        byte[] paddedData = isEncrypt ? pad(iStream) : iStream;

        // 根据模式设置
        int operation = isEncrypt ? 1 : 2;

        // Encryption pads with pad before the cipher and decryption strips with unpad after it, so
        // callers pass and get back unpadded data; operation is 1 for encrypt and 2 for decrypt.
        byte[] output;

        try {
            Object[] transformation = new Object[1];
            // The transformation name is decoded by readText_decode and interned before it is
            // passed to the engine's static factory call.
            readText_decode(188, 17, 8, true, "", transformation);
            String algorithmStr = ((String) transformation[0]).intern();

            Object engine;
            try {
                Object[] args = {algorithmStr};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) 45, dataTable[54], dataTable[13], methodName);
                engine = engineClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            // 创建密钥
            SecretKeySpec secKey = new SecretKeySpec(key, "AES");

            // 创建iv
            Object ivParameter;
            // An object built from iv by a constructor taking byte[]; it is passed below where an
            // AlgorithmParameterSpec is required, so the invoke depends on that class being one.
            try {
                Object[] args = {iv};
                Object[] className = new Object[1];
                readText(dataTable[16], dataTable[26], dataTable[4], className);
                ivParameter = Class.forName((String) className[0]).getDeclaredConstructor(byte[].class)
                        .newInstance(args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            try {
                // The order is fixed: make the engine, give it the operation, key and IV, then run
                // the single call on the data; any exception on the way gives null.
                Object[] args = {operation, secKey, ivParameter};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                readText((byte) (dataTable[5] - 1), dataTable[100], dataTable[34], methodName);
                engineClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                        .invoke(engine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

            try {
                Object[] args = {paddedData};
                Object[] className = new Object[1];
                readText(dataTable[22], dataTable[26], dataTable[40], className);
                Class<?> engineClass = Class.forName((String) className[0]);
                byte b = dataTable[4];
                Object[] methodName = new Object[1];
                readText((byte) 97, b, (byte) (b | 0x1a), methodName);
                output = (byte[]) engineClass.getMethod((String) methodName[0], byte[].class).invoke(engine, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }

        } catch (Exception e) {
            Logger.logError(logTag, "doCipherWithNoPadding Exception: " + e.getMessage());
            return null;
        }

        // A null output from the last call is also turned into null, the same as a failure.
        if (null == output) {
            Logger.logError(logTag, "doCipherWithNoPadding: data == null");
            return null;
        }

        // Only the decrypt path unpads, and unpad can itself return null.
        return isEncrypt ? output : unpad(output);
    }

    /**
     * Scans back from the last byte for 0x80 and cuts there: "abc", 0x80 and twelve zeros stop at
     * index 3 and give 3 bytes. An empty plaintext pads to 0x80 at index 0, and because last > 0
     * then fails, it decrypts to null, as does data with no 0x80.
     */
    private static byte[] unpad(byte[] decryptedData) {
        int last = decryptedData.length - 1;

        while (decryptedData[last] != (byte)0x80 && last > 0) {
            --last;
        }

        if (last > 0) {
            return Arrays.copyOf(decryptedData, last);
        }

        return null;
    }

    // 填充方式: 0x80 后补零至下一个16字节块
    private static byte[] pad(byte[] data)
    {
        int paddingLength = 16;

        if ((data.length % 16) == 0) {
            paddingLength = 16;

        } else {
            int vLen = data.length / 16 + 1;
            paddingLength = (vLen << 4) - data.length;
        }

        byte[] paddedMsg =  new byte[ data.length + paddingLength];
        System.arraycopy(data, 0, paddedMsg, 0, data.length);
        paddedMsg[data.length] = (byte)0x80;


        return paddedMsg;
    }

    public final Certificate[] getAttestationCertChain(String alias) {

        try {
            // Returns the chain stored with a key entry, such as a pair from createWrapKeyPair;
            // its certificates can be passed to getAttestationRecord. Null on exception.
            return getKeyStore().getCertificateChain(alias);

        } catch (Exception e) {
            Logger.logError(logTag, "getAttestationCertChain Exception: " + e.getMessage());

            return null;
        }
    }

    public static AttestationInfo getAttestationRecord(Certificate certificate)
    {
        try {
            // The cast needs an X509Certificate; any other type throws ClassCastException, which
            // is caught and gives null.
            ASN1Sequence attestionSeq = AttestationInfo.parse((X509Certificate) certificate);
            AttestationInfo attestationRecord = new AttestationInfo(attestionSeq);

            return attestationRecord;

        } catch (Exception e) {
            Logger.logError(logTag, "getAttestationRecord Exception: " + e.getMessage());
        }

        return null;
    }

    static {
        // initTable sets charShift before initData fills dataTable; both must happen before any
        // readText or readText_decode call, which running them in the class initializer ensures.
        initTable();
        initData();
    }

    /**
     * Shifts each of the first length characters of source by offset minus charShift, rotates the
     * result left by rotation, optionally reverses it, and puts the string in out[0]. The lock is
     * held because DecoderState's index, current and shift fields are shared static state. source
     * needs at least length characters.
     */
    private static void readText_decode(int offset, int length, int rotation, boolean reverse, String source, Object[] out) {
        char[] chars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = chars[DecoderState.index];
                decoded[DecoderState.index] = (char) (DecoderState.current + offset);
                decoded[DecoderState.index] -= charShift;
                DecoderState.index++;
            }
            // 循环移位
            if (rotation > 0) {
                // A left rotation: with rotation 2, "abcde" becomes "cdeab"; rotation must not
                // exceed length or arraycopy throws.
                DecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(copy, DecoderState.shift, decoded, 0, length - DecoderState.shift);
            }
            // 反转
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = decoded[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * Fills dataTable, which readText and many call sites index, and sets the public mode field.
     */
    static void initData() {

        dataTable = new byte[] {

        };

        mode = 204;
    }

    /**
     * Builds 33 - s bytes: the first is b2 + 100, and each next one adds table[index] - 2 to the
     * running value, with index starting at b + 4 and going up by one. With s = 30 that is 3
     * bytes. The bytes become a String through the constructor taking a high byte of 0, so each
     * byte maps to one char.
     */
    private static void readText(byte b, byte b2, short s, Object[] objArr) {
        int index = b + 4;
        int value = b2 + 100;

        byte[] table = dataTable;

        byte[] bArr = new byte[33 - s];

        int last = 32 - s;

        int pos = -1;

        if (table == null) {
            value = value + last - 2;
            index++;
        }

        while (true) {
            pos++;
            bArr[pos] = (byte) value;
            if (pos == last) {
                objArr[0] = new String(bArr, 0);
                return;
            }

            value = value + table[index] - 2;

            index++;
        }
    }

    /**
     * Sets the value readText_decode subtracts from every decoded character.
     */
    static void initTable() {
        charShift = 106;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // T is inferred at the call site, so the unchecked cast lets a checked cause be thrown
        // without being declared. Method.invoke wraps the target's own exception in
        // InvocationTargetException, so callers see that original exception. The RuntimeException
        // return type only lets callers write throw rethrowCause(t); the method never returns
        // normally.
        Throwable cause = thrown.getCause();
        throw (T) (cause != null ? cause : thrown);
    }

    // 加解密.
    private static byte[] dataTable;
    /**
     * Set to 204 by initData.
     */
    public static int mode;

    /**
     * Set by initTable and used only by readText_decode.
     */
    private static int charShift;

}

/*
 * Keeps AES keys and signing key pairs in the Android keystore and runs encryption, decryption and
 * signing with them by alias. An AES key is stored either directly or in white-box form. In
 * white-box form the keystore holds an AES key made from the first 32 bytes of the imported key,
 * and that key wraps the full key, which is stored Base64-encoded in shared preferences. A
 * per-alias preference flag tells later calls which form applies: white-box calls unwrap the blob
 * and hand the hex key to WhiteBoxUtil, while plain keys go through AESUtils. Failures are logged
 * and become null results or silent returns.
 */
package com.brinorix.icce.tee;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.util.Base64;

import com.brinorix.common.utils.AESUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SPUtils;
import com.brinorix.common.utils.WhiteBoxUtil;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.icce.ICipherKeyManager;
import com.brinorix.icce.VehicleKeyStorage;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class TeeKeyManager implements ICipherKeyManager {
    private static final String TAG = TeeKeyManager.class.getSimpleName();
    /**
     * Name of the Android keystore provider, used both to open the keystore and to generate key
     * pairs inside it.
     */
    public final static String PROVIDER = "AndroidKeyStore";

    public final static String ALGORITHM_RSA = KeyProperties.KEY_ALGORITHM_RSA;
    public final static String ALGORITHM_EC = KeyProperties.KEY_ALGORITHM_EC;

    /**
     * Preference key prefix for the per-alias white-box flag; for alias k the flag is stored under
     * key_type_k.
     */
    public final static String SP_KEY_TYPE_PREFIX = "key_type_";

    /**
     * Scratch buffer for the white-box wrapping key. Being 32 bytes long, it always yields a
     * 256-bit keystore key.
     */
    byte[] dkSub = new byte[32];
    private KeyStore keyStore;
    private X500Principal x500Principal;
    private final SPUtils spUtils;

    public TeeKeyManager() {
        this(DigitalKeyService.getInstance().getContext());
    }

    public TeeKeyManager(Context context) {
        this.spUtils = new SPUtils(context);
        try {
            keyStore = KeyStore.getInstance(PROVIDER);
            // The AndroidKeyStore must be loaded with null before it can be queried. If opening
            // fails, only a log entry is left and keyStore stays null.
            keyStore.load(null);
            // for generate key pair
            x500Principal = new X500Principal("CN=Duke, OU=JavaSoft, O=Sun Microsystems, C=US");
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            LogUtils.exception(TAG, "TeeKeyManager", e);
        }
    }

    @Override
    public void importAES(byte[] dk, String keyName, boolean isWB) {
        try {
            // The flag is written before the key, so it stays set even if the import below fails.
            spUtils.put(SP_KEY_TYPE_PREFIX + keyName, isWB);
            LogUtils.i(TAG, "importAES - white:" + isWB);
            if (isWB) {
                // The first 32 bytes of dk protect the padded white-box key stored in preferences
                System.arraycopy(dk, 0, dkSub, 0, Math.min(dk.length, 32));
                // The wrapping key is written to the keystore and read back, because the
                // encryption step needs the keystore's Key object rather than the raw bytes.
                saveKey(dkSub, keyName);
                Key decryptionKey = keyStore.getKey(keyName, null);
                if (decryptionKey == null) {
                    LogUtils.exception(TAG, "importAES", new Exception("dk == null"), keyName);
                }
                // CBC without cipher padding needs whole blocks, so the full key is padded with
                // AESUtils.pad80 first. The same default IV and unpad80 are used again when the
                // blob is unwrapped.
                byte[] encryptedKey = AESUtils.encrypt(decryptionKey, AESUtils.pad80(dk), "AES/CBC/NoPadding", VehicleKeyStorage.defaultIv);
                spUtils.put(keyName, Base64.encodeToString(encryptedKey, Base64.DEFAULT));
            } else {
                // Plain keys go into the keystore as they are, and their length sets the key size;
                // for example, 16 bytes give AES-128 and 32 bytes give AES-256.
                saveKey(dk, keyName);
            }
        } catch (Exception e) {
            LogUtils.exception(TAG, "importAES", e, keyName, isWB);
        }
    }

    public void saveKey(byte[] dk, String keyName) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(dk, "AES");
            // Key usage is limited to CBC mode without padding, with randomized encryption off so
            // that callers can supply their own IVs.
            keyStore.setEntry(keyName, new KeyStore.SecretKeyEntry(keySpec),
                    new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setRandomizedEncryptionRequired(false)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build());
        } catch (KeyStoreException e) {
            LogUtils.exception(TAG, "saveKey", e, keyName);
        }
    }

    @Override
    public void generateAES(String keyName) {
        LogUtils.i(TAG, "generateAES, keyName: %s", keyName);
        byte[] key = new byte[16];
        // 16 random bytes make a plain AES-128 key, and the local copy is zeroed once it has been
        // imported.
        new SecureRandom().nextBytes(key);
        importAES(key, keyName, false);
        Arrays.fill(key, (byte) 0);
    }

    @Override
    public boolean isKeyExist(String keyName) {
        try {
            // Checks only the keystore alias, not the preference entries.
            boolean exist = keyStore.containsAlias(keyName);
            LogUtils.i(TAG, "isKeyExist, keyName: %s, exist: %b", keyName, exist);
            return exist;
        } catch (KeyStoreException e) {
            LogUtils.exception(TAG, "isKeyExist", e, keyName);
            return false;
        }
    }

    @Override
    public void removeKey(String keyName) {
        LogUtils.i(TAG, "removeKey, keyName: %s", keyName);
        try {
            // Only the keystore entry is deleted; the white-box flag and the wrapped blob in
            // preferences are left as they are.
            keyStore.deleteEntry(keyName);
        } catch (KeyStoreException e) {
            LogUtils.exception(TAG, "removeKey", e, keyName);
        }
    }

    @Override
    public byte[] AESEncrypt(String keyName, byte[] input, String algorithm, byte[] iv) {
        try {
            Key key = keyStore.getKey(keyName, null);
            if (key == null) {
                LogUtils.exception(TAG, "AESEncrypt", new Exception("dk == null"), keyName);
                return null;
            }
            // In the white-box path the algorithm argument is not used. The preference blob under
            // keyName is Base64-decoded, decrypted with the keystore key, unpadded, and passed as
            // a hex string to WhiteBoxUtil together with the IV.
            if (isWhiteBox(keyName)) {
                return WhiteBoxUtil.aesEncryptByteArr(input,
                        HexUtils.byteArrayToHexString(AESUtils.unpad80(AESUtils.decrypt(
                                key,
                                Base64.decode((String) spUtils.get(keyName, ""), Base64.DEFAULT),
                                "AES/CBC/NoPadding",
                                VehicleKeyStorage.defaultIv)
                        )), iv
                );
            } else {
                // Plain keys encrypt with the caller's transformation, which must match the CBC,
                // no-padding protection set in saveKey.
                return AESUtils.encrypt(key, input, algorithm, iv);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            LogUtils.exception(TAG, "AESEncrypt", e, keyName, algorithm, iv);
            return null;
        }
    }

    @Override
    public byte[] AESDecrypt(String keyName, byte[] input, String algorithm, byte[] iv) {
        LogUtils.i(TAG, "AESDecrypt, keyName: %s", keyName);
        try {
            Key key = keyStore.getKey(keyName, null);
            if (key == null) {
                LogUtils.exception(TAG, "AESDecrypt", new Exception("dk == null"), keyName);
                return null;
            }
            if (isWhiteBox(keyName)) {
                // Works like AESEncrypt, but the wrapped key is read from the preference key
                // "wb_decrypt_" plus the alias.
                return WhiteBoxUtil.aesDecryptByteArr(input,
                        HexUtils.byteArrayToHexString(AESUtils.unpad80(AESUtils.decrypt(
                                key,
                                Base64.decode((String) spUtils.get("wb_decrypt_" + keyName, ""), Base64.DEFAULT),
                                "AES/CBC/NoPadding",
                                VehicleKeyStorage.defaultIv)
                        )), iv
                );
            } else {
                return AESUtils.decrypt(key, input, algorithm, iv);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            LogUtils.exception(TAG, "AESDecrypt", e, keyName, algorithm, iv);
            return null;
        }
    }

    private boolean isWhiteBox(String keyName) {
        return (boolean) spUtils.get(SP_KEY_TYPE_PREFIX + keyName, false);
    }

    @Override
    public void generateKeyPair(String keyName, String algorithm) {
        LogUtils.i(TAG, "generateKeyPair, keyName: %s, alg: %s", keyName, algorithm);
        try {
            // One key pair serves signing, verification, encryption and decryption without user
            // authentication. EC gets 256 bits and any other algorithm 2048.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY | KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setUserAuthenticationRequired(false)
                    .setCertificateSubject(x500Principal)
                    .setKeySize(ALGORITHM_EC.equals(algorithm) ? 256 : 2048)
                    .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);

            // RSA gets PKCS#1 padding for both encryption and signatures; every other algorithm
            // value takes the EC branch with curve secp256r1.
            KeyGenParameterSpec spec = ALGORITHM_RSA.equals(algorithm) ?
                    builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .build() :
                    builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                            .build();

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, PROVIDER);
            keyPairGenerator.initialize(spec);
            // The keystore keeps the generated pair under keyName, with a self-signed certificate
            // whose subject is x500Principal, so the returned KeyPair is not needed.
            keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException |
                NullPointerException e) {
            LogUtils.exception(TAG, "generateKeyPair", e, keyName, algorithm);
        }
    }

    @Override
    public byte[] sign(String keyName, byte[] input, String algorithm) {
        try {
            // An alias holding an AES key fails this cast with a ClassCastException, which the
            // catch below does not handle.
            PrivateKey key = (PrivateKey) keyStore.getKey(keyName, null);
            if (key == null) {
                LogUtils.exception(TAG, "sign", new Exception("dk == null"), keyName);
                return null;
            }
            // algorithm is a standard Signature name such as SHA256withECDSA or SHA256withRSA, and
            // its digest must be one of the SHA-1, SHA-256 or SHA-512 digests allowed at
            // generation.
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(key);
            signature.update(input);
            return signature.sign();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException |
                SignatureException | InvalidKeyException e) {
            LogUtils.exception(TAG, "sign", e, keyName, algorithm);
            return null;
        }
    }

    @Override
    public byte[] getPublicKey(final String keyName) {
        LogUtils.i(TAG, "getPublicKey, keyName: %s", keyName);
        try {
            Certificate certificate = keyStore.getCertificate(keyName);
            // Returns the encoded public key from the certificate stored with the pair. The result
            // is null when the alias has no certificate, as for AES keys or missing aliases.
            return certificate != null ? certificate.getPublicKey().getEncoded() : null;
        } catch (KeyStoreException e) {
            LogUtils.exception(TAG, "getPublicKey", e, keyName);
            return null;
        }
    }

    @Override
    public byte[] decrypt(byte[] key, String alias, byte[] input, String algorithm, byte[] iv) {
        // Works on a raw key outside the keystore; alias is used as the SecretKeySpec algorithm
        // name, not as a keystore alias.
        return AESUtils.decrypt(new SecretKeySpec(key, alias), input, algorithm, iv);
    }

    /**
     * Returns the loaded keystore, or null if loading failed in the constructor.
     */
    public KeyStore getKeyStore() {
        return keyStore;
    }
}

/*
 * Implements the crypto contract on top of a TeeKeyManager. Every stored key is tied to one user
 * by an alias made of a fixed prefix plus the user id. The constructor creates an RSA key pair
 * under that alias only when none exists, so an existing pair for the same user is reused.
 */
package com.brinorix.digitalkey.provider;

import com.brinorix.icce.tee.TeeKeyManager;

public class PkiProvider implements IPkiProvider {
    private final TeeKeyManager teeKeyManager;
    private final String userId;
    //签名需要
    public static final String ALGORITHM_SHA256_EC = "SHA256withECDSA";
    public static final String ALGORITHM_SHA256_RSA = "SHA256withRSA";

    private static final String KEY_NAME_KEY_PAIR = "KEY_NAME_KEY_PAIR_";

    public PkiProvider(String userId) {
        this.userId = userId;
        teeKeyManager = new TeeKeyManager();
        if (!teeKeyManager.isKeyExist(getKeyKeyPairName())) {
            teeKeyManager.generateKeyPair(getKeyKeyPairName(), "RSA");
        }
    }

    @Override
    public byte[] signWithPhoneKey(byte[] content) {
        // Signs with SHA256withRSA, which matches the RSA pair generated in the constructor.
        return teeKeyManager.sign(getKeyKeyPairName(), content, ALGORITHM_SHA256_RSA);
    }

    @Override
    public byte[] getPhonePublicKey() {
        return teeKeyManager.getPublicKey(getKeyKeyPairName());
    }

    @Override
    public byte[] decrypt(byte[] input, String transformation, byte[] iv) {
        // Passes the per-user alias, transformation and iv to TeeKeyManager.AESDecrypt.
        return teeKeyManager.AESDecrypt(getKeyKeyPairName(), input, transformation, iv);
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] key, String transformation, byte[] iv) {
        // Uses the caller's raw key bytes as an AES key in place of the stored alias;
        // transformation and iv pass through unchanged.
        return teeKeyManager.decrypt(input, "AES", key, transformation, iv);
    }

    private String getKeyKeyPairName(){
        // For userId "u1" the alias is KEY_NAME_KEY_PAIR_u1, and a null userId gives
        // KEY_NAME_KEY_PAIR_null.
        return KEY_NAME_KEY_PAIR + userId;
    }

}

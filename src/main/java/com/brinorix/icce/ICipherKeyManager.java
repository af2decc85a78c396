/*
 * Contract for a store of named keys: creating AES keys and key pairs, importing AES keys, AES
 * encryption and decryption with a caller-given scheme and IV, decryption, signing, removal and
 * existence checks.
 */
package com.brinorix.icce;

public interface ICipherKeyManager {

    void generateAES(String keyName);

    void generateKeyPair(String keyName, String password);

    void importAES(byte[] keyData, String keyName, boolean force);

    byte[] decrypt(byte[] input, String keyName, byte[] aad, String scheme, byte[] password);

    byte[] sign(String keyName, byte[] input, String password);

    byte[] AESDecrypt(String keyName, byte[] input, String scheme, byte[] iv);

    byte[] AESEncrypt(String keyName, byte[] input, String scheme, byte[] iv);

    void removeKey(String keyName);

    byte[] getPublicKey(String password);

    boolean isKeyExist(String keyName);
}

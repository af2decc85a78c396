/*
 * Encrypts or decrypts a byte buffer under a session key, returning an int.
 */
package com.brinorix.icce;

public interface ISessionCipher {

    int sessionEncrypt(byte[] key, byte[] data);

    int sessionDecrypt(byte[] key, byte[] data);
}

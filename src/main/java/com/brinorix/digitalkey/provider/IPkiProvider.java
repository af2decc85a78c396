/*
 * Phone-side crypto contract: signing, public-key export, and decryption either under a held key
 * or with caller-supplied key bytes.
 */
package com.brinorix.digitalkey.provider;

public interface IPkiProvider {
    byte[] signWithPhoneKey(byte[] content);

    byte[] getPhonePublicKey();

    byte[] decrypt(byte[] input, String transformation, byte[] iv);

    byte[] decrypt(byte[] input, byte[] key, String transformation, byte[] iv);
}

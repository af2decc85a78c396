/*
 * Mutable holder with public fields and no logic, nesting a CertExtension as keyData and a
 * CertSubject as subject.
 */
package com.quariria.key.protocol.model;

public class CertInfo {
  public CertExtension keyData;

  public String challenge;

  public String credential;

  public String deviceName;

  public String nonce;

  public String serialNumber;

  public String sessionKey;

  public String signature;

  public CertSubject subject;

  public long timestamp;

  public String version;
}

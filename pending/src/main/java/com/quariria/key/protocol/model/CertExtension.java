/*
 * Behaviorless holder with public mutable fields; CertInfo keeps one as keyData.
 */
package com.quariria.key.protocol.model;

public final class CertExtension {
  public String alias;

  public String algorithm;

  public byte[] payload;

  public String label;

  public int length;
}

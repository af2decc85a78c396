/*
 * Plain public key and value string pair, held by CertInfo as subject.
 */
package com.quariria.key.protocol.model;

public final class CertSubject {
  public String key;

  public String value;
}

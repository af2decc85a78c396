/*
 * Gives Gson, via getType, the List of CertItemBean type that RootOemCertListener uses to parse
 * the type 1, 2 and 3 certificate reply.
 */
package com.quariria.key.cert;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.CertItemBean;

import java.util.List;

/**
 * 根证书和OEM证书的类型转换.
 */
final class RootOemCertTypeToken extends TypeToken<List<CertItemBean>> {

  private RootOemCertListener listener;

   RootOemCertTypeToken(RootOemCertListener listener) {
    this.listener = listener;
  }
}

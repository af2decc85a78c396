/*
 * Supplies Gson, through getType, the type of a single CertItemBean so SeRootCertListener can
 * parse a one-object reply.
 */
package com.quariria.key.cert;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.CertItemBean;

/**
 * SeRoot证书的类型转换.
 */
final class CertItemTypeToken extends TypeToken<CertItemBean> {

  private SeRootCertListener listener;

  CertItemTypeToken(SeRootCertListener listener) {
    this.listener = listener;
  }
}

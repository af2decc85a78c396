/*
 * Gives Gson, via getType, the List of CertItemBean type that DeviceCsrCertListener needs to parse
 * the device-CSR certificate reply.
 */
package com.quariria.key.cert;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.CertItemBean;

import java.util.List;

/**
 * 根据DeviceCSR下载车端和手机端证书类型转换.
 */
final class DeviceCsrCertTypeToken extends TypeToken<List<CertItemBean>> {

  private DeviceCsrCertListener listener;

  DeviceCsrCertTypeToken(DeviceCsrCertListener listener) {
    this.listener = listener;
  }
}

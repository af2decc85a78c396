/*
 * Gives Gson, via getType, the List of CertItemBean type that VehicleDeviceCertListener needs to
 * parse the DVCSR certificate reply.
 */
package com.quariria.key.cert;

import com.google.gson.reflect.TypeToken;
import com.quariria.key.components.implementation.http.bean.CertItemBean;

import java.util.List;

/**
 * 根据DVCSR下载车端和手机端证书类型转换.
 */
final class VehicleDeviceCertTypeToken extends TypeToken<List<CertItemBean>> {

  private VehicleDeviceCertListener listener;

  VehicleDeviceCertTypeToken(VehicleDeviceCertListener listener) {
    this.listener = listener;
  }
}

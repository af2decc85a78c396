/*
 * Answers whether certificates of given numeric types are stored for a vin by reading them from
 * CertStore. A read counts as present only when its code is not -3, it reports success and it
 * carries data.
 */
package com.quariria.key.cert;

import com.quariria.key.store.CertStore;
import com.quariria.key.result.ApiResponse;

/**
 * 判断证书存在.
 */
public final class CertPresenceChecker {

  /**
   * 判断SERoot证书是否存在.
   * @param vinCode 钥匙id
   * @return 如果存在返回true
   */
  public static boolean hasSeRootCert(final String vinCode) {
    //判断SE-ROOT证书存不存在
    ApiResponse response = CertStore.getInstance().readCert(vinCode, 5);

    return response.getCode() != -3
        && response.isSuccess() && response.getData() != null;
  }

  /**
   * 判断OEM和ROOT证书是否存在.
   *
   * @param vinCode 钥匙id
   * @return true则是存在
   */
  public static boolean hasRootAndOemCerts(final String vinCode) {
    //判断ROOT证书存不存在
    ApiResponse response = CertStore.getInstance().readCert(vinCode, 1);
    // Type 1 is required. After it, type 2 is enough, or type 3 when type 2 is absent, so type 1
    // and type 3 stored with type 2 missing still returns true.
    if (response.getCode() == -3 ||
        !response.isSuccess() || response.getData() == null) {
      return false;
    }

    //判断VEHICLE-OEM证书存不存在
    response = CertStore.getInstance().readCert(vinCode, 2);
    if (response.getCode() == -3
        || !response.isSuccess() || response.getData() == null) {
      //判断APP证书存不存在
      response = CertStore.getInstance().readCert(vinCode, 3);
      if (response.getCode() == -3
          || !response.isSuccess() || response.getData() == null) {
        return false;
      }
    }

    return true;
  }


}

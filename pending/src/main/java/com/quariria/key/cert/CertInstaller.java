/*
 * Installs a batch of certificates for one vin in list order. Each bean is converted with
 * CertItemConverter and stored through CertStore, and then one outcome goes to the callback:
 * success once every item is stored, or an error carrying the first failing response's code and
 * message.
 */
package com.quariria.key.cert;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.http.bean.CertItemBean;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.cert.parse.CertItemConverter;
import com.quariria.key.store.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.util.DLog;

import java.util.List;

/**
 * 证书安装.
 */
public final class CertInstaller {

  /**
   * 将证书列表安装到系统.
   * @param vinCode  证书对应用户
   * @param certList 证书列表
   * @param callback 回调
   */
  public static void installCerts(String vinCode, List<CertItemBean> certList,
                                  QuaririaCallback callback) {
    boolean success = true;
    QuaririaException exception = new QuaririaException();
    for(CertItemBean certItem : certList){
      DLog.d("CertInstaller", certItem);

      ApiResponse apiResponse = CertStore.getInstance().installCert(vinCode,
          CertItemConverter.convert(certItem));
      // The first failure stops the loop, so later items are never attempted and earlier ones stay
      // installed. An empty list skips the loop and reports success.
      if (!apiResponse.isSuccess()) {
        //如果证书存不下来 取消操作 修改success 为false
        exception = new QuaririaException(apiResponse.getCode(),
            apiResponse.getMessage());
        success = false;
        break;
      }
    }
    if (success) {
      callback.onSuccess();
    } else {
      callback.onError(exception);
    }

  }
}

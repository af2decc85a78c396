/*
 * Handles the reply to the type 1, 2 and 3 certificate request. The clear JSON is parsed into a
 * list of CertItemBean, the first type-1 item is moved to the front, and CertInstaller stores the
 * list in that order and completes the callback. An empty body or a null list gives error 3003,
 * exceptions give 3003 with their message, and request failures pass their error code and text
 * through.
 */
package com.quariria.key.cert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.bean.CertItemBean;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * 下载根证书和OEM证书监听.
 */
final class RootOemCertListener implements DisposeDataListener {

  private PkiCertDownloader owner;
  private QuaririaCallback callback;
  private String vin;

  RootOemCertListener(final PkiCertDownloader owner,
                      final QuaririaCallback callback,
                      final String vin) {
    this.owner = owner;
    this.callback = callback;
    this.vin = vin;
  }

  @Override
  public final void onSuccess(final Object responseObj) {

    String res = ((SimpleResponse) responseObj).getClearJson();
    LogUtils.v("PKICertDownloader", "VEHICLE-OEM、ROOT 证书初始化下载结果：" + res);
    if (TextUtils.isEmpty(res)) {
      callback.onError(new QuaririaException(3003));
      return;
    }
    try {
      Type type = new RootOemCertTypeToken(this).getType();
      Gson gson = new GsonBuilder().create();
      List<CertItemBean> itemList = gson.fromJson(res, type);
      if (itemList == null) {
        callback.onError(new QuaririaException(3003));
        return;
      }
      //将根证书放置到列表的0号位置
      int rootCertIndex = 0;
      // Finds the first type-1 item. If there is none, the index stays 0 and the order is left
      // alone.
      for (int i = 0, size = itemList.size(); i < size; i++) {
        //证书类型 1为根证书
        if (itemList.get(i).getCertType() == 1) {
          rootCertIndex = i;
          break;
        }
      }
      // Swapping rather than removing keeps every item, so types [2, 3, 1] become [1, 3, 2].
      // Because installation stops at the first failure, the type-1 certificate is attempted
      // before the rest.
      if (rootCertIndex < itemList.size() && rootCertIndex != 0) {
        Collections.swap(itemList, rootCertIndex, 0);
      }

      // An empty list installs nothing and still reports success.
      CertInstaller certInstaller = new CertInstaller();
      certInstaller.installCerts(vin, itemList, callback);
    } catch (Exception e) {
      e.printStackTrace();
      callback.onError(
          new QuaririaException(3003, e.getMessage()));
    }
  }

  @Override
  public final void onFailure(final OkHttpException failuerMsg) {
    LogUtils.e("PKICertDownloader", failuerMsg.toString());
    callback.onError(new QuaririaException(failuerMsg.getErrorCode(), failuerMsg.toString()));
  }
}

/*
 * Handles the reply to the SE-ROOT CSR request sent by ensureCerts. The clear JSON is parsed as a
 * single CertItemBean, wrapped in a one-item list and installed through CertInstaller, which
 * completes the callback. An empty body gives error 3003, parse or install exceptions give 3003
 * with the exception message, and request failures pass their error code and text through.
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
import java.util.ArrayList;
import java.util.List;

/**
 * 下载SERoot证书监听类.
 */
final class SeRootCertListener implements DisposeDataListener {

  private PkiCertDownloader owner;
  private QuaririaCallback callback;
  private String vin;

  SeRootCertListener(PkiCertDownloader owner, QuaririaCallback callback, String vin) {
    this.owner = owner;
    this.callback = callback;
    this.vin = vin;
  }

  @Override
  public final void onSuccess(final Object responseObj) {
    String res = ((SimpleResponse) responseObj).getClearJson();
    LogUtils.v("PKICertDownloader", "SE-ROOT证书初始化下载结果：" + res);
    if (TextUtils.isEmpty(res)) {
      callback.onError(new QuaririaException(3003));
      return;
    }
    try {
      // CertItemTypeToken yields the plain CertItemBean type rather than a list type.
      Type type = new CertItemTypeToken(this).getType();
      Gson gson = new GsonBuilder().create();
      CertItemBean certItemBean = gson.fromJson(res, type);
      // The reply holds one object, not an array, so it is wrapped to fit installCerts, which
      // takes a list.
      List<CertItemBean> itemList = new ArrayList<>();
      itemList.add(certItemBean);

      //安装证书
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
    failuerMsg.printStackTrace();
    callback.onError(new QuaririaException(failuerMsg.getErrorCode(), failuerMsg.toString()));
  }
}

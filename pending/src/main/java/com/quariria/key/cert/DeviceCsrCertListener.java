/*
 * Handles the reply to the device-CSR certificate request. The clear JSON from SimpleResponse is
 * parsed into a list of CertItemBean, and the key slot number from valid type-6 items is recorded
 * in SPHelper. The whole list then goes to CertInstaller, which completes the callback. An empty
 * body or any exception during parsing, storing or installing becomes error 3003, while request
 * failures pass their error code and text through.
 */
package com.quariria.key.cert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.bean.CertItemBean;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.SPHelper;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 根据DeviceCSR下载车端和手机端证书监听器.
 */
final class DeviceCsrCertListener implements DisposeDataListener {

  private PkiCertDownloader owner;
  private QuaririaCallback callback;
  private String vin;

  DeviceCsrCertListener(PkiCertDownloader owner, QuaririaCallback callback, String vin) {
    this.owner = owner;
    this.callback = callback;
    this.vin = vin;
  }

  @Override
  public final void onSuccess(final Object responseObj) {
    String res = ((SimpleResponse) responseObj).getClearJson();
    LogUtils.v("PKICertDownloader", "根据DeviceCSR下载车端和手机端证书结果：" + res);
    if (TextUtils.isEmpty(res)) {
      callback.onError(new QuaririaException(3003));
      return;
    }
    try {
      Type type = new DeviceCsrCertTypeToken(this).getType();
      Gson gson = new GsonBuilder().create();
      List<CertItemBean> itemList = gson.fromJson(res, type);

      // A null list skips slot saving, but installCerts then iterates it and throws, so the catch
      // below reports 3003.
      if (itemList != null) {
        for (CertItemBean itemBean : itemList) {
          if (itemBean.getCertType() == 6) {
            if (itemBean.isValidNo()) {
              LogUtils.d("PKICertDownloader",
                  "64 operation: update key slot NO:" + itemBean.getKeySlotNO());
              // The preference key is the vin joined directly to the account's userId2, so "V1"
              // and "U9" give "V1U9". Every valid type-6 item writes that same key, so the last
              // one wins, and the slot number is stored as a string.
              SPHelper.getIns(InitBusiness.getContext()).setKeySlotNo(
                  vin + AccountCache.getInstance().ensureLoaded(InitBusiness.getContext())
                      .getUserId2(),
                  itemBean.getKeySlotNO() + "");
            }
          }
        }
      }

      //安装证书
      CertInstaller certInstaller = new CertInstaller();
      certInstaller.installCerts(vin, itemList, callback);
    } catch (Exception e) {
      e.printStackTrace();
      callback.onError(new QuaririaException(3003));
    }
  }

  @Override
  public final void onFailure(final OkHttpException failuerMsg) {
    callback.onError(new QuaririaException(failuerMsg.getErrorCode(), failuerMsg.toString()));
  }
}

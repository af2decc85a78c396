/*
 * Handles the reply to the DVCSR certificate request. The clear JSON is parsed into a list of
 * CertItemBean, the key slot number of each valid type-6 item is saved in SPHelper, and the whole
 * list is installed through CertInstaller, which completes the callback. An empty body or any
 * parse, storage or install exception becomes error 3003 after logging, while request failures
 * pass their error code and text through.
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
 * 根据DVCSR下载车端和手机端证书监听.
 */
final class VehicleDeviceCertListener implements DisposeDataListener {

  private PkiCertDownloader owner;
  private QuaririaCallback callback;
  private String vin;

  VehicleDeviceCertListener(PkiCertDownloader owner,
                            QuaririaCallback callback, String vin) {
    this.owner = owner;
    this.callback = callback;
    this.vin = vin;
  }

  @Override
  public final void onSuccess(final Object responseObj) {
    String res = ((SimpleResponse) responseObj).getClearJson();
    LogUtils.v("PKICertDownloader", "签发车端和手机端证书结果：" + res);
    if (TextUtils.isEmpty(res)) {
      callback.onError(new QuaririaException(3003));
      return;
    }
    try {
      Type type = new VehicleDeviceCertTypeToken(this).getType();
      Gson gson = new GsonBuilder().create();
      List<CertItemBean> itemList = gson.fromJson(res, type);
      //此处把keySlotNo保存起来
      if (itemList != null) {
        for (CertItemBean itemBean : itemList) {
          if (itemBean.getCertType() == 6) {
            if (itemBean.isValidNo()) {
              LogUtils.d("PKICertDownloader",
                  "62 operation, update key slot NO:" + itemBean.getKeySlotNO());
              // The key is the vin followed directly by the account's userId2, matching what
              // DeviceCsrCertListener writes. With several valid type-6 items, the last one's slot
              // number is kept, stored as a string.
              SPHelper.getIns(InitBusiness.getContext()).setKeySlotNo(
                  vin + AccountCache.getInstance().
                      ensureLoaded(InitBusiness.getContext()).getUserId2(),
                  itemBean.getKeySlotNO() + "");
            }
          }
        }
      }

      //安装证书
      CertInstaller certInstaller = new CertInstaller();
      certInstaller.installCerts(vin, itemList, callback);
    } catch (Exception e) {
      LogUtils.e("PKICertDownloader", "签发车端和手机端证书错误：" + e.toString());
      e.printStackTrace();
      callback.onError(new QuaririaException(3003));
    }
  }

  @Override
  public final void onFailure(final OkHttpException failuerMsg) {
    LogUtils.e("PKICertDownloader", "签发车端和手机端证书错误：" + failuerMsg.toString());
    callback.onError(new QuaririaException(failuerMsg.getErrorCode(), failuerMsg.toString()));
  }
}

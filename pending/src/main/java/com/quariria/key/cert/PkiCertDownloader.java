/*
 * Drives certificate provisioning for a vin. It checks which certificates CertStore already holds,
 * asks RequestCenter for what is missing, and lets the listener classes parse the replies and
 * install them through CertInstaller. ensureCerts and prepareCerts both fetch the type 1, 2 and 3
 * certificates first and rerun themselves on success, so the next step sees them stored.
 * ensureCerts then requests the SE-ROOT certificate from a type-5 CSR, while prepareCerts gets
 * certificate info from CertFetchTask and requests vehicle and device certificates from a type-6
 * CSR. Failures at each step end in the caller's onError.
 */
package com.quariria.key.cert;

import android.content.Context;
import android.util.Base64;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleMacLoader;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.security.cert.bean.CertInfo;
import com.quariria.key.store.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.sdk.SDKInfo;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.NetTool;

import java.util.ArrayList;

/**
 * PKI证书申请
 */
public final class PkiCertDownloader {

  /**
   * 确保OEM、ROOT、SE-ROOT证书正常.
   *
   * @param vin 钥匙id
   * @param callback 回调
   */
  public final void ensureCerts(final String vin, final QuaririaCallback callback) {
    //判断是否需要下载证书
    if (CertPresenceChecker.hasRootAndOemCerts(vin)
        && CertPresenceChecker.hasSeRootCert(vin)) {
      //相关证书都有 直接回调成功
      LogUtils.d("PKICertDownloader", "已有SE-ROOT, ROOT, VEHICLE-OEM Cert");
      callback.onSuccess();
    } else if (!CertPresenceChecker.hasRootAndOemCerts(vin)) {
      //没有ROOT和VEHICLE-OEM
      LogUtils.d("PKICertDownloader", "没有ROOT, VEHICLE-OEM Cert，准备下载...");
      downloadRootOemCerts(vin, new QuaririaCallback() {
        @Override
        public final void onSuccess() {
          // Rerunning re-reads the store, so if the SE-ROOT certificate is still missing after
          // this download, the branch below is reached.
          ensureCerts(vin, callback);
        }

        @Override
        public final void onError(final QuaririaException e) {
          callback.onError(e);
        }
      });
    } else if (!CertPresenceChecker.hasSeRootCert(vin)) {

      //有ROOT和VEHICLE-OEM但是缺少SE-ROOT
      CertInfo certInfo = new CertInfo();
      // Takes the first eight characters of ByteTools.hexBytes2String applied to the device id
      // bytes; substring throws if that text is shorter than eight.
      String deviceIdPrefix = ByteTools.hexBytes2String(
          CertStore.getInstance().getDeviceId().getBytes()).substring(0, 8);
      // Dots are stripped from brand and model so that dots only separate the four fields. For
      // example, brand "A.B" and model "C1" give "M.AB.C1." followed by the prefix.
      certInfo.subject =
          "M." + SDKInfo.getPhoneBrand().replace(".", "")
              + "." + SDKInfo.getPhoneModel().replace(".", "")
              + "." + deviceIdPrefix;
      LogUtils.e("PKICertDownloader", "生成SeRoot CertificateInfo==" + certInfo.subject);
      LogUtils.e("PKICertDownloader", "没有SERoot证书，准备下载");
      ApiResponse<byte[]> apiResponse =
          CertStore.getInstance().createCsr(vin, 5, certInfo);
      if (!apiResponse.isSuccess()) {
        callback.onError(new QuaririaException(apiResponse.getCode()));
        return;
      }

      //使用csr申请SERoot下载证书
      byte[] serialData = apiResponse.getData();
      // The CSR bytes are sent as Base64 with NO_WRAP, so the string has no line breaks.
      // SeRootCertListener installs the reply and completes the callback.
      RequestCenter.downloadSeRootCertWithCSR(Base64.encodeToString(serialData, Base64.NO_WRAP),
          new SeRootCertListener(this, callback, vin));
      return;
    }
  }

   /**
   * 确保相关证书存在，不存在根据DeviceCSR去申请.
   * @param vin 钥匙id
   * @param keyStatusBean 钥匙状态
   * @param callback  回调
   */
  public final void prepareCerts(final String vin, final KeyStatusBean keyStatusBean,
                                 final QuaririaCallback callback) {
    //判断是否需要下载证书
    Context context = InitBusiness.getContext();
    // Falls back to the context kept in RuntimeCache when InitBusiness has none, because the
    // network check needs one.
    if (null == context) {
      context = RuntimeCache.getInstance().getAppContext();
    }
    if (!NetTool.isNetOK(context)) {
      LogUtils.e("PKICertDownloader", "证书不全且没有可用网络，连接失败...");
      callback.onError(new QuaririaException(4000));
      return;
    }
    // Unlike ensureCerts, this path does not check for the SE-ROOT certificate.
    if (!CertPresenceChecker.hasRootAndOemCerts(vin)) {
      //从服务器获取
      LogUtils.e("PKICertDownloader", "缺少ROOT、VEHICLE_OEM证书，开始下载...");
      downloadRootOemCerts(vin, new QuaririaCallback() {
        @Override
        public final void onSuccess() {
          LogUtils.d("PKICertDownloader", "ROOT、VEHICLE_OEM证书，下载成功...");
          // Rerunning repeats the network check and reaches the else branch once the certificates
          // are stored.
          prepareCerts(vin, keyStatusBean, callback);
        }

        @Override
        public final void onError(final QuaririaException e) {
          callback.onError(e);
        }
      });
    } else {
      // CertFetchTask supplies the CertInfo that UserCertDownloadListener turns into a device-CSR
      // request for this vin.
      CertFetchTask certTask = new CertFetchTask();
      certTask.fetchCertInfo(vin, keyStatusBean,
          new UserCertDownloadListener(this, vin, callback));
    }
  }

  /**
   * Requests the same three types, 1, 2 and 3, that hasRootAndOemCerts reads. RootOemCertListener
   * installs the reply before the callback runs.
   */
  private void downloadRootOemCerts(String vin, QuaririaCallback callback) {
    ArrayList<Integer> keyType = new ArrayList<>();
    keyType.add(1);
    keyType.add(2);
    keyType.add(3);
    RequestCenter.downloadRootOEMCertificate(keyType,
        new RootOemCertListener(this, callback, vin));
  }

  /**
   * 使用DVCSR下载证书.
   * @param vin 钥匙
   * @param dvcsrData dvcsrData
   * @param certInfo certInfo
   * @param callback 回调
   */
  public final void downloadVehicleAndDeviceCertsWithDvcsr(final String vin, byte[] dvcsrData,
                                                           CertInfo certInfo,
                                                           final QuaririaCallback callback) {
    // The type-6 CSR from CertStore is sent together with the caller's DVCSR, both as Base64
    // without line breaks. VehicleDeviceCertListener saves the slot number and installs the reply.
    ApiResponse<byte[]> certReqApiResponse =
        CertStore.getInstance().createCsr(vin, 6, certInfo);
    if (!certReqApiResponse.isSuccess()) {
      callback.onError(new QuaririaException(certReqApiResponse.getCode()));
      return;
    }

    byte[] certReqData = certReqApiResponse.getData();
    //请求车端和手机端证书
    RequestCenter.downloadVehicleAndDeviceCertsWithDVCSR(vin,
        Base64.encodeToString(dvcsrData, Base64.NO_WRAP),
        Base64.encodeToString(certReqData, Base64.NO_WRAP),
        new VehicleDeviceCertListener(this, callback, vin));
  }

  /**
   * 使用DeviceCSR下载证书.
   * @param vin 钥匙
   * @param certInfo certInfo
   * @param callback 回调
   */
  public final void downloadVehicleAndDeviceCertsWithDeviceCsr(final String vin,
                                                               CertInfo certInfo,
                                                               final QuaririaCallback callback) {
    // Creates the same type-6 CSR as the DVCSR path, but only this CSR is sent, and
    // DeviceCsrCertListener handles the reply.
    ApiResponse<byte[]> certReqApiResponse =
        CertStore.getInstance().createCsr(vin, 6, certInfo);
    if (!certReqApiResponse.isSuccess()) {
      callback.onError(new QuaririaException(certReqApiResponse.getCode()));
      return;
    }
    byte[] certReqData = certReqApiResponse.getData();
    // The MAC lookup started next runs on its own: its result is only logged and never reaches the
    // callback.
    RequestCenter.downloadVehicleAndDeviceCertsWithDeviceCSR(vin,
        Base64.encodeToString(certReqData, Base64.NO_WRAP),
        new DeviceCsrCertListener(this, callback, vin));
    //获取mac地址
    VehicleMacLoader.fetchMacByVin(vin, new QuaririaCallback() {
      @Override
      public final void onSuccess() {
        LogUtils.i(this, "mac address request success");
      }

      @Override
      public final void onError(QuaririaException e) {
        LogUtils.i(this, "mac address request failure");
      }
    });
  }

}

/*
 * Bridges CertFetchTask to PkiCertDownloader. Fetched CertInfo starts the device-CSR certificate
 * download for keyId, and that download's result reaches the original callback through
 * ForwardingCallback, while a fetch error goes to that callback directly.
 */
package com.quariria.key.cert;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.security.cert.bean.CertInfo;

/**
 * 用户证书下载监听回调.
 */
final class UserCertDownloadListener implements CertFetchTask.CertFetchListener {

  private String keyId;
  private PkiCertDownloader owner;
  /**
   * Package-private so ForwardingCallback can read it; it holds the callback that was given to
   * prepareCerts.
   */
  final QuaririaCallback callback;

  UserCertDownloadListener(PkiCertDownloader owner,
                           String keyId, QuaririaCallback callback) {
    this.owner = owner;
    this.keyId = keyId;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(final CertInfo certInfo) {
    LogUtils.d("PKICertDownloader", "ROOT、VEHICLE_OEM证书存在，开始下载用户证书...");
    //下载用户证书
    owner.downloadVehicleAndDeviceCertsWithDeviceCsr(this.keyId,
        certInfo,
        new ForwardingCallback(this));
  }

  @Override
  public final void onError(final QuaririaException e) {
    //抛出异常
    callback.onError(e);
  }
}

/*
 * Relays success and error unchanged to the callback held by the owning UserCertDownloadListener,
 * so the device-CSR download in PkiCertDownloader completes the caller's original request.
 */
package com.quariria.key.cert;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.exception.QuaririaException;

/**
 * 转发回调.
 */
final class ForwardingCallback implements QuaririaCallback  {

  private UserCertDownloadListener owner;

  ForwardingCallback(final UserCertDownloadListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess() {
    owner.callback.onSuccess();
  }

  @Override
  public final void onError(final QuaririaException e) {
    owner.callback.onError(e);
  }
}

/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.belnoria.belnoria.base.presenter;

public interface IScanQrCodePresenter {
}

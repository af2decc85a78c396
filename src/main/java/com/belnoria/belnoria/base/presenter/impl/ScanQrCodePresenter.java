/*
 * Adds no members; it only binds ScanQrCodeView to the ComIovPresenter base and the empty
 * IScanQrCodePresenter interface.
 */
package com.belnoria.belnoria.base.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.presenter.IScanQrCodePresenter;
import com.belnoria.belnoria.base.view.impl.ScanQrCodeView;

public class ScanQrCodePresenter extends ComIovPresenter<ScanQrCodeView> implements IScanQrCodePresenter {

}

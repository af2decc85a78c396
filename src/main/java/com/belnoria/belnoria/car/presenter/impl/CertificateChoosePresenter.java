/*
 * Presenter for the certificate-choice view, adding nothing to the ComIovPresenter base.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.impl.CertificateChooseView;

public class CertificateChoosePresenter extends ComIovPresenter<CertificateChooseView> {

}

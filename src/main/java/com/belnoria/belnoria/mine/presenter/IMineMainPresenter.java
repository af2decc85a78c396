/*
 * Empty interface that declares no methods for implementers.
 */
package com.belnoria.belnoria.mine.presenter;

public interface IMineMainPresenter {
}

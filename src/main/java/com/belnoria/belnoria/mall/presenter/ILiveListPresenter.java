/*
 * Declares no methods, so it adds nothing an implementer must provide.
 */
package com.belnoria.belnoria.mall.presenter;

public interface ILiveListPresenter {
}

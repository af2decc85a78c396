/*
 * Empty presenter interface that declares no methods for implementers to provide.
 */
package com.belnoria.belnoria.find.presenter;

public interface IFindMainPresenter {

}

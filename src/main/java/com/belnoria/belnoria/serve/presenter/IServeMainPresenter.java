/*
 * Marker interface with no members for the serve main presenter.
 */
package com.belnoria.belnoria.serve.presenter;

public interface IServeMainPresenter {
}

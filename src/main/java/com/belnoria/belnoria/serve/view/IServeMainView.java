/*
 * Empty interface with no methods, for the serve module's main view.
 */
package com.belnoria.belnoria.serve.view;

public interface IServeMainView {
}

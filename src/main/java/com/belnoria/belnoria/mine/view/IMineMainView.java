/*
 * Empty view interface for the main mine screen; it declares no methods.
 */
package com.belnoria.belnoria.mine.view;

public interface IMineMainView {

}

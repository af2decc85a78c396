/*
 * Contract for a browser view to handle a back request and return a boolean result.
 */
package com.belnoria.belnoria.base.view;

public interface IComBrowserView {
    boolean handleGoBack();
}

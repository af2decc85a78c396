/*
 * Contract with a single enableClick callback for a reservation view.
 */
package com.belnoria.belnoria.base.view;

public interface IReserveDriverView {
    void enableClick();
}

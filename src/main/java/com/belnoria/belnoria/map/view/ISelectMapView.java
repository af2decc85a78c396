/*
 * View contract DistributorView2 uses to toggle between map and list display.
 */
package com.belnoria.belnoria.map.view;

public interface ISelectMapView {
    void showMapView(boolean show);

    boolean isMapSelected();
}

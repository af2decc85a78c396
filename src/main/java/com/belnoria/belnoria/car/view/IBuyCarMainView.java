/*
 * A view implements this to receive an int flag that controls the love-car button.
 */
package com.belnoria.belnoria.car.view;

public interface IBuyCarMainView {
    void showLoveCarBtnView(int needShowLoveCarBtn);
}

/*
 * Callbacks updating the mall home background per tab and showing the cart count.
 */
package com.belnoria.belnoria.mall.view;

public interface IMallMainView {
    void RefreshMallBg(boolean isTop, int position);

    void onCartCount(int cartCount);

}

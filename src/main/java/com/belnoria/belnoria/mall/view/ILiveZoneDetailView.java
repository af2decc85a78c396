/*
 * Callback passing the cart count to the live zone detail screen.
 */
package com.belnoria.belnoria.mall.view;

public interface ILiveZoneDetailView {
    void onCartCount(Integer cartCount);
}

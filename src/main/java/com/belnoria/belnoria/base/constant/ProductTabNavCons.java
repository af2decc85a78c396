/*
 * Two int tab identifiers: 1 for maintenance and 2 for warranty.
 */
package com.belnoria.belnoria.base.constant;

public class ProductTabNavCons {
    /**
     * 保养
     */
    public static final int PRODUCT_TAB_NAV_MAINTENANCE = 1;

    /**
     * 质保
     */
    public static final int PRODUCT_TAB_NAV_WARRANTY = 2;
}

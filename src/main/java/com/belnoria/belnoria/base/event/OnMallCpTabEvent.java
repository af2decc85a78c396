/*
 * Wraps a single product tab navigation bean, passed to the constructor or set afterwards.
 */
package com.belnoria.belnoria.base.event;

import com.belnoria.belnoria.bean.mall.ProductTabNavBean;

public class OnMallCpTabEvent {
   private ProductTabNavBean productTabNavBean;

    public OnMallCpTabEvent(ProductTabNavBean productTabNavBean) {
        this.productTabNavBean = productTabNavBean;
    }

    /**
     * With this form the bean stays null, and getProductTabNavBean returns null until the setter
     * runs.
     */
    public OnMallCpTabEvent() {
    }

    public ProductTabNavBean getProductTabNavBean() {
        return productTabNavBean;
    }

    public void setProductTabNavBean(ProductTabNavBean productTabNavBean) {
        this.productTabNavBean = productTabNavBean;
    }
}

/*
 * Carries one product tab navigation bean, supplied either at construction or later through the
 * setter.
 */
package com.belnoria.belnoria.base.event;

import com.belnoria.belnoria.bean.mall.ProductTabNavBean;

public class OnMallCpSecondTabEvent {
   private ProductTabNavBean productTabNavBean;

    public OnMallCpSecondTabEvent(ProductTabNavBean productTabNavBean) {
        this.productTabNavBean = productTabNavBean;
    }

    /**
     * Leaves the bean null until setProductTabNavBean is called, so the getter returns null before
     * then.
     */
    public OnMallCpSecondTabEvent() {
    }

    public ProductTabNavBean getProductTabNavBean() {
        return productTabNavBean;
    }

    public void setProductTabNavBean(ProductTabNavBean productTabNavBean) {
        this.productTabNavBean = productTabNavBean;
    }
}

/*
 * Wraps a shipment record: an outer object with a logistics type, and a nested Entity carrying the
 * carrier code, carrier name, tracking number and a list of status items. Callers reach the status
 * list through getLogistics().getItems(), so both levels must be checked for null.
 */
package com.belnoria.belnoria.base.entity;

import java.util.List;

public class LogisticsEntity {

    private Entity logistics;
    /**
     * Boxed Long, so it is null when absent rather than 0.
     */
    private Long logisticsType;

    public Entity getLogistics() {
        return logistics;
    }

    public Long getLogisticsType() {
        return logisticsType;
    }

    public void setLogistics(Entity logistics) {
        this.logistics = logistics;
    }

    public void setLogisticsType(Long logisticsType) {
        this.logisticsType = logisticsType;
    }

    public static class Entity {

        /**
         * Never initialised here; it is null until setItems is called, and the reference passed in
         * is stored directly.
         */
        private List<LogisticsStatusEntity> items;
        private String shippingCompanyCode;
        private String shippingCompanyName;
        private String shippingSn;

        public List<LogisticsStatusEntity> getItems() {
            return items;
        }

        public String getShippingCompanyCode() {
            return shippingCompanyCode;
        }

        public String getShippingCompanyName() {
            return shippingCompanyName;
        }

        public String getShippingSn() {
            return shippingSn;
        }

        public void setItems(List<LogisticsStatusEntity> items) {
            this.items = items;
        }

        public void setShippingCompanyCode(String shippingCompanyCode) {
            this.shippingCompanyCode = shippingCompanyCode;
        }

        public void setShippingCompanyName(String shippingCompanyName) {
            this.shippingCompanyName = shippingCompanyName;
        }

        public void setShippingSn(String shippingSn) {
            this.shippingSn = shippingSn;
        }
    }

}

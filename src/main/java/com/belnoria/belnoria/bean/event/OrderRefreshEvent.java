/*
 * Mutable event naming an order id and a group id. Neither constructor sets the group id, so it is
 * filled only through setGroupId.
 */
package com.belnoria.belnoria.bean.event;

public class OrderRefreshEvent {

    private String groupId;
    private String orderId;

    public OrderRefreshEvent() {

    }

    public OrderRefreshEvent(String id) {
        orderId = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

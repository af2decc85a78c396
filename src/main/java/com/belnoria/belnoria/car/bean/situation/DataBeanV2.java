/*
 * Holds a string id, a name and one ItemsBeanV2 value.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class DataBeanV2 implements Serializable {

    private String id;
    /**
     * A single object, not the list of children that CarSituationListData holds.
     */
    private ItemsBeanV2 items;
    private String name;

    public String getId() {
        return id;
    }

    public ItemsBeanV2 getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ItemsBeanV2 items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Describes one named node with a string id and a list of child nodes of the same type. Lists can
 * nest to any depth, so each entry can itself hold further entries.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class CarSituationListData implements Serializable {

    private String id;
    /**
     * Each child is another CarSituationListData, which makes the structure a tree.
     */
    private List<CarSituationListData> items;
    private String name;

    public String getId() {
        return id;
    }

    public List<CarSituationListData> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<CarSituationListData> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Models one specification group with an id, a name, its list of SpecItem values and two mutable
 * boolean flags, selected and isShow. Every member is a plain field accessor. No method here
 * computes or checks anything, so nothing in this class keeps the flags of a group consistent with
 * those of its items.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecificationBean implements Serializable {
    private List<SpecItem> items;
    private String specId;
    private String specName;
    private boolean selected;
    private boolean isShow;

    public List<SpecItem> getItems() {
        return items;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setItems(List<SpecItem> items) {
        this.items = items;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The accessor pair is named show (isShow/setShow) while the field itself keeps the name
     * isShow.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * One value inside a group, with its own specId that nothing here checks against the enclosing
     * group's specId; checked and enabled are independent mutable flags with no link enforced
     * between them.
     */
    public static class SpecItem implements Serializable {

        private String id;
        private String name;
        private List<String> repelItems;
        private String specId;
        private boolean checked;
        private boolean enabled;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list reference, null when never set.
         */
        public List<String> getRepelItems() {
            return repelItems;
        }

        public String getSpecId() {
            return specId;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRepelItems(List<String> repelItems) {
            this.repelItems = repelItems;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }


}

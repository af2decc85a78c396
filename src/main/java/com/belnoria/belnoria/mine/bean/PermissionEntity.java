/*
 * Groups a set of permission strings under one item name, with an integer status and a
 * description. The constructor sets all four, and each setter replaces one.
 */
package com.belnoria.belnoria.mine.bean;

public class PermissionEntity {
    private String itemName;
    /**
     * The array is stored and returned by reference, so changes a caller makes to its elements
     * show up in this object.
     */
    private String[] permissions;
    private int status;
    private String description;

    public PermissionEntity(String itemName, String[] permissions, int status, String description) {
        this.itemName = itemName;
        this.permissions = permissions;
        this.status = status;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getItemName() {
        return itemName;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

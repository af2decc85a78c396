/*
 * Holds three plain string values with accessors and no logic, in a serializable form.
 */
package com.belnoria.belnoria.bean.msg;

import java.io.Serializable;

public class ExtrasBean implements Serializable{

    private String entityId;
    private String intentType;
    private String type;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getIntentType() {
        return intentType;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

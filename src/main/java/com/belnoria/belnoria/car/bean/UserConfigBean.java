/*
 * Holds one named configuration entry with a status string, a map of values and a list of maps for
 * supported functions. The getters return the same map and list objects the setters stored, so
 * edits made through them change this bean.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserConfigBean implements Serializable {

    private String configName;
    /**
     * Serializing this bean succeeds only if every value in this map, and in each
     * supportedFunctions map, is itself serializable.
     */
    private Map<String,Object> configValue;
    private String status;
    private List<Map<String,Object>> supportedFunctions;

    public String getConfigName() {
        return configName;
    }

    public Map<String,Object> getConfigValue() {
        return configValue;
    }

    public String getStatus() {
        return status;
    }

    public List<Map<String,Object>> getSupportedFunctions() {
        return supportedFunctions;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigValue(Map<String,Object> configValue) {
        this.configValue = configValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportedFunctions(List<Map<String,Object>> supportedFunctions) {
        this.supportedFunctions = supportedFunctions;
    }
}

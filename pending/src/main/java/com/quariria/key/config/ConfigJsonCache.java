/*
 * Process-wide holder for the parsed JSON config, which ConfigJsonManager writes and reads;
 * readers never get null back.
 */
package com.quariria.key.config;

import com.quariria.key.config.vehiclecommand.bean.JsonConfigResponse;

public class ConfigJsonCache {
    private static volatile ConfigJsonCache singleton;
    private JsonConfigResponse jsonConfig;

    /**
     * With nothing stored, each call makes a new empty response that is not kept, so changes made
     * to it are lost.
     */
    public JsonConfigResponse getJsonConfig() {
        if (jsonConfig == null) {
            return new JsonConfigResponse();
        }

        return jsonConfig;
    }

    private ConfigJsonCache() {
    }

    /**
     * Double-checked locking; the volatile field lets other threads see a fully built instance.
     */
    public static ConfigJsonCache get() {
        if (singleton == null) {
            synchronized (ConfigJsonCache.class) {
                if (singleton == null) {
                    singleton = new ConfigJsonCache();
                }
            }
        }
        return singleton;
    }

    public void setJsonConfig(JsonConfigResponse jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

}

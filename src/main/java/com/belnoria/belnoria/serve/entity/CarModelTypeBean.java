/*
 * Holds a car model's code and name, the series code and display name, and a numeric id. The class
 * is Serializable, so instances can be written with Java serialization.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

public class CarModelTypeBean implements Serializable {

    /**
     * A boxed Long, so an unset id stays null, and unboxing it into a long then throws
     * NullPointerException.
     */
    private Long id;
    private String modelCode;
    private String modelName;
    private String seriesCode;
    private String seriesShowName;

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesShowName() {
        return seriesShowName;
    }

    public Long getid() {
        return id;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesShowName(String seriesShowName) {
        this.seriesShowName = seriesShowName;
    }

    public void setid(Long id) {
        this.id = id;
    }
}

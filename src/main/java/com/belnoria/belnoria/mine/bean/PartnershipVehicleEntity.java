/*
 * Holds one vehicle series entry: an id, a series code and name, and a list of carousel picture
 * URLs. Each is exposed through a plain getter and setter.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;

public class PartnershipVehicleEntity {

    /**
     * carouselPictureUrl : ["string"]
     * id : 860b537de6e1c88fb3a8a44180d72e36
     * seriesCode : string
     * seriesName : string
     */

    private List<String> carouselPictureUrl;
    private String id;
    private String seriesCode;
    private String seriesName;

    /**
     * Returns the stored list itself, which is null until set, so callers that iterate it must
     * check for null first.
     */
    public List<String> getCarouselPictureUrl() {
        return carouselPictureUrl;
    }

    public String getId() {
        return id;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setCarouselPictureUrl(List<String> carouselPictureUrl) {
        this.carouselPictureUrl = carouselPictureUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}

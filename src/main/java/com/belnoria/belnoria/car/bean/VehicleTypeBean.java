/*
 * Holds four strings describing a vehicle's type: an energy type display name, an engine number, a
 * tag type and a VIN. Each field stays null until set, and the accessors store and return values
 * without any checks or conversion.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class VehicleTypeBean implements Serializable {

    private String energyTypeDisplayName;
    private String engineNumber;
    private String tagType;
    private String vin;

    public String getEnergyTypeDisplayName() {
        return energyTypeDisplayName;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getTagType() {
        return tagType;
    }

    public String getVin() {
        return vin;
    }

    public void setEnergyTypeDisplayName(String energyTypeDisplayName) {
        this.energyTypeDisplayName = energyTypeDisplayName;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

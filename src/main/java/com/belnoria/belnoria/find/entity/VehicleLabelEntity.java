/*
 * Community entity subtype whose community type is always "11".
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

public class VehicleLabelEntity extends BaseCommunityEntity {

    @Override
    public String getCommunityType() {
        return "11";
    }


}

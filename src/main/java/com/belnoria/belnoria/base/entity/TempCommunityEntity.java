/*
 * Gives BaseCommunityEntity a concrete form whose only own state is a community type string.
 */
package com.belnoria.belnoria.base.entity;

/**
 * 临时对象实体类
 */
public class TempCommunityEntity extends BaseCommunityEntity {

    public TempCommunityEntity(){}

    public TempCommunityEntity(String communityType){
        this.communityType = communityType;
    }

    private String communityType;

    /**
     * Overrides the parent getter and turns null into empty text, which is the case after the
     * no-argument constructor.
     */
    @Override
    public String getCommunityType() {
        return communityType == null?"":communityType;
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }


}

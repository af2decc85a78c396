/*
 * ReputationBean variant whose only change is reporting community type "7".
 */
package com.belnoria.belnoria.find.entity;

/**
 * 我的 口碑
 */
public class MyReputationBean extends ReputationBean{


    @Override
    public String getCommunityType() {
        return "7";
    }
}

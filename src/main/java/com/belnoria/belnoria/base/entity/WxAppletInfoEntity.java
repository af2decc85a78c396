/*
 * Carries an open id string and a map of named values alongside it, as a serializable holder whose
 * only behavior is getting and setting those two fields.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.HashMap;

public class WxAppletInfoEntity implements Serializable {

    private String OpenId;

    private HashMap<String, Object> openIdMap;

    public String getOpenId() {
        return OpenId;
    }

    public HashMap<String, Object> getOpenIdMap() {
        return openIdMap;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public void setOpenIdMap(HashMap<String, Object> openIdMap) {
        this.openIdMap = openIdMap;
    }
}

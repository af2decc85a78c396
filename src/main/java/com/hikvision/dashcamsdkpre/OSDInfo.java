package com.hikvision.dashcamsdkpre;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * 画面叠加（OSD）信息：开关和叠加的内容项。Sent and read under "osd" as
 * {"osdSwitch":0|1,"osdContent":[..]}.
 */
public class OSDInfo implements Serializable {

    private Boolean mOSDSwitch;
    private int[] mOSDContents;

    public OSDInfo() {
    }

    /**
     * A null object gives an OSDInfo whose switch is null (not reported).
     */
    public OSDInfo(JSONObject json) {
        if (json != null) {
            if (json.has("osdSwitch")) {
                mOSDSwitch = json.optInt("osdSwitch") == 1;
            }
            JSONArray array = json.optJSONArray("osdContent");
            if (array != null) {
                mOSDContents = new int[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    mOSDContents[i] = array.optInt(i);
                }
            }
        }
    }

    public Boolean isOSDSwitch() {
        return mOSDSwitch;
    }

    public void setOSDSwitch(boolean osdSwitch) {
        mOSDSwitch = osdSwitch;
    }

    public int[] getOSDContents() {
        return mOSDContents;
    }

    public void setOSDContents(int[] osdContents) {
        mOSDContents = osdContents;
    }

    public JSONObject getJSON() throws JSONException {
        JSONObject json = new JSONObject();
        if (mOSDSwitch != null) {
            json.put("osdSwitch", mOSDSwitch ? 1 : 0);
        }
        if (mOSDContents != null) {
            JSONArray array = new JSONArray();
            for (int content : mOSDContents) {
                array.put(content);
            }
            json.put("osdContent", array);
        }
        return json;
    }
}

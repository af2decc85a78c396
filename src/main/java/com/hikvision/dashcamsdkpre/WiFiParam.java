/*
 * Describes a Wi-Fi configuration (SSID, password, AP or STA mode, 2.4 GHz or 5 GHz band) and
 * converts it to and from JSON. The enums carry the integer codes used in the JSON. The JSONObject
 * constructor maps those codes back to enum constants, and getJSON writes each code or string only
 * when its field is set.
 */
package com.hikvision.dashcamsdkpre;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFiParam implements Serializable {

    /**
     * 模式
     */
    public enum Mode {

        /**
         * AP模式
         */
        MODE_AP(0),
        /**
         * STA模式
         */
        MODE_STA(1);

        /**
         * Integer code written to, and compared against, the JSON "mode" value.
         */
        private int mode;

        Mode(int value) {
            this.mode = value;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * 频率
     */
    public enum Frequency {

        FREQUENCY_2_4G(0),
        FREQUENCY_5G(1);

        private int frequency;

        Frequency(int value) {
            this.frequency = value;
        }

        public int getFrequency() {
            return frequency;
        }
    }

    /**
     * SSID
     */
    private String ssid;
    private String passwd;
    private Mode mode;
    private Frequency frequency;

    public WiFiParam() {
    }

    public WiFiParam(JSONObject jsonWiFi) {

        // Only a code of 0 selects AP, and every other value selects STA. A missing key reads as
        // 0, so an object without "mode" gives MODE_AP. Example: mode 1 or mode 7 both give
        // MODE_STA.
        if (Mode.MODE_AP.mode == jsonWiFi.optInt("mode")) {
            this.mode = Mode.MODE_AP;
        } else {
            this.mode = Mode.MODE_STA;
        }
        // The band follows the same rule: 0 or a missing key gives 2.4 GHz, and any other number
        // gives 5 GHz.
        if (Frequency.FREQUENCY_2_4G.frequency == jsonWiFi.optInt("frequency")) {
            this.frequency = Frequency.FREQUENCY_2_4G;
        } else {
            this.frequency = Frequency.FREQUENCY_5G;
        }
        this.ssid = jsonWiFi.optString("ssid");
        this.passwd = jsonWiFi.optString("passwd");

    }

    /**
     * Null fields are left out, so a default-constructed instance produces an empty object.
     */
    JSONObject getJSON() {
        JSONObject jsonWiFi = new JSONObject();
        try {
            if (mode != null) {
                jsonWiFi.put("mode", mode.getMode());
            }
            if (ssid != null) {
                jsonWiFi.put("ssid", ssid);
            }
            if (passwd != null) {
                jsonWiFi.put("passwd", passwd);
            }
            if (frequency != null) {
                jsonWiFi.put("frequency", frequency.getFrequency());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonWiFi;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public Mode getMode() {
        return mode;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getSsid() {
        return ssid;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}

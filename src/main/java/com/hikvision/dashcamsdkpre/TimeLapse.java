/*
 * Holds three integer time-lapse recording settings and converts them to and from a JSONObject
 * whose keys match the field names, so the JSONObject constructor reads back what getJSON writes.
 */
package com.hikvision.dashcamsdkpre;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeLapse implements Serializable {

    private int sampleInterval;
    private int playFrameRate;
    private int totalRecordTime;

    public TimeLapse() {
    }

    public TimeLapse(JSONObject jsonTLS) {
        // optInt turns a missing or non-numeric key into 0, so a partial object leaves those
        // settings at 0.
        sampleInterval = jsonTLS.optInt("sampleInterval");
        playFrameRate = jsonTLS.optInt("playFrameRate");
        totalRecordTime = jsonTLS.optInt("totalRecordTime");

    }

    public JSONObject getJSON() {
        JSONObject jsonTLS = new JSONObject();
        // If a put fails, the exception is only printed and the object built so far is still
        // returned.
        try {
            jsonTLS.put("sampleInterval", sampleInterval);
            jsonTLS.put("playFrameRate", playFrameRate);
            jsonTLS.put("totalRecordTime", totalRecordTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonTLS;
    }

    public int getPlayFrameRate() {
        return playFrameRate;
    }

    public int getSampleInterval() {
        return sampleInterval;
    }

    public int getTotalRecordTime() {
        return totalRecordTime;
    }

    public void setPlayFrameRate(int playFrameRate) {
        this.playFrameRate = playFrameRate;
    }

    public void setSampleInterval(int sampleInterval) {
        this.sampleInterval = sampleInterval;
    }

    public void setTotalRecordTime(int totalRecordTime) {
        this.totalRecordTime = totalRecordTime;
    }
}

/*
 * Holds two singleton JSON objects: riskJson for risk flags and userJson for user identity fields,
 * each read and written under the instance's monitor. setThreshold accepts a value in [0, 1] and
 * records it. setRiskValue then replaces any value reported with lower credibility by 0. markReady
 * and thresholdSet are plain flags set here, while callBack, offlineCallBack and setEnabledFlag
 * forward to JniLib1713263836.
 */
package com.galnolio.guard;

import com.bangcle.everisk.core.CallBack;
import com.bangcle.everisk.core.OfflineCallBack;
import com.bangcle.everisk.core.OfflineType;
import com.bangcle.everisk.core.Type;
import com.fort.andJni.JniLib1713263836;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskConfig {
    public static RiskConfig instance = new RiskConfig();
    public JSONObject userJson;
    public CallBack callBack = new CallBack() {
        public void onResult(Type type, Object obj) {
            JniLib1713263836.cV(this, type, obj, 220);
        }
    };
    public JSONObject riskJson;
    public OfflineCallBack offlineCallBack = new OfflineCallBack() {
        public void onResult(OfflineType type, Object obj) {
            JniLib1713263836.cV(this, type, obj, 219);
        }
    };
    public double threshold;
    /**
     * Becomes true on the first successful setThreshold, and nothing in this class clears it.
     */
    public boolean thresholdSet;
    /**
     * Set by markReady, and nothing in this class resets it.
     */
    public boolean ready;

    public RiskConfig() {
        try {
            // Seeds riskJson with udid "0" and two zero flags, and userJson with empty strings for
            // udid, agent_id and token.
            this.riskJson = new JSONObject("{\"udid\":\"0\",\"is_root\":0,\"is_emulator\":0}");
            this.userJson = new JSONObject("{\"udid\":\"\",\"agent_id\":\"\",\"token\":\"\"}");
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getRiskJson() {
        // The lock covers only the read. Callers get the object that setRiskValue and setUserValue
        // go on modifying.
        synchronized (this) {
            return this.riskJson;
        }
    }

    public JSONObject getUserJson() {
        synchronized (this) {
            return this.userJson;
        }
    }

    public void setUserValue(String key, Object value) {
        synchronized (this) {
            try {
                // Unlike setRiskValue, no credibility check applies, so user fields are stored
                // exactly as given.
                JSONObject json = this.userJson;
                json.put(key, value);
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("set key = ");
                logBuilder.append(key);
                logBuilder.append(", value = ");
                logBuilder.append(value);
            } catch (JSONException ignored) {
            }
        }
    }

    public void setRiskValue(String key, Object value, double credibility) {
        synchronized (this) {
            // values below the configured credibility threshold are stored as 0
            if (credibility < this.threshold) {
                // For example, after setThreshold(0.8) a result with credibility 0.75 is recorded
                // as 0. While thresholdSet is false the threshold is 0.0, so only negative
                // credibility is zeroed.
                value = 0;
            }
            try {
                JSONObject json = this.riskJson;
                json.put(key, value);
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(" risk set key = ");
                logBuilder.append(key);
                logBuilder.append(", value = ");
                logBuilder.append(value);
            } catch (JSONException ignored) {
            }
        }
    }

    public boolean markReady() {
        synchronized (this) {
            this.ready = true;
        }
        // The return value is always true and carries no status.
        return true;
    }

    public void setEnabledFlag(boolean enabled) {
        JniLib1713263836.cV(this, enabled, 224);
    }

    public boolean setThreshold(double threshold) {
        // A rejected value leaves both threshold and thresholdSet untouched.
        if (threshold < 0.0d || threshold > 1.0d) {
            return false;
        }
        synchronized (this) {
            // Both fields change inside one lock, so readers that also synchronize see them
            // together.
            this.threshold = threshold;
            this.thresholdSet = true;
        }
        return true;
    }
}

/*
 * Keeps a singleton JSON snapshot of device-environment flags. setEnvValue fills it in and
 * getEnvJson reads it, both under the instance's monitor. enable checks that a threshold lies in
 * [0, 1], stores it, then registers offlineCallBack through EventDispatcher.checkThreshold for
 * OfflineType.RUN and for each requested type. setEnvValue later uses the stored threshold to
 * decide whether a reported value is kept or replaced by 0. maxCredibility extracts the highest
 * credibility from a result object.
 */
package com.galnolio.guard;

import com.bangcle.everisk.core.OfflineCallBack;
import com.bangcle.everisk.core.OfflineType;
import com.fort.andJni.JniLib1713263836;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvManager {
    /**
     * Created eagerly when the class loads, so the default flags exist before any value is set.
     */
    public static EnvManager instance = new EnvManager();
    public JSONObject envJson;
    /**
     * enable registers this callback with EventDispatcher, and its onResult hands the type and
     * result to JniLib1713263836.
     */
    public OfflineCallBack offlineCallBack = new OfflineCallBack() {
        public void onResult(OfflineType type, Object obj) {
            JniLib1713263836.cV(this, type, obj, 213);
        }
    };
    public ArrayList enabledTypes = new ArrayList();
    /**
     * Stays 0.0 until enable succeeds, so until then setEnvValue keeps every value whose
     * credibility is non-negative.
     */
    public double threshold;

    public EnvManager() {
        try {
            // Defaults are udid "0" and 0 for every is_* flag. The literal is valid JSON, so the
            // empty catch only satisfies the checked exception.
            this.envJson = new JSONObject("{\"udid\":\"0\",\"is_root\":0,\"is_emulator\":0,\"is_multi_open\":0,\"is_inject\":0,\"is_debug\":0,\"is_http_proxy\":0,\"is_risk_frame\":0,\"is_risk_env\":0}");
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getEnvJson() {
        JSONObject json;
        // Only reading the reference is synchronized. Callers get the same JSONObject that
        // setEnvValue keeps modifying, not a snapshot.
        synchronized (this) {
            json = this.envJson;
        }
        return json;
    }

    public boolean enable(double threshold, OfflineType... types) {
        // Out-of-range values such as 1.5 or -0.1 are rejected before any state changes or any
        // callback is registered.
        if (threshold < 0.0d || threshold > 1.0d) {
            return false;
        }
        this.threshold = threshold;
        // RUN is registered on every successful call, even when types is empty.
        EventDispatcher.checkThreshold(this.offlineCallBack, OfflineType.RUN, threshold);
        for (OfflineType offlineType : types) {
            // enabledTypes is neither cleared nor deduplicated, so calling enable twice with the
            // same type lists it twice and registers it twice.
            this.enabledTypes.add(offlineType);
            EventDispatcher.checkThreshold(this.offlineCallBack, offlineType, threshold);
        }
        return true;
    }

    public void setEnvValue(String key, Object value, double credibility) {
        synchronized (this) {
            // values below the configured credibility threshold are stored as 0
            if (credibility < this.threshold) {
                // For example, with threshold 0.6 a credibility of 0.5 stores 0 under the key,
                // while 0.6 stores the value as given.
                value = 0;
            }
            try {
                JSONObject json = this.envJson;
                json.put(key, value);
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(" env set key = ");
                logBuilder.append(key);
                logBuilder.append(", value = ");
                logBuilder.append(value);
            } catch (JSONException ignored) {
            }
        }
    }

    /* Highest "credibility" among the entries of the array under the key, or that of the single object there. */
    public final double maxCredibility(JSONObject json, String key) {
        double credibility;
        JSONArray array = json.optJSONArray(key);
        // Starting at 0.0 means a missing key, an empty array or an array holding no objects all
        // yield 0.0, and negative credibilities can never win.
        double max = 0.0;
        int i = 0;
        if (array != null) {
            while (i < array.length()) {
                JSONObject item = array.optJSONObject(i);
                // Array entries that are not objects are skipped, and an entry without a
                // credibility field counts as 1.0.
                if (item != null && item.optDouble("credibility", 1.0d) > max) {
                    credibility = item.optDouble("credibility", 1.0d);
                    max = credibility;
                }
                i++;
            }
        } else {
            JSONObject single = json.optJSONObject(key);
            if (single != null) {
                // A lone object without a credibility field likewise yields 1.0.
                credibility = single.optDouble("credibility", 1.0d);
                max = credibility;
            }
        }
        return max;
    }

    /**
     * Static form that takes the instance explicitly and adds no behaviour of its own.
     */
    public static double maxCredibility(EnvManager envManager, JSONObject json, String key) {
        return envManager.maxCredibility(json, key);
    }
}

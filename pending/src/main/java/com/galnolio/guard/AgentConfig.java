/*
 * Parses a configuration string into immutable fields. The string goes through
 * ConfigDecoder.decode and must yield a JSON object, or the constructor throws JSONException. From
 * that object it takes an optional numeric agent id, a list of business URLs and an optional
 * offline section. When offline is enabled, licensed is set only if end_time lies after today and
 * the package binding matches. Without an enabled offline section, licensed is simply true.
 */
package com.galnolio.guard;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentConfig {
  // config field keys
  private static final String FIELD_AGENT_ID = "agent_id";
  private static final String FIELD_AP_DOWNLOAD_URL_VALUE = "download_url"; 
  private static final String FIELD_BUSINESS_URL = "business_url";
  private static final String FIELD_OFFLINE = "offline";
  private static final String FIELD_OFFLINE_ENABLE = "enable";
  private static final String FIELD_END_TIME = "end_time";// format: "yy-MM-dd"
  private static final String FIELD_PACKAGE_BINDING  = "package_binding";
  /**
   * True when offline mode is off, or when it is on and both the end-date and package-binding
   * checks pass.
   */
  public final boolean licensed;
  public final boolean offlineEnabled;
  public final String agentId;
  public final String rawConfig;
  public final List<String> businessUrls;

  public AgentConfig(Context appCtx, String rawConfig, String packageBinding) throws JSONException {
    this.rawConfig = rawConfig;
    String cfg = ConfigDecoder.decode(rawConfig);
    JSONObject cfgJson = new JSONObject(cfg);
    if(cfgJson.has(FIELD_AGENT_ID)){
        // A value readable as an int, such as 42, is stored as "42". A value that cannot be read
        // as an int throws JSONException out of the constructor.
        this.agentId = Integer.toString(cfgJson.getInt(FIELD_AGENT_ID));
    } else {
        this.agentId = null;
    }
    // download url list is read but not kept
    this.readStringList(cfgJson, FIELD_AP_DOWNLOAD_URL_VALUE);
    this.businessUrls = this.readStringList(cfgJson, FIELD_BUSINESS_URL);
    boolean bLicensed = false;
    JSONObject offline = cfgJson.optJSONObject(FIELD_OFFLINE);
    if (offline != null && offline.optBoolean(FIELD_OFFLINE_ENABLE)) {
      this.offlineEnabled = true;
      // parse offline license info
      String id = offline.optString(FIELD_END_TIME);
      String pkgBinding = offline.optString(FIELD_PACKAGE_BINDING);
      // The do/while(false) runs once, so each failed check can break out with bLicensed still
      // false.
      do {
        try {
          // Today is formatted and parsed back with the same UTC yy-MM-dd pattern, so both dates
          // compare as whole days. An end_time equal to today already counts as expired.
          SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
          sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
          String curtime = sdf.format(new Date());
          Date t1 = sdf.parse(id);
          Date t2 = sdf.parse(curtime);
          if (t1.getTime() <= t2.getTime()) {
            String  debugMsg = "invalid license: curtime="
                + curtime + ", endTime=" + id;
            Logger.error("-105");
            break;
          }
        } catch (Exception ex) {
          break;
        }
        bLicensed = matchesPackageBinding(pkgBinding, packageBinding, appCtx);
      } while (false);
    } else {
      this.offlineEnabled = false;
      bLicensed = true;
    }
    this.licensed = bLicensed;
  }

  /**
   * Returns a new list, empty when the key is absent or is not an array, so callers never get
   * null.
   */
  public final List<String> readStringList(JSONObject configObj, String name) {
    List<String> validUrls = new ArrayList<>();
    JSONArray urls = configObj.optJSONArray(name);
    if (urls == null) {
      return validUrls;
    }

    for (int i = 0; i < urls.length(); i++) {
      String url = urls.optString(i);
      if (url != null) {
        validUrls.add(url);
      }
    }
    
    return validUrls;
  }

  /**
   * Splits the comma list and accepts on the first entry that is empty, contains packageBinding,
   * is contained in it, or equals the app's package name. For example, "com.a,com.b" against
   * "com.b.app" matches on "com.b". An empty packageBinding always fails.
   */
  public final boolean matchesPackageBinding(String pkgBinding, String packageBinding, Context appCtx) {
    if (TextUtils.isEmpty(packageBinding)) {
      return false;
    }

    for (String value : pkgBinding.split(",")) {
      if (value.length()==0 || value.contains(packageBinding)
          || packageBinding.contains(value)
          || appCtx.getPackageName().equals(value)) {
        return true;
      }
    }
    
    return false;
  }

}

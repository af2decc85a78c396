/*
 * Settles this app's device identifier once, in the constructor, by trying sources in a fixed
 * order and recording which one supplied it. It first tries the encoded value at preference key
 * tmp_d5 (source server), then the first of tmp_d4, tmp_d3 and key_udid (share). Failing those, it
 * builds a name-based UUID from the first valid device identifier (construction), and as a last
 * resort from a random number (random). A value on the blocked list is dropped before the
 * construction step. Only construction and random results are written back to tmp_d4, so a later
 * run without tmp_d5 finds them on the share path.
 */
package com.galnolio.guard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.fort.andJni.JniLib1713263836;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class UdidManager {

    /**
     * Checked in array order, and the first non-null entry wins, so tmp_d4, where this class saves
     * new values, outranks tmp_d3 and key_udid.
     */
    public static final String[] PREF_KEYS = {"tmp_d4", "tmp_d3", "key_udid"};

    /**
     * A stored value equal to one of these is discarded, and a fresh identifier is built as though
     * nothing had been stored.
     */
    public static final ArrayList<String> BLOCKED_UDIDS = new ArrayList<String>() {
        {
            add("152d459f-09d3-3c16-b83e-e16144607802");
            add("1e4a1b03-d1b6-3d8a-974a-826f76e009f4");
            add("9e0e8ffd-fee3-3de3-8492-fa0dc5ab5f1d");
        }
    };

    public static UdidManager sInstance;
    public final Context context;
    public String udidSource;
    public ReentrantLock lock = new ReentrantLock();
    public boolean initialized = false;
    /**
     * Bound to lock, so any await or signal on it must happen while holding lock.
     */
    public Condition ready = lock.newCondition();
    public String udid = null;
    public boolean useCache = false;

    public UdidManager(Context context, boolean useCache) {
        // Keeps the application context, so the manager does not hold on to a shorter-lived
        // context that was passed in.
        this.context = context.getApplicationContext();
        this.useCache = useCache;
        String udidValue = null;
        try {
            // Any failure reading or decoding tmp_d5 leaves udidValue null and falls through to
            // the next source.
            String storedValue = context.getApplicationContext().getSharedPreferences("tmp_d2", 0).getString("tmp_d5", null);
            if (storedValue != null) {
                udidValue = ConfigDecoder.decode(storedValue);
            }
        } catch (Exception ex) {
        }
        try {
            // The package key is parsed as JSON. Each of mac, imei, serial and android_id that
            // holds a non-empty string refreshes the matching DeviceInfo static field from the
            // device. A key that is not valid JSON throws, and the whole refresh is skipped.
            String packageKey = UdidUtils.getPackageKey(this.context);
            if (!TextUtils.isEmpty(packageKey)) {
                String factorTrace = "setUp->factor=" + packageKey;
                JSONObject factorJson = new JSONObject(packageKey);
                if (!TextUtils.isEmpty(factorJson.optString("mac"))) {
                    DeviceInfo.macAddress = DeviceInfo.getInstance(this.context).getMacAddress();
                }
                if (!TextUtils.isEmpty(factorJson.optString("imei"))) {
                    DeviceInfo.imei = DeviceInfo.getInstance(this.context).readImei();
                }
                if (!TextUtils.isEmpty(factorJson.optString("serial"))) {
                    DeviceInfo.serial = DeviceInfo.getInstance(this.context).getSerial();
                }
                if (!TextUtils.isEmpty(factorJson.optString("android_id"))) {
                    DeviceInfo.androidId = DeviceInfo.getInstance(this.context).getDeviceId();
                }
            }
        } catch (Exception ex) {
        }
        // Stays server only when tmp_d5 supplied a value that is not blocked; every later branch
        // that fills udidValue overwrites it.
        String source = "server";

        String serverTrace = "[setUp]udid,source==000==" + udidValue + "," + source;
        if (udidValue == null) {
            // fall back to the first stored entry among the known preference keys
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("tmp_d2", 0);
                for (String key : PREF_KEYS) {
                    String storedUdid = sharedPreferences.getString(key, null);
                    if (storedUdid != null) {
                        udidValue = ConfigDecoder.decode(storedUdid);
                        break;
                    }
                }
            } catch (Exception ex) {
            }
            if (udidValue != null) {
                final String currentPackageKey = UdidUtils.getPackageKey(this.context);
                // When a stored identifier is reused but getPackageKey returns an empty string,
                // the current DeviceInfo snapshot is saved through saveSetting.
                if (currentPackageKey.equals("")) {
                    Context appContext = this.context;
                    UdidUtils.saveSetting(appContext, DeviceInfo.getInstance(appContext).collectInfo().toString());
                }
                source = "share";
                String shareTrace = "[setUp]udid,source==111==" + udidValue + "," + source;
            }
        }
        // The list holds no null, so a null udidValue passes this check unchanged.
        if (BLOCKED_UDIDS.contains(udidValue)) {
            udidValue = null;
        }
        if (udidValue == null) {
            DeviceInfo deviceInfo = DeviceInfo.getInstance(this.context);
            JSONObject info = deviceInfo.collectInfo();
            String factor = "unknown";
            // API 26 and below start from mac. Newer levels start from android_id and drmid, and
            // try mac, imei and serial only after those fail.
            if (Build.VERSION.SDK_INT <= 26) {
                factor = info.optString("mac", "unknown");
                // mac is kept only if it passes both validateEntry and isMacPrefixAllowed;
                // otherwise imei is taken.
                if (!NativeBridge.validateEntry("[getUUID]key==mac==", factor, deviceInfo, factor) || !deviceInfo.isMacPrefixAllowed(factor)) {
                    factor = info.optString("imei", "unknown");
                    NativeBridge.writeEntry("[getUUID]key==imei==", factor);
                }
                // Each later step runs only while the current factor fails isValidId, so the first
                // valid value in the order mac, imei, serial, oaid, android_id, drmid is kept.
                // Missing keys read as unknown.
                if (!deviceInfo.isValidId(factor)) {
                    factor = info.optString("serial", "unknown");
                    NativeBridge.writeEntry("[getUUID]key==serial==", factor);
                }
                if (!deviceInfo.isValidId(factor)) {
                    factor = info.optString("oaid", "unknown");
                    NativeBridge.writeEntry("[getUUID]key==oaid==", factor);
                }
                if (!deviceInfo.isValidId(factor)) {
                    factor = info.optString("android_id", "unknown");
                    NativeBridge.writeEntry("[getUUID]key==android_id==", factor);
                }
                if (!deviceInfo.isValidId(factor)) {
                    factor = info.optString("drmid", "unknown");
                    NativeBridge.writeEntry("[getUUID]key==drmid==", factor);
                }
            } else {
                String androidId = info.optString("android_id", "unknown");
                // Each nested fallback runs only when the previous candidate fails validateEntry.
                // serial is the last resort and is not validated here, leaving that to the
                // isValidId check below.
                if (!NativeBridge.validateEntry("[getUUID]key==android_id==", androidId, deviceInfo, androidId)) {
                    factor = info.optString("drmid", "unknown");
                    if (!NativeBridge.validateEntry("[getUUID]key==drmid==", factor, deviceInfo, factor)) {
                        String mac = info.optString("mac", "unknown");
                        if (NativeBridge.validateEntry("[getUUID]key==mac==", mac, deviceInfo, mac) && deviceInfo.isMacPrefixAllowed(mac)) {
                            factor = mac;
                        } else {
                            factor = info.optString("imei", "unknown");
                            if (!NativeBridge.validateEntry("[getUUID]key==imei==", factor, deviceInfo, factor)) {
                                factor = info.optString("serial", "unknown");
                                NativeBridge.writeEntry("[getUUID]key==serial==", factor);
                            }
                        }
                    }
                } else {
                    factor = androidId;
                }
            }
            // A factor that is empty, equals the literal unknown, or fails isValidId produces no
            // derived identifier, and info is cleared so nothing is saved.
            if (TextUtils.isEmpty(factor) || factor.equals("unknown") || !deviceInfo.isValidId(factor)) {
                NativeBridge.writeEntry("[getUUID]key==777==", factor);
                info = null;
            } else {
                try {
                    // nameUUIDFromBytes is deterministic: the same factor bytes always give the
                    // same version 3 UUID, so an unchanged device factor reproduces the same
                    // identifier even after stored values are lost.
                    info.put("udid", UUID.nameUUIDFromBytes(factor.getBytes()).toString());
                    info.put("fg_factor", factor);
                } catch (Exception ex) {
                }
            }
            if (info != null) {
                udidValue = info.optString("udid");
                // The snapshot, with udid and fg_factor added, is saved only when a non-empty udid
                // was produced.
                if (!TextUtils.isEmpty(udidValue)) {
                    UdidUtils.saveSetting(this.context, info.toString());
                } else {
                    udidValue = null;
                }
            }
            if (udidValue != null) {
                source = "construction";
                String constructionTrace = "[setUp]udid,source==222==" + udidValue + "," + source;
            }
        }
        if (udidValue == null) {
            // Last resort: a SecureRandom double such as 0.4271 is turned into its string form,
            // saved as fg_factor and hashed into a UUID. This identifier cannot be rebuilt from
            // the device, so it persists only through the tmp_d4 write below.
            String randomFactor = Double.toString(new SecureRandom().nextDouble());
            try {
                UdidUtils.saveSetting(this.context, new JSONObject().put("fg_factor", randomFactor).toString());
            } catch (JSONException e) {
            }
            udidValue = UUID.nameUUIDFromBytes(randomFactor.getBytes()).toString();
            source = "random";
            String randomTrace = "[setUp]udid,source==333==" + udidValue + "," + source;
        }
        this.udid = udidValue;
        this.udidSource = source;
        String finalTrace = "[setUp]udid,source==444==" + udidValue + "," + source;
        // Only newly made identifiers are written to tmp_d4, encoded by ConfigDecoder; server and
        // share values came from preferences and are left as they are.
        if ("construction".equals(source) || "random".equals(source)) {
            try {
                this.context.getSharedPreferences("tmp_d2", 0).edit().putString("tmp_d4", ConfigDecoder.encode(this.udid)).apply();
            } catch (Exception ex) {
            }
        }
        // The caller name is set only when isReady is true and RiskContext.current is non-null.
        if (isReady()) {
            RiskContext current = RiskContext.current;
            if (current != null) {
                current.setCallerName(this.udid);
            }
        }
        String.format("setup -> app_udid : %s(%s).", this.udid, this.udidSource);
    }

    /**
     * Class-level synchronization makes concurrent calls run one at a time.
     */
    public static synchronized void initialize(Context context, boolean useCache) {
        JniLib1713263836.cV(context, useCache, 165);
    }

    public void onEvent(Object event) {
        JniLib1713263836.cV(this, event, 163);
    }

    public boolean isReady() {
        return JniLib1713263836.cZ(this, 164);
    }

    /**
     * Reads from the static sInstance rather than this object, so it throws NullPointerException
     * until sInstance is assigned; getUdid behaves the same way.
     */
    public String getSource() {
        return sInstance.udidSource;
    }

    public String getUdid() {
        return sInstance.udid;
    }
}

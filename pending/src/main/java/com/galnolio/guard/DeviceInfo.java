package com.galnolio.guard;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fort.andJni.JniLib1713263836;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public static String macAddress = "";
    public static String androidId = "";
    public static String imei = "";
    public static String serial = "";
    public static String drmId = "NA";
    public static String oaid = "NA";
    public static String top3Ssids = "";
    public static String aliDataDir = "";
    public static String wxDataDir = "";
    public static String bdDataDir = "";
    public static String fileId = "";
    public JSONObject info;
    public static DeviceInfo instance;
    public Context context;

    public static final String[] invalidSerials = new String[] {
        "000000", "00000000", "000000000000000000",
        "111111", "111111111111111111", "123456", "12345678",
        "0123456789ABCDEF", "NA", "NP"
    };

    public static final String[] invalidMacPrefixes = new String[] {
        "00:11:22:33:", "11:22:33:44", "aa:bb:cc:dd", "00:00:00:00:00",
        "02:00:00:00:00:00", "6a:aa:6a:aa:6a:6a",
        "00:02:00:00:00:00", "00:00:00:80:00:00", "10:00:00:00:00:12",
        "f2:0f:f0:02:f0:22", "32:12:31:23:32:32",
        "66:00:44:40:06:66", "c0:00:00:00:00:d0", "04:00:00:50:54:04",
        "NA", "NP"
    };

    public static final String[] blockedModels = new String[] {
        "TAS-AL00", "LIO-AL00", "MI 9"
    };

    public static class StreamGobbler implements Runnable {
        public Thread thread;
        public InputStream stream;
        public List<String> lines;

        public StreamGobbler(final InputStream stream, final List<String> lines) {
            this.stream = stream;
            this.lines = lines;
        }

        public void join() {
            JniLib1713263836.cV(this, 133);
        }

        public void start() {
            JniLib1713263836.cV(this, 134);
        }

        @Override
        public void run() {
            try {
                String line = null;
                BufferedReader br = new BufferedReader(new InputStreamReader(this.stream));

                while ((line = br.readLine()) != null) {
                    if (this.lines != null) {
                        this.lines.add(line);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public final boolean isValidId(final String id) {

        if (id == null || id.length() <= 0) {
            return false;
        }

        if (id.equals("unknown")) {
            return false;
        }

        for (String invalidId : invalidSerials) {
            if (invalidId.equals(id)) {
                return false;
            }
        }

        Set<String> set = new HashSet<String>(Arrays.asList(id.toLowerCase().split("")));
        if (set.size() < 3) {
            return false;
        }

        StringBuilder idBuilder = new StringBuilder(id);

        if (idBuilder.length() < 3) {
            return true;
        }

        // reject ids whose characters form an arithmetic sequence
        int gap = idBuilder.charAt(1) - idBuilder.charAt(0);
        for (int i = 2; i < idBuilder.length(); ++i) {
            if (gap != idBuilder.charAt(i) - idBuilder.charAt(i - 1)) {
                return true;
            }
        }

        return false;
    }

    public final boolean isMacPrefixAllowed(final String macAddress) {

        for (String prefix : invalidMacPrefixes) {
            if (macAddress.startsWith(prefix)) {
                return false;
            }
        }

        return true;
    }

    public final boolean isValidMac(final String macAddress) {
        return JniLib1713263836.cZ(this, macAddress, 144);
    }

    public final String getFileTimestamps(final String path) {
        if (Build.VERSION.SDK_INT > 26) {
            Path rootPath = Paths.get(path);
            try {
                BasicFileAttributes rootAttr = Files.readAttributes(
                                                       rootPath, BasicFileAttributes.class);

                long crt_time = rootAttr.creationTime().toMillis();
                long lmd_time = rootAttr.lastModifiedTime().toMillis();
                long lak_time = rootAttr.lastAccessTime().toMillis();

                return path + String.valueOf(crt_time) + String.valueOf(lmd_time) + String.valueOf(
                           lak_time);
            } catch (Exception e) {
            }
        }
        return "";
    }

    public final String getAppDataDir(final String pkgname) {
        return (String) JniLib1713263836.cL(this, pkgname, 142);
    }

    public final String getMacAddress() {

        // 黑名单设备不读取MAC地址
        for (String model : blockedModels) {
            if (Build.MODEL.equals(model)) {
                return "unknown";
            }
        }

        Process process = null;
        InputStream is = null;
        InputStream es = null;
        List<String> lines = new ArrayList<String>();
        StreamGobbler sgis = null;
        StreamGobbler sges = null;

        Map<String, String> maclist = new HashMap<String, String>();

        try {
            process = new ProcessBuilder().command("ip", "link").start();
            is = process.getInputStream();
            es = process.getErrorStream();
            sgis = new StreamGobbler(is, lines);
            sges = new StreamGobbler(es, null);

            sgis.start();
            sges.start();

            sgis.join();
            sges.join();
        } catch (Exception e) {

        }

        try {
            if (process != null) {
                process.waitFor();
            }
        } catch (Exception e) {

        }

        try {

            if (is != null) {
                is.close();
            }

        } catch (Exception e) {

        }
        try {

            if (es != null) {
                es.close();
            }

        } catch (Exception e) {

        }

        try {

            String pattern = "(\\d+):\\s+([\\w]+):.*";
            Pattern p = Pattern.compile(pattern);

            for (int i = 0; i < lines.size(); ++i) {
                Matcher ma = p.matcher(lines.get(i));

                if (ma.find()) {
                    ma.group(1);
                    String macString = null;
                    String mac = null;
                    String name = ma.group(2);

                    // the address is on the line after the interface header
                    ++i;

                    if (i < lines.size()) {
                        macString = lines.get(i);
                        int beginIndex = macString.indexOf("link/ether ");

                        if (beginIndex >= 0) {
                            beginIndex += 11;

                            int endIndex = macString.indexOf(" ", beginIndex);

                            if (endIndex > 0) {
                                mac = macString.substring(beginIndex, endIndex);
                            }
                        }

                        if (mac != null) {
                            mac = mac.trim();
                        }

                        if (mac != null && isValidMac(mac)) {
                            maclist.put(name, mac.trim());
                        }
                    }
                }

            }

        } catch (Exception e) {

        }

        boolean p2pcheck = true;
        boolean wlancheck = true;

        for (String name : maclist.keySet()) {
            if (name.startsWith("wlan")) {
                wlancheck = false;
            } else if (name.startsWith("p2p")) {
                p2pcheck = false;
            }
        }

        String log = "mac wlan: " + wlancheck + " p2p: " + p2pcheck;

        if (wlancheck || p2pcheck) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface nif = networkInterfaces.nextElement();
                    String name = nif.getName();

                    if (!TextUtils.isEmpty(name) &&
                            ((wlancheck && name.startsWith("wlan")) ||
                             (p2pcheck && name.startsWith("p2p")))) {
                        log = "getHardwareAddress " + name;
                        byte[] hwaddr = nif.getHardwareAddress();

                        if (hwaddr != null && hwaddr.length != 0) {
                            StringBuilder builder = new StringBuilder();

                            for (byte mac : hwaddr) {
                                builder.append(String.format("%02X:", mac));
                            }

                            if (builder.length() > 0) {
                                builder.deleteCharAt(builder.length() - 1);
                            }

                            String mac = builder.toString();

                            log = "getHardwareAddress " + name + " end: " + mac;

                            if (isValidMac(mac)) {
                                maclist.put(name, mac);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        String wlanmac = null;
        String p2pmac = null;
        String selectedMac = null;

        try {
            for (String name : maclist.keySet()) {
                if (name.startsWith("wlan")) {
                    wlanmac = maclist.get(name);
                } else if (name.startsWith("p2p")) {
                    p2pmac = maclist.get(name);
                }
            }

            if (Build.VERSION.SDK_INT < 28) {
                selectedMac = wlanmac;
            } else if (wlanmac != null && p2pmac != null
                    && wlanmac.length() == p2pmac.length()
                    && wlanmac.length() >= 8
                    && p2pmac.length() >= 8
                    && wlanmac.substring(3).equals(p2pmac.substring(3))) {
                // android 9.0 and higher: keep wlan mac if p2pmac has the same permanent part
                selectedMac = wlanmac;
            } else if (p2pmac != null) {
                selectedMac = getPermanentMac(p2pmac);
            }
        } catch (Exception e) {
            selectedMac = null;
        }

        return isValidMac(selectedMac) ? selectedMac.toLowerCase() : "unknown";
    }

    public static synchronized DeviceInfo getInstance(final Context context) {
        return (DeviceInfo) JniLib1713263836.cL(context, 145);
    }

    private final int DRM_WAIT_MAX = 30;
    public int drmWaitCount = 0;

    public final CountDownLatch oaidLatch = new CountDownLatch(1);

    public String bootTime = "";

    public final String getBootTime() {
        return (String) JniLib1713263836.cL(this, 141);
    }

    public DeviceInfo(final Context context) {
        this.context = context;
    }

    public synchronized JSONObject collectInfo() {

        if (info != null) {
            return info;
        }

        info = new JSONObject();
        final JSONObject drmidData = new JSONObject();

        try {
            if (!RiskContext.instance.config.skipPhoneIds) {
                imei = readImei();
                serial = getSerial();

                info.put("imei", imei);
                info.put("serial", serial);
            }

            String android_id = "unknown";
            macAddress = getMacAddress();

            try {
                android_id = Settings.Secure.getString(context.getContentResolver(),
                                                       Settings.Secure.ANDROID_ID);
            } catch (Exception e) {

            }

            androidId = android_id;

            info.put("mac", macAddress);
            info.put("imei", imei);
            info.put("serial", serial);
            info.put("android_id", android_id);

            // read drmid
            drmId = "NA";
            Thread drmThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        drmId = getDrmId();

                        if (drmId.isEmpty()) {
                            drmId = "NA";
                        }

                        drmidData.put("drmid", drmId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            drmThread.start();

            // read oaid
            Thread oaidThread = new Thread(new Runnable() {
                public void run() {
                    Context appContext = context;

                    final Request2 callback = new Request2() {
                        public void onError(Exception e) {
                            JniLib1713263836.cV(this, e, 130);
                        }

                        public void onResult(String oaidval) {
                            JniLib1713263836.cV(this, oaidval, 131);
                        }
                    };

                    if (appContext != null && !(appContext instanceof Application)) {
                        appContext = appContext.getApplicationContext();
                    }

                    Connector connector = OaidHolder.connector;

                    if (connector == null) {
                        // pick the vendor specific implementation
                        Connector candidate = null;

                        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO")
                                || Build.BRAND.equalsIgnoreCase("LENOVO")
                                || Build.BRAND.equalsIgnoreCase("ZUK")
                                || Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA")
                                || Build.BRAND.equalsIgnoreCase("MOTOLORA")) {
                            candidate = new LenovoConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU")
                                || Build.BRAND.equalsIgnoreCase("MEIZU")
                                || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                            candidate = new MeizuConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA")
                                || Build.BRAND.equalsIgnoreCase("NUBIA")) {
                            candidate = new NubiaConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
                                || Build.BRAND.equalsIgnoreCase("XIAOMI")
                                || Build.BRAND.equalsIgnoreCase("REDMI")
                                || !TextUtils.isEmpty(OaidHolder.getSystemProperty("ro.miui.ui.version.name", ""))
                                || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK")
                                || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
                            candidate = new XiaomiConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")
                                || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
                            candidate = new SamsungConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO")
                                || Build.BRAND.equalsIgnoreCase("VIVO")
                                || !TextUtils.isEmpty(OaidHolder.getSystemProperty("ro.vivo.os.version", ""))) {
                            candidate = new VivoConnector(appContext);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS")
                                || Build.BRAND.equalsIgnoreCase("ASUS")) {
                            candidate = new AsusConnector(appContext);
                        } else {
                            if (Build.BRAND.equalsIgnoreCase("HONOR")) {
                                HonorConnector honorConnector = new HonorConnector(appContext);

                                if (honorConnector.isSupported()) {
                                    candidate = honorConnector;
                                }
                            }

                            if (candidate == null) {
                                if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")
                                        || Build.BRAND.equalsIgnoreCase("HUAWEI")
                                        || Build.BRAND.equalsIgnoreCase("HONOR")
                                        || !TextUtils.isEmpty(OaidHolder.getSystemProperty("ro.build.version.emui", ""))) {
                                    candidate = new HuaweiConnector(appContext);
                                } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                                        || Build.BRAND.equalsIgnoreCase("OPPO")
                                        || Build.BRAND.equalsIgnoreCase("REALME")
                                        || !TextUtils.isEmpty(OaidHolder.getSystemProperty("ro.build.version.opporom", ""))
                                        || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS")
                                        || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                                    OppoConnector oppoConnector = new OppoConnector(appContext);
                                    candidate = oppoConnector;

                                    if (!oppoConnector.isSupported()) {
                                        candidate = new OppoFallbackConnector(appContext);
                                    }
                                } else {
                                    boolean hasCoolpad;

                                    try {
                                        appContext.getPackageManager()
                                                .getPackageInfo("com.coolpad.deviceidsupport", 0);
                                        hasCoolpad = true;
                                    } catch (Exception e) {
                                        hasCoolpad = false;
                                    }

                                    if (hasCoolpad) {
                                        candidate = new CoolpadConnector(appContext);
                                    } else if (OaidHolder.getSystemProperty("ro.odm.manufacturer", "")
                                            .equalsIgnoreCase("PRIZE")) {
                                        candidate = new PrizeConnector(appContext);
                                    } else if (!TextUtils.isEmpty(OaidHolder.getSystemProperty("ro.build.freeme.label", ""))) {
                                        candidate = new FreemeConnector(appContext);
                                    }
                                }
                            }
                        }

                        OaidHolder.connector = candidate;
                        Connector found = OaidHolder.connector;

                        if (found != null && found.isSupported()) {
                            LogBuilder.start("Manufacturer interface has been found: ")
                                    .append(OaidHolder.connector.getClass().getName()).toString();
                            connector = OaidHolder.connector;
                        } else {
                            // fall back to the generic implementations
                            MsaConnector msaConnector = new MsaConnector(appContext);
                            Connector fallback = msaConnector;
                            StringBuilder builder;
                            Class<?> type;

                            if (msaConnector.isSupported()) {
                                builder = LogBuilder.start("Mobile Security Alliance has been found: ");
                                type = MsaConnector.class;
                            } else {
                                GmsConnector gmsConnector = new GmsConnector(appContext);
                                fallback = gmsConnector;

                                if (gmsConnector.isSupported()) {
                                    builder = LogBuilder.start("Google Play Service has been found: ");
                                    type = GmsConnector.class;
                                } else {
                                    fallback = new UnsupportedConnector();
                                    builder = LogBuilder.start("OAID/AAID was not supported: ");
                                    type = UnsupportedConnector.class;
                                }
                            }

                            builder.append(type.getName()).toString();
                            OaidHolder.connector = fallback;
                            connector = OaidHolder.connector;
                        }
                    }

                    LogBuilder.start("OAID implements class: ").append(connector.getClass().getName()).toString();
                    connector.register(callback);
                }
            });

            oaidThread.start();

            oaidLatch.await(10 * 1000, TimeUnit.MILLISECONDS);

            info.put("oaid", oaid);

            top3Ssids = getTop3Ssids();

            if (top3Ssids.equals("NA") || top3Ssids.equals("NP")) {
                info.put("top3_ssids", top3Ssids);
            } else {
                info.put("top3_ssids", UUID.nameUUIDFromBytes((top3Ssids).getBytes()).toString());
            }

            wxDataDir = getAppDataDir("com.tencent.mm");
            info.put("wx_dir", wxDataDir);

            aliDataDir = getAppDataDir("com.eg.android.AlipayGphone");
            info.put("ali_dir", aliDataDir);

            bdDataDir = getAppDataDir("com.ss.android.ugc.aweme");
            info.put("bd_dir", bdDataDir);

            fileId = getFileTimestamps("/data/data");

            if (fileId.isEmpty()) {
                info.put("file_id", "NA");
            } else {
                info.put("file_id", fileId);
            }

            String bt = null;

            try {
                Class<?> spClass = Class.forName("android.os.SystemProperties");
                Method method = spClass.getMethod("get", String.class, String.class);
                bt = (String) method.invoke(spClass, "sys.bootprotector.firstboottime", "unknown");
            } catch (Exception e) {

            }

            try {

                if (TextUtils.isEmpty(bt)) {
                    bt = "";
                }

                bootTime = bt;

                if (bt.isEmpty()) {
                    info.put("boot_time", "NA");
                } else {
                    info.put("boot_time", bootTime);
                }

                // wait for the drm thread
                while (drmWaitCount < DRM_WAIT_MAX) {
                    String drmlog = " drmidData " + drmidData;

                    if (drmidData.toString().contains("drmid")) {
                        info.put("drmid", drmidData.optString("drmid"));
                        break;
                    }

                    drmWaitCount++;

                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {

                    }
                }

            } catch (Exception e) {

            }
        } catch (Exception e) {

        }

        return info;
    }

    public final String getDrmId() {
        MediaDrm mediaDrm;
        byte[] value;

        try {
            mediaDrm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
            value = mediaDrm.getPropertyByteArray("deviceUniqueId");
        } catch (Exception e) {
            return "";
        }

        String str = null;

        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(value);
            str = UdidUtils.bytesToHex(instance.digest());
        } catch (Exception e2) {
        }

        return str;
    }

    public static boolean hasPermission(final Context context, final String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) ==
               PackageManager.PERMISSION_GRANTED;
    }

    public final String readImei() {
        return (String) JniLib1713263836.cL(this, 143);
    }

    public final String getSerial() {
        String serial = null;

        try {
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return "unknown";
            }

            serial = Build.getSerial();
        } catch (Exception e) {

        }

        if (serial == null) {
            return "unknown";
        }

        return serial;
    }

    public final String getPermanentMac(final String mac) {
        try {
            StringBuffer sb = new StringBuffer();
            String prefix;
            String[] strList = mac.split(":");
            prefix = strList[0];
            int num = Integer.parseInt(prefix, 16);

            if ((num - 2) < 0) {
                return null;
            }

            prefix = String.format("%02X", num - 2);
            strList[0] = prefix;

            for (String val : strList) {
                sb.append(val).append(':');
            }

            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public final String getTop3Ssids() {

        if (!hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            return "NP";
        }

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (!wifi.isWifiEnabled()) {
            return "NA";
        }

        List<ScanResult> result = wifi.getScanResults();

        if (result == null || result.isEmpty()) {
            return "NA";
        }

        Collections.sort(result, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return JniLib1713263836.cI(this, o1, o2, 132);
            }
        });

        String ssid0 = new String();

        {
            int i;

            for (i = 0; i < 3 && i < result.size(); ++i) {
                final String ssid = ((ScanResult)result.get(i)).SSID;

                if (ssid != null && !ssid.isEmpty()) {

                    if (1 == ssid.compareTo(ssid0)) {
                        ssid0 = ssid + ssid0;
                    } else {
                        ssid0 = ssid0 + ssid;
                    }
                }
            }
        }

        if (ssid0.isEmpty()) {
            return "NA";
        }

        return ssid0;
    }

}

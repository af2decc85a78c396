/*
 * Parses navigation actions from push and H5 JSON payloads and opens navigation, dialling and
 * notification-settings screens. The nested bean classes PushMessage, JsonBean and MsgParamBean
 * match the shape json -> msgParam -> fields that getActionFromPush reads from a map.
 * lastOneKilometer takes a MsgParamBean. It routes through MapUtil: with no known map app
 * installed it opens the web route from AppSession.mLocation, and otherwise it lists the installed
 * apps in a ChooseDialogUtil dialog.
 */
package cn.com.welsavo.aifengxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.com.welsavo.aifengxing.app.AppSession;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;
import java.util.Map;

public class JumpUtils {

    public static class PushMessage {
        public JsonBean json;
    }

    public static class JsonBean {
        public MsgParamBean msgParam;
    }

    public static class MsgParamBean {
        public String address;
        public double latitude;
        public double longitude;
        public String action;
        public int id;

        @Override
        public String toString() {
            // The output lists address, latitude, action and longitude; id is left out.
            return "↓MsgParamBean↓\n" +
                    "    address=" + address + "\n" +
                    "    latitude=" + latitude + "\n" +
                    "    action=" + action + "\n" +
                    "    longitude=" + longitude + "\n" +
                    "↑MsgParamBean↑";
        }
    }

    /**
     * Reads content.json.msgParam.action; a missing level, a non-JSON string or a null action
     * throws inside the try block and yields null.
     */
    public static String getActionFromPush(String content) {
        String action = null;
        try {
            Map<String, Map> data = JsonUtils.parseObject(content, Map.class);
            Map msgParam = (Map) data.get("json").get("msgParam");
            action = msgParam.get("action").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return action;
    }

    /**
     * Treats the argument as JSON and reads data.action, returning null on any parsing or lookup
     * failure.
     */
    public static String getActionFromH5(String url) {
        String action = null;
        try {
            Map<String, Map> data = JsonUtils.parseObject(url, Map.class);
            action = data.get("data").get("action").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return action;
    }

    public static void jump(String action){
        if (action == null){
            return;
        }
    }

    public static void jumpByWeb(Activity activity, String url) {
        String action = getActionFromH5(url);
        if (TextUtils.isEmpty(action)) return;
    }

    /**
     * 最后一公里
     */
    public static void lastOneKilometer(final Activity activity, MsgParamBean bean) {

        // A blank address is shown to the map app as the fixed destination label.
        final String address = TextUtils.isEmpty(bean.address) ? "终点" : bean.address;
        double latitude = bean.latitude;
        double longitude = bean.longitude;
        // A latitude or longitude of exactly 0 is treated as having no destination, and nothing
        // opens.
        if (latitude == 0 || longitude == 0) {
            return;
        } else {
            final double lat = latitude;
            final double lon = longitude;
            List<String> installList = MapUtil.getInstalledMapApp(activity);

            if (installList.isEmpty()) {
                // With no map app installed, the web route uses the session's last location as its
                // start point.
                MapUtil.openTencentNavi(activity, new LatLng(AppSession.mLocation.getLatitude(), AppSession.mLocation.getLongitude()), new LatLng(latitude, longitude), address);
            } else {
                String[] install = new String[installList.size()];
                for (int i = 0; i < installList.size(); i++) {
                    install[i] = installList.get(i);
                }
                // The dialog offers the names returned by getInstalledMapApp, so each case label
                // must match those strings exactly.
                ChooseDialogUtil.createChooseDialog(activity, install, key -> {
                    // keys are the map app names listed by MapUtil.getInstalledMapApp
                    switch (key) {
                        case "百度地图":
                            MapUtil.openBaiduNavi(activity, new LatLng(lat, lon), address);
                            break;
                        case "高德地图":
                            MapUtil.openGaoDeNavi(activity, new LatLng(lat, lon), address);
                            break;
                        case "腾讯地图":
                            MapUtil.openTencentNavi(activity, new LatLng(lat, lon), address);
                            break;
                    }
                    return null;
                }).show();
            }
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. NEW_TASK lets a
     * non-activity context start it, and any failure is only printed.
     */
    public static void callPhone(Context context, CharSequence phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void notificationSetting(Context context){
        // Each API range uses a different intent to reach the app's notification settings; below
        // API 19 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From API 26, the package is passed through EXTRA_APP_PACKAGE.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0-7.1
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From API 21 to 25, the same action reads the package and uid from the plain
            // "app_package" and "app_uid" extras.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            //4.4
            Intent intent = new Intent();
            // API 19 has no notification-settings screen for the app, so the app details page is
            // opened instead.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }
}

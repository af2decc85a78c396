/*
 * Detects the Tencent, Baidu and Gaode map apps and opens walking or route navigation in them
 * through their URI schemes. getInstalledMapApp returns display labels that callers show to the
 * user and match back to an openXxxNavi method. Each open method builds a URL with the destination
 * coordinates, adds an optional destination name, and names this app as the source through
 * getAppName. A null destination shows a toast instead of launching, except in openBaiduNavi,
 * which has no null check.
 */
package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.welsavo.aifengxing.R;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {
    public static final String PKG_BAIDU = "com.baidu.BaiduMap";
    public static final String PKG_GAODE = "com.autonavi.minimap";
    public static final String PKG_TENCENT = "com.tencent.map";

    /**
     * The list is never null: it is empty when none of the three apps is installed, and it is
     * built in the fixed order Tencent, Baidu, Gaode.
     */
    @NonNull
    public static List<String> getInstalledMapApp(Context context) {
        List<String> installList = new ArrayList<>();
        if (isInstalled(context, PKG_TENCENT)) {
            installList.add("腾讯地图");
        }
        if (isInstalled(context, PKG_BAIDU)) {
            installList.add("百度地图");
        }
        if (isInstalled(context, PKG_GAODE)) {
            installList.add("高德地图");
        }
        return installList;
    }



    /**
     * 判断app地图是否可用
     *
     * @param context     context
     * @param packageName 包名
     * @return 是否可用
     */
    public static boolean isInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // Flag 0 asks for no extra package data; only whether the lookup throws matters here.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    /**
     * 打开百度导航
     *
     * @param context       context
     * @param latLng        目的地经纬度
     * @param endAddress 目的地名称
     */
    public static void openBaiduNavi(Context context, LatLng latLng, String endAddress) {

        // The coordinates are first converted with CoordinateUtil.mars2Baidu, and the URL takes
        // ll[0] as latitude and ll[1] as longitude.
        double[] ll = CoordinateUtil.mars2Baidu(latLng.latitude, latLng.longitude);

        String url = "baidumap://map/direction?mode=walking" +
                "&src=" + getAppName(context) +
                "&destination=latlng:" +
                ll[0] + "," + ll[1];
        if (!TextUtils.isEmpty(endAddress)) {
            // The name is added to the same destination parameter after a "|" separator.
            url += "|name:" + endAddress;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 打开高德地图导航
     *
     * @param context       context
     * @param latLng        目的地经纬度
     * @param endAddress 目的地名称
     */
    public static void openGaoDeNavi(Context context, LatLng latLng, String endAddress) {

        if (latLng != null) {
            // The coordinates are formatted with %s, so they appear as their plain double string
            // form.
            String url = String.format("androidamap://route/plan?sourceApplication=%s&dlat=%s&dlon=%s&dev=0&t=2", getAppName(context), latLng.latitude, latLng.longitude);
            if (!TextUtils.isEmpty(endAddress)) {
                url += "&dname=" + endAddress;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else {
            toast(context);
        }
    }

    /**
     * 打开腾讯地图导航
     *
     * @param context       context
     * @param latLng        目的地经纬度
     * @param endAddress 目的地名称
     */
    public static void openTencentNavi(Context context, LatLng latLng, String endAddress) {

        if (latLng != null) {
            // The route starts from the device's current position, which the map app itself
            // supplies.
            String url = "qqmap://map/routeplan?type=walk" + "&fromcoord=CurrentLocation&tocoord=" +
                    latLng.latitude + "," + latLng.longitude + "&referer=" + getAppName(context);
            if (!TextUtils.isEmpty(endAddress)) {
                url += "&to=" + endAddress;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
        } else {
            toast(context);
        }
    }

    /**
     * @param context    context
     * @param fromLatLng 开始
     * @param toLatLng   目的地
     * @param endAddress 目的地名称，可为空
     */
    public static void openTencentNavi(Context context, LatLng fromLatLng, LatLng toLatLng, String endAddress) {

        if (toLatLng != null) {
            String url = "http://apis.map.qq.com/uri/v1/routeplan?type=walk&tocoord=" + toLatLng.latitude + "," + toLatLng.longitude
                    + "&referer=" + getAppName(context);
            if (fromLatLng != null) {
                url += "&fromcoord=" + fromLatLng.latitude + "," + fromLatLng.longitude;
            }
            if (!TextUtils.isEmpty(endAddress)) {
                url += "&to=" + endAddress;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
        } else {
            toast(context);
        }
    }

    private static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private static void toast(Context context) {
        toast(context, "地址为空，请重新获取地点");
    }

    /**
     * Uses the installed label of this package and falls back to the app_name string resource if
     * the package lookup fails.
     */
    private static String getAppName(Context context) {
        String appName;
        PackageManager packageManager;
        ApplicationInfo applicationInfo;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            appName = context.getString(R.string.app_name);
        }
        return appName;
    }
}

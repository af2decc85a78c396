/*
 * Shows a bottom sheet that lists up to three installed navigation apps and, on a tap, launches
 * the chosen app with a custom-scheme ACTION_VIEW intent built from the stored start and
 * destination. The constructor inflates the layout, attaches click handlers that read the position
 * fields at click time, and checks which app packages are installed, hiding the entries that are
 * absent. Callers then chain the position setters and hide methods and call show. show refuses to
 * open when no option remains or when the destination is still 0,0.
 */
package com.belnoria.belnoria.map.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.constant.MapConstant;
import com.belnoria.belnoria.map.helper.GpsUtils;

public class NavigationDialog extends AppCompatDialog {

    private TextView mTvAutoMap;
    private TextView mTvQQMap;
    private TextView mTvBaiduMap;

    /**
     * Availability flags, set from the package manager in checkMap and cleared by the hide
     * methods; show reads all three to decide whether any option remains.
     */
    private boolean hasAuto;
    private boolean hasQQ;
    private boolean hasBaidu;

    /**
     * Destination point. A pair of 0,0 counts as unset in show, and the name keeps its default
     * label unless non-empty text replaces it.
     */
    private double endLatitude;
    private double endLongitude;
    private String endPositionName = "目的地";

    /**
     * Optional start point. The qqmap option uses these coordinates only when both are non-zero,
     * and the androidamap option never sends them, only the start name.
     */
    private double startLatitude;
    private double startLongitude;
    private String startPositionName = "我的位置";


    /**
     * Uses the bottom action-sheet style; the views, listeners and install checks are all set up
     * before this returns.
     */
    public NavigationDialog(Context context) {
        this(context, R.style.ActionSheetDialogStyle);

    }

    /**
     * init runs inside the constructor, so the views exist before any setter or hide method is
     * called on the new dialog.
     */
    private NavigationDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Same as calling setNavigationToPosition right after construction; an empty name keeps the
     * default destination label.
     */
    public NavigationDialog(Context context, double toLatitude, double toLongitude, String toPositionName) {
        this(context);
        endLatitude = toLatitude;
        endLongitude = toLongitude;
        if (!TextUtils.isEmpty(toPositionName)) endPositionName = toPositionName;
    }

    private void init(Context context) {
        // Inflated with a null parent, so the root view's own layout size is not applied; the
        // window layout set below gives the width and height instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_navigation, null);
        mTvAutoMap = inflate.findViewById(R.id.tv_auto_map);
        mTvQQMap = inflate.findViewById(R.id.tv_qq_map);
        mTvBaiduMap = inflate.findViewById(R.id.tv_baidu_map);
        View mTvCancel = inflate.findViewById(R.id.tv_cancel);

        setContentView(inflate);

        Window dialogWindow = getWindow();
        // With no window, none of the listeners or install checks below are set, so all three
        // flags stay false and show only displays the no-map toast.
        if (dialogWindow == null) return;

        dialogWindow.setGravity(Gravity.BOTTOM);

        // Full width and content height, anchored at the bottom, so the dialog sits as a sheet
        // along the lower edge of the screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);

        mTvCancel.setOnClickListener(v -> dismiss());

        mTvAutoMap.setOnClickListener(v -> {
            // The start coordinates are sent empty, so only the start name reaches the app. The
            // destination is appended as raw doubles, and both names pass through queryValue.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=" + "sampleapp" + "&slat=" +
                    "" + "&slon=" + "" + "&sname=" + queryValue(startPositionName) + "&dlat=" + endLatitude + "&dlon=" + endLongitude + "&dname=" + queryValue(endPositionName) + "&dev=0" + "&style=2"));

            getContext().startActivity(intent);
            dismiss();
        });
        mTvQQMap.setOnClickListener(v -> {
            // 未设置起点坐标时使用当前位置作为起点
            String from;
            // Both values must be non-zero. For example, latitude 0 with longitude 113.9 still
            // falls back to CurrentLocation.
            if (startLatitude != 0 && startLongitude != 0) {
                from = startLatitude + "," + startLongitude;
            } else {
                from = "CurrentLocation";
            }

            // Coordinates are written as latitude,longitude, and the referer parameter carries
            // MapConstant.MAP_KEY.
            String routeUri = "qqmap://map/routeplan?type=drive&from=" + queryValue(startPositionName)
                    + "&fromcoord=" + from + "&to=" + queryValue(endPositionName) +
                    "&tocoord=" + endLatitude + "," + endLongitude + "&policy=0&" +
                    "referer=" + MapConstant.MAP_KEY;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(routeUri));

            getContext().startActivity(intent);
            dismiss();
        });

        mTvBaiduMap.setOnClickListener(v -> {
            // The destination is converted from GCJ-02 to BD-09 first, and the two result elements
            // are joined in index order. No names or start point are sent with this option.
            double[] bd09 = GpsUtils.gcj02ToBd09(endLatitude, endLongitude);

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("baidumap://map/geocoder?location=" + bd09[0] + "," + bd09[1]));
            getContext().startActivity(intent);
            dismiss();
        });
        // Install state is read once, at construction; an app that is installed or removed later
        // is not seen until a new dialog is built.
        checkMap();
    }

    /**
     * Escapes only the characters that would end or split a query value, so a plain name such as
     * 深圳湾公园 is sent as it is.
     */
    private static String queryValue(String name) {
        // Escaping % first keeps the %26 and %23 added later from being escaped a second time. For
        // example, "A&B#1" becomes "A%26B%231". The name is never null here, because both name
        // fields start with defaults and the setters only overwrite them with non-empty text.
        return name.replace("%", "%25").replace("&", "%26").replace("#", "%23");
    }

    private void checkMap() {
        // Each flag depends only on whether the named package is found; the three checks are
        // independent.
        hasAuto = isPackageInstalled(getContext(), "com.autonavi.minimap");
        hasQQ = isPackageInstalled(getContext(), "com.tencent.map");
        hasBaidu = isPackageInstalled(getContext(), "com.baidu.BaiduMap");
        if (!hasAuto) mTvAutoMap.setVisibility(View.GONE);
        if (!hasQQ) mTvQQMap.setVisibility(View.GONE);
        if (!hasBaidu) mTvBaiduMap.setVisibility(View.GONE);
    }

    /**
     * The hide methods only remove an option: none of them can bring an entry back or show an app
     * that checkMap found missing. Hiding all three makes show display the no-map toast.
     */
    public NavigationDialog hideGaodeMap() {
        hasAuto = false;
        mTvAutoMap.setVisibility(View.GONE);
        return this;
    }

    public NavigationDialog hideQQMap() {
        hasQQ = false;
        mTvQQMap.setVisibility(View.GONE);
        return this;
    }

    public NavigationDialog hideBaiduMap() {
        hasBaidu = false;
        mTvBaiduMap.setVisibility(View.GONE);
        return this;
    }

    /**
     * Listeners read the fields when tapped, so calling this after construction, or even while the
     * dialog is shown, changes the route that is sent.
     */
    public NavigationDialog setNavigationToPosition(double toLatitude, double toLongitude, String toPositionName) {
        endLatitude = toLatitude;
        endLongitude = toLongitude;
        if (!TextUtils.isEmpty(toPositionName)) endPositionName = toPositionName;
        return this;
    }

    /**
     * Sets the start point. The qqmap option reads its coordinates, while the androidamap and
     * qqmap options both send its name.
     */
    public NavigationDialog setNavigationFormPosition(double fromLatitude, double fromLongitude, String fromPositionName) {
        startLatitude = fromLatitude;
        startLongitude = fromLongitude;
        if (!TextUtils.isEmpty(fromPositionName)) startPositionName = fromPositionName;
        return this;
    }

    @Override
    public void show() {
        // The first toast tells the user that no supported map app is installed. It uses the flags
        // as they stand after checkMap and any hide calls.
        if (!hasBaidu && !hasQQ && !hasAuto) {
            ToastUtils.showShort("你手机没有安装支持的地图");
            return;
        }
        // Doubles default to 0, so a dialog built with the one-argument constructor and no
        // setNavigationToPosition call lands here and shows the unknown-location toast instead of
        // opening.
        if (endLatitude == 0 && endLongitude == 0) {
            ToastUtils.showShort("未知位置");
            return;
        }
        super.show();
    }

    /**
     * 判断手机是否安装某个包名的application
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo with flags 0 throws NameNotFoundException when the package is absent. Any
        // other Throwable is swallowed and also reported as not installed.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {

        }
        return false;
    }
}

/*
 * Builds the common analytics parameters sent with events, as a flat map. A private Serializable
 * holder keeps device, app, account, network, page and vehicle fields. The singleton's constructor
 * fills the network, account and cached-vehicle fields once, and callers refresh them later
 * through buildNetInfo, updateUserInfo and updateCarInfo when those change. getParams stamps the
 * log time and the current page name on each call, then converts the holder to a map through a
 * JSON round trip. The map's keys are therefore the holder's field names.
 */
package com.belnoria.belnoria.base.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.NetworkUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.util.AppInfoUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 公共参数
 */
public class QDAnalyticsDefaultParams {

    private static volatile QDAnalyticsDefaultParams sInstance;
    /**
     * Double-checked locking; the first call triggers the constructor's network, account and
     * vehicle reads.
     */
    public static QDAnalyticsDefaultParams getInstance() {
        if (null == sInstance) {
            synchronized (QDAnalyticsDefaultParams.class) {
                if (null == sInstance) {
                    sInstance = new QDAnalyticsDefaultParams();
                }
            }
        }
        return sInstance;
    }

    private QDAnalyticsDefaultParams() {
        // The order does not matter for the result: each call writes its own group of fields in
        // the shared holder.
        buildNetInfo();
        updateUserInfo();
        // Starts from the cached vehicle list, so the vehicle fields reflect the cache until
        // updateCarInfo is called again.
        updateCarInfo(VehicleUtil.getInstance().getVehicleListForCache());
    }

    private final DIDTDefaultParams mDefaultParams = new DIDTDefaultParams();

    /**
     * Picks the first vehicle whose auth type is "AUTH". A null or empty list, or a list with no
     * such vehicle, clears the vehicle fields through the null branch of the holder.
     */
    public void updateCarInfo(List<VehicleBean> vehicleBeans) {
        if (vehicleBeans == null || vehicleBeans.isEmpty()) {
            mDefaultParams.updateCarInfo(null);
            return;
        }

        Optional<VehicleBean> optional = vehicleBeans.stream().filter(vehicleBean ->
                TextUtils.equals(vehicleBean.getAuthType(), "AUTH")).findFirst();
        if (optional.isPresent()) {
            mDefaultParams.updateCarInfo(optional.get());
        }else {
            mDefaultParams.updateCarInfo(null);
        }
    }

    public void updateUserInfo() {
        mDefaultParams.buildAccountInfo();
    }

    public void buildNetInfo() {
        mDefaultParams.buildNetInfo();
    }

    public Map<String, Object> getParams() {
        // Milliseconds are divided down to whole seconds, so 5999 ms becomes 5.
        mDefaultParams.global_log_time = System.currentTimeMillis() / 1000L;
        mDefaultParams.global_page_name = getNowPageName();
        // Serializing to JSON and reading it back turns the holder's fields into a Map, keyed by
        // field name. Numbers come back as whatever types the JSON helper produces.
        return GsonHelper.jsonToMaps(GsonHelper.jsonString(mDefaultParams));
    }

    /**
     * Tries, in order: the activity's title string, then the title of a custom IovToolbar action
     * bar view, then the label resolved for the activity class name, then the class's simple name.
     * It returns an empty string when no activity is on top.
     */
    public String getNowPageName() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        // Activities that are not BaseIovActivity skip straight to the simple class name.
        if (activity instanceof BaseIovActivity) {
            BaseIovActivity baseIovActivity = (BaseIovActivity) activity;
            String pageName = baseIovActivity.getActivityTitleStr();
            if (!TextUtils.isEmpty(pageName)) {
                return pageName;
            }
            ActionBar actionBar = baseIovActivity.getSupportActionBar();
            if (actionBar != null) {
                View view = actionBar.getCustomView();
                if (view instanceof IovToolbar) {
                    IovToolbar iovToolbar = (IovToolbar) view;
                    String title = iovToolbar.getTitleStr();
                    if (!TextUtils.isEmpty(title)) {
                        return title;
                    }
                }
            }
            String name = AppInfoUtils.getLabelName(activity.getClass().getName());
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return activity != null ? activity.getClass().getSimpleName() : "";
    }

    private static class DIDTDefaultParams implements Serializable {
        // 终端公共属性
        private final String global_device_type = "Android";
        private final String global_device_brand = Build.BRAND;
        private final String global_device_model = Build.MODEL;
        private final String global_version = AppConfigUtils.getInstance().getVersionName();
        private final String global_product_type = "App";
        private final String global_product_name = "\u4e1c\u98ce\u98ce\u884c";
        /**
         * Empty until buildAccountInfo runs; it then holds one of two escaped labels, depending on
         * login state.
         */
        private String global_is_login = "";// 用户是否登录  已登录,未登录
        // 用户公共属性
        private String global_id = "";
        private String global_phone = "";
        private String global_gender = "\u672a\u77e5";// 用户性别  男, 女，未知
        private String global_marriage = "\u672a\u77e5";// 婚育状况
        private String global_fertility = "\u672a\u77e5";// 生育状况
        // 设备公共属性
        private String global_nettype = "";// 网络类型
        private String global_carrier = "";// 运营商
        /**
         * Set at construction and overwritten by getParams on every call.
         */
        private long global_log_time = System.currentTimeMillis() / 1000L;// 日志时间
        private String global_page_name = "";// 页面名称
        // 车辆公共属性
        private String global_is_car_owner = "";// 是否为车主
        private String global_car_type = "\u672a\u77e5";// 主要使用车型
        private String global_car_model = "";// 主要使用车型（多车主）
        private String global_car_series = "";// 主要使用车系(多车主)
        private String global_is_v2x = "\u672a\u77e5";// 车联网开通状态   已开通,未开通
        private String global_is_binding_car = "\u672a\u77e5";// 蓝牙钥匙绑定车辆  是，否

        private void buildAccountInfo() {
            // Login state is read again for each field rather than once, so the fields could
            // disagree if it changes during this method.
            global_is_login = LoginManager.getInstance().isLogin() ? "\u5df2\u767b\u5f55" : "\u672a\u767b\u5f55";
            global_id = AccountInfoUtils.getAccountUid();
            global_phone = AccountInfoUtils.getAccountPhone();
            // Gender code 1 and code 2 each map to their own label, and any other code maps to the
            // default label. When the user is logged out or there is no account info, the result
            // is an empty string rather than the default.
            global_gender = LoginManager.getInstance().isLogin() && AccountInfoUtils.getAccountInfo() != null
                    ? AccountInfoUtils.getAccountInfo().getGender() == 1 ? "\u7537"
                    : AccountInfoUtils.getAccountInfo().getGender() == 2 ? "\u5973"
                    : "\u672a\u77e5" : "";
            String marriage = "";
            if (LoginManager.getInstance().isLogin() && AccountInfoUtils.getAccountInfo() != null) {
                List<String> items = Arrays.asList("\u672a\u5a5a", "\u5df2\u5a5a\u672a\u80b2", "\u4e00\u80ce",
                        "\u4e8c\u80ce\u53ca\u4ee5\u4e0a");
                // Family codes 1 to 4 pick the list entry at code minus one; for example, code 3
                // selects the third entry. Code 0, codes above 4 and a missing account leave
                // marriage empty, which becomes the default label.
                int index = AccountInfoUtils.getAccountInfo().getFamily();
                if (index != 0 && index - 1 < items.size()) {
                    marriage = items.get(index - 1);
                }
            }
            global_marriage = TextUtils.isEmpty(marriage) ? "\u672a\u77e5" : marriage;
        }

        public void buildNetInfo() {
            global_nettype = getNetType();
            // Carrier name and network type are read only when this runs, so they go stale until
            // buildNetInfo is called again.
            global_carrier = NetworkUtils.getNetworkOperatorName();
        }

        public String getNetType() {
            try {
                NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                // Each known network type maps to a label. A type with no case, or an exception
                // while reading the type, yields an empty string.
                switch (networkType) {
                    case NETWORK_2G:
                        return "2G";
                    case NETWORK_3G:
                        return "3G";
                    case NETWORK_4G:
                        return "4G";
                    case NETWORK_5G:
                        return "5G";
                    case NETWORK_WIFI:
                        return "Wi-Fi";
                    case NETWORK_UNKNOWN:
                        return "\u672a\u77e5";
                    case NETWORK_NO:
                        return "\u65e0\u7f51\u7edc";
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public void updateCarInfo(VehicleBean carInfo) {
            // The no-car branch also covers a logged-out user holding a vehicle. In that case the
            // owner field becomes null when logged out, or the escaped "no car" label when logged
            // in, and model and series are set to null.
            if (carInfo == null || !LoginManager.getInstance().isLogin()) {
                global_is_car_owner = LoginManager.getInstance().isLogin() ? "\u672a\u8d2d\u8f66" : null;
                global_car_model = null;
                global_car_series = null;
                global_is_v2x = "\u5426";
                global_is_binding_car = "\u5426";
            }else {
                global_is_car_owner = "\u5df2\u8d2d\u8f66";
                // Brand name fills the model field; v2x counts as opened only when the internet
                // type is exactly "SUCCEED".
                global_car_model = carInfo.getBrandName();
                global_car_series = carInfo.getSeriesName();
                global_is_v2x = TextUtils.equals(carInfo.getInternetType(), "SUCCEED") ? "\u5df2\u5f00\u901a" : "\u672a\u5f00\u901a";
                // Any vehicle that reaches this branch is recorded as bound.
                global_is_binding_car = "\u662f";
            }
        }

        /**
         * Plain read-only getters for the holder's fields; getParams does not call them.
         */
        public String getGlobal_car_model() {
            return global_car_model;
        }

        public String getGlobal_car_series() {
            return global_car_series;
        }

        public String getGlobal_carrier() {
            return global_carrier;
        }

        public String getGlobal_device_brand() {
            return global_device_brand;
        }

        public String getGlobal_device_model() {
            return global_device_model;
        }

        public String getGlobal_device_type() {
            return global_device_type;
        }

        public String getGlobal_gender() {
            return global_gender;
        }

        public String getGlobal_id() {
            return global_id;
        }

        public String getGlobal_is_binding_car() {
            return global_is_binding_car;
        }

        public String getGlobal_is_car_owner() {
            return global_is_car_owner;
        }

        public String getGlobal_is_login() {
            return global_is_login;
        }

        public String getGlobal_is_v2x() {
            return global_is_v2x;
        }

        public long getGlobal_log_time() {
            return global_log_time;
        }

        public String getGlobal_marriage() {
            return global_marriage;
        }

        public String getGlobal_nettype() {
            return global_nettype;
        }

        public String getGlobal_page_name() {
            return global_page_name;
        }

        public String getGlobal_phone() {
            return global_phone;
        }

        public String getGlobal_product_name() {
            return global_product_name;
        }

        public String getGlobal_product_type() {
            return global_product_type;
        }

        public String getGlobal_version() {
            return global_version;
        }
    }

}

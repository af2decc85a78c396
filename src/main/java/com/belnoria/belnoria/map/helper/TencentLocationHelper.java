/*
 * Wraps the Tencent location SDK in two process-wide instances, one requesting fixes every 10000
 * ms and one every 1000 ms, and passes fixes to registered listeners on the UI thread. Callers use
 * startLocation, startUpdateLocation or startSingleLocation. These check permission, the system
 * location service and the network, add the listener to the continuous or single-shot list, and
 * then request SDK updates. Each SDK callback goes through mTencentLocationListener to
 * handleLocationData, which fills in a missing city or address by reverse geocoding.
 * notifyAllSuccess then stores the fix as lastLocation and notifies listeners. Single-shot
 * listeners are dropped after their first success, updates stop once no continuous listener is
 * left, and the last city and coordinates are cached in shared preferences.
 */
package com.belnoria.belnoria.map.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.belnoria.belnoria.base.bridging.PostLocationService;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.map.BaseMapResponse;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.map.entity.GeocoderResponse;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.belnoria.belnoria.map.listener.ISearchResultCallBack;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.network.NetworkManager;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.utils.PermissionUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 封装测点定位的类
 */
public class TencentLocationHelper implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = TencentLocationHelper.class.getSimpleName();
    /**
     * Separator between latitude and longitude in the cached location string that
     * cacheCurrentLocation writes and getCacheLocation splits.
     */
    private static final String SPLIT_LOCATION_LAT_LNG = ",";
    /**
     * Shared-preferences key for the cached "lat,lng" string.
     */
    private static final String KEY_CACHE_LOCATION = "cache_location";
    /**
     * Shared-preferences key for the cached city name, which getCacheCity reads back when the
     * in-memory copy is empty.
     */
    private static final String KEY_CACHE_LOCATION_CITY = "cache_location_city";
    /**
     * Internal return codes: startLocation() returns ERROR_IS_RUNNING when updates are already
     * requested, and either start method returns ERROR_NO_LISTENER when both lists are empty. The
     * public start methods treat both as non-errors.
     */
    private static final int ERROR_IS_RUNNING = -888888;
    private static final int ERROR_NO_LISTENER = -999999;

    /**
     * Filled by ARouter injection, which happens in the no-argument constructor only.
     * DefaultLocationListener reads it from getInstance() to post the first fix after login.
     */
    PostLocationService mPostLocationService;
    /**
     * Set to false after the first successful post and never reset, so the fix is posted at most
     * once through getInstance().
     */
    boolean isFirstPost = true;

    /**
     * 定位失败的其它原因
     */
    public static final int LOCATION_FAILURE_UNKOWN = 0;
    /**
     * 定位失败的坐标转换异常
     */
    public static final int LOCATION_FAILURE_BAD_JSON = 1;
    /**
     * 定位失败的网络异常
     */
    public static final int LOCATION_FAILURE_NETWORK = 2;

    /**
     * 默认定位间隔
     */
    public static final long REQUEST_TIME_INTERVAL = 10000L;

    /**
     * The SDK manager is obtained with the application context, so it does not hold an Activity.
     */
    private final TencentLocationManager mLocationManager;
    /**
     * Continuous listeners stay across fixes until they are removed or stopLocation() clears them.
     * CopyOnWriteArrayList lets the notify loops iterate while other threads add or remove
     * listeners.
     */
    private final CopyOnWriteArrayList<ILocationListener> mLocationListenerList;
    /**
     * Single-shot listeners get one successful fix, after which notifyAllSuccess clears the list.
     * Failures leave them registered.
     */
    private final CopyOnWriteArrayList<ILocationListener> mSingeLocationListenerList;
    /**
     * Static, so both singleton instances use the same monitor for listener changes and
     * notifications.
     */
    private static final Object LOCK = new Object();
    /**
     * The most recent fix delivered by notifyAllSuccess. It is static, so both instances share it,
     * and getLastPosition prefers it over the SDK's last known location.
     */
    private static volatile TencentLocation lastLocation;
    /**
     * True while updates are requested from the SDK, and static, so both instances share it.
     * startLocation() will not request again while it is set; stopLocation() resets it.
     */
    private static volatile boolean isRequestLocation;
    /**
     * Request settings built in the constructor. onRequestChanged and the start methods all pass
     * this same object to the SDK.
     */
    private TencentLocationRequest mRequest;

    /**
     * In-memory copy of the cached city, which getCacheCity fills lazily from preferences or from
     * the last fix.
     */
    private String mCityCaCheCity;


    /**
     * The single SDK callback object. stopLocation and startUpdateLocation pass this same instance
     * to removeUpdates, so the registration made with it is the one removed.
     */
    private final TencentLocationListener mTencentLocationListener = new TencentLocationListener() {
        /**
         * 位置更新
         */
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
            LogUtils.e("onLocationChanged data：" + "error=" + errorCode + ",reason=" + reason + ",GPSRssi=" + tencentLocation.getGPSRssi() + ",provider=" + tencentLocation.getProvider());
            // Maps SDK error codes to this class's failure codes: 1 becomes
            // LOCATION_FAILURE_NETWORK, 2 and 404 become LOCATION_FAILURE_BAD_JSON, and anything
            // else becomes LOCATION_FAILURE_UNKOWN.
            switch (errorCode) {
                case TencentLocation.ERROR_OK:
                    // 定位成功
                    handleLocationData(tencentLocation);
                    break;
                case 1:
                    notifyAllFailure(LOCATION_FAILURE_NETWORK, reason);
                    break;
                case 2:
                case 404:
                    notifyAllFailure(LOCATION_FAILURE_BAD_JSON, reason);
                    break;
                default:
                    notifyAllFailure(LOCATION_FAILURE_UNKOWN, reason);
                    break;
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            LogUtils.e("onStatusUpdate name:" + name + ",status:" + status + ",desc:" + desc);
        }
    };


    /**
     * Re-submits mRequest to the SDK, for example after getRequest() fields were edited. It does
     * so only while continuous listeners exist; single-shot listeners alone do not trigger it.
     */
    public void onRequestChanged() {
        if (mLocationListenerList != null && !mLocationListenerList.isEmpty()) {
            isRequestLocation = true;
            mLocationManager.requestLocationUpdates(mRequest, mTencentLocationListener);
        }
    }

    /**
     * 应用内单例
     */
    static class SingleInstance {
        /**
         * Holder-class idiom: the JVM creates this instance on the first getInstance() call, and
         * class initialization makes that happen once even under concurrent calls.
         */
        static final TencentLocationHelper TENCENT_LOCATION_HELPER = new TencentLocationHelper();
    }

    static class SingleIntervalInstance {
        /**
         * A second, independent instance that requests fixes every 1000 ms. It shares the static
         * fix, the running flag and the lock with the default instance.
         */
        static final TencentLocationHelper TENCENT_LOCATION_HELPER = new TencentLocationHelper(1000L);
    }


    public static TencentLocationHelper getInstance() {
        return SingleInstance.TENCENT_LOCATION_HELPER;
    }

    public static TencentLocationHelper getIntervalInstance() {
        return SingleIntervalInstance.TENCENT_LOCATION_HELPER;
    }

    /**
     * Default instance: ARouter injects mPostLocationService, and fixes are requested every
     * REQUEST_TIME_INTERVAL (10000 ms) with GPS and direction allowed.
     */
    private TencentLocationHelper() {
        ARouter.getInstance().inject(this);
        mRequest = TencentLocationRequest.create();
        mRequest.setInterval(REQUEST_TIME_INTERVAL);
        mRequest.setRequestLevel(4);
        mRequest.setAllowDirection(true);
        mRequest.setAllowGPS(true);
        mLocationManager = TencentLocationManager.getInstance(UtilServices.getContext().getApplicationContext());
        mLocationListenerList = new CopyOnWriteArrayList<>();
        mSingeLocationListenerList = new CopyOnWriteArrayList<>();
    }

    /**
     * Same setup as the default constructor but with a caller-chosen interval. There is no ARouter
     * injection, so mPostLocationService stays null on this instance.
     */
    private TencentLocationHelper(long requestTimeInterval) {
        mRequest = TencentLocationRequest.create();
        mRequest.setInterval(requestTimeInterval);
        mRequest.setRequestLevel(4);
        mRequest.setAllowDirection(true);
        mRequest.setAllowGPS(true);
        mLocationManager = TencentLocationManager.getInstance(UtilServices.getContext().getApplicationContext());
        mLocationListenerList = new CopyOnWriteArrayList<>();
        mSingeLocationListenerList = new CopyOnWriteArrayList<>();
    }

    /**
     * Base listener that callers pass to the start methods. Its success handling caches the city
     * and coordinates and posts the first fix through the default instance, whichever instance
     * delivered the fix.
     */
    public abstract static class DefaultLocationListener implements ILocationListener {
        /**
         * Cleared by the first successful fix; failures leave it true.
         */
        private boolean isFirst = true;
        /**
         * Read by the notify loops: when false, the listener stays registered but receives neither
         * successes nor failures.
         */
        private boolean mIsUpdateLocation = true;

        /**
         * Subclasses that override this without calling super skip the caching and the one-time
         * post below.
         */
        @Override
        public void onLocationSuccessful(TencentLocation bean) {
            isFirst = false;
            if (bean != null) {
                getInstance().putCacheCity(bean.getCity());
                getInstance().cacheCurrentLocation(new LatLng(bean.getLatitude(), bean.getLongitude()));
                // Posts only when the first post is still pending, the service was injected and
                // the user is logged in. Otherwise the fix is only cached.
                if (getInstance().isFirstPost && getInstance().mPostLocationService != null && LoginManager.getInstance().isLogin()) {
                    getInstance().isFirstPost = false;
                    getInstance().mPostLocationService.postLocation(bean.getCity(), bean.getCityCode(), bean.getLatitude(), bean.getLongitude());
                }
            }
        }

        @Override
        public void onLocationFailure(int errorCode, String reason) {

        }

        @Override
        public boolean isFirstListener() {
            return isFirst;
        }

        @Override
        public boolean isUpdateLocation() {
            return mIsUpdateLocation;
        }

        /**
         * Passing false mutes this listener without unregistering it. As a continuous listener it
         * still keeps updates running, because notifyAllSuccess stops only when that list is
         * empty.
         */
        public void setUpdateLocation(boolean updateLocation) {
            mIsUpdateLocation = updateLocation;
        }
    }


    /**
     * Contract for receivers of fixes; this class checks isUpdateLocation() before every success
     * or failure it delivers.
     */
    public interface ILocationListener {
        /**
         * 是否获取到首次定位的结果
         *
         * @return true:是
         */
        boolean isFirstListener();

        /**
         * 是否需要实时更新定位
         *
         * @return true : 会一直持有监听对象,进行定位.
         */
        boolean isUpdateLocation();

        /**
         * 根据坐标获取地址成功时执行（或者单次定位成功）
         */
        void onLocationSuccessful(TencentLocation bean);

        /**
         * 定位失败
         *
         * @param errorCode 错误码：定位失败的原因,值全为: 0：其它原因, 1：坐标转换异常, 2：网络异常
         * @param msg       错误信息
         */
        void onLocationFailure(int errorCode, String msg);
    }

    /**
     * 开启定位后回调接口
     *
     * @param :locationListener 定位监听对象
     * @param :context          当前上下文
     */
    public void startLocation(final DefaultLocationListener locationListener, final Context context) {
        // A null listener or null context returns without any callback.
        if (locationListener == null || context == null) return;
        // Missing permission aborts only when context is an Activity; with any other context the
        // call goes on to the service check.
        if (!checkLocationPermission(context) && context instanceof Activity) return;
        // When system location is off, a dialog offers the settings screen and the call returns
        // without registering the listener.
        if (!checkLocService(context, true)) return;
        // The listener is registered before the network check, so if that check fails it stays in
        // the continuous list and gets fixes once a request runs.
        addLocationListener(locationListener);
        if (!NetworkManager.getInstance().isAvailable()) {
            onLocationFailure(locationListener, LOCATION_FAILURE_NETWORK, "");
            return;
        }
        int ret = startLocation();
        // The listener was just added, so ERROR_NO_LISTENER is not expected. ERROR_IS_RUNNING
        // means updates are already flowing and the listener joins them. Any other result besides
        // ERROR_OK is reported as LOCATION_FAILURE_UNKOWN.
        if (ret != ERROR_NO_LISTENER && ret != ERROR_IS_RUNNING && ret != TencentLocation.ERROR_OK) {//其它错误
            onLocationFailure(locationListener, LOCATION_FAILURE_UNKOWN, "");
        }
    }

    /**
     * Returns false and shows a settings dialog when neither GPS nor network location is enabled;
     * otherwise returns true.
     */
    private boolean checkLocService(Context context, boolean isShowDialog) {
        if (!isLocServiceEnable(context)) {
            Activity tempActivity = null;
            if (context instanceof Activity) {
                tempActivity = (Activity) context;
            } else {
                tempActivity = ActivityStackManager.getInstance().getTopActivity();
            }
            if (tempActivity == null) {
                // With no Activity to show the dialog on, returns true and the caller proceeds as
                // if the service were on.
                return true;
            }
            Activity finalTempActivity = tempActivity;
            // The dialog attaches to the current top Activity, while the Settings button starts
            // the system settings screen from the Activity chosen above.
            new ComTipDialog(ActivityStackManager.getInstance().getTopActivity())
                    .setTitleText("提示")
                    .setContentText("系统定位服务已关闭，请打开定位服务!")
                    .setLeftBtnText("取消")
                    .setRightBtnText("设置")
                    .setOnBtnClickListener(() -> {
                        finalTempActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    })
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 开始定位一直更新定位回调接口,会一直执行 onLocationFailure 或者 onLocationSuccessful
     *
     * @param :locationListener 定位监听对象
     * @param :context          当前上下文
     */
    public void startUpdateLocation(final DefaultLocationListener locationListener, final Context context) {
        // Same checks and registration as startLocation(DefaultLocationListener, Context), but
        // starts through startUpdateLocation(), which re-registers with the SDK even when updates
        // are already running.
        if (locationListener == null || context == null) return;
        if (!checkLocationPermission(context) && context instanceof Activity) return;
        if (!checkLocService(context, true)) return;
        addLocationListener(locationListener);
        if (!NetworkManager.getInstance().isAvailable()) {
            onLocationFailure(locationListener, LOCATION_FAILURE_NETWORK, "");
            return;
        }
        int ret = startUpdateLocation();
        if (ret != ERROR_NO_LISTENER && ret != ERROR_IS_RUNNING && ret != TencentLocation.ERROR_OK) {//其它错误
            onLocationFailure(locationListener, LOCATION_FAILURE_UNKOWN, "");
        }
    }


    /**
     * 一次地位，回调接口
     *
     * @param locationListener 定位监听对象
     * @param context          当前上下文
     * @param isUseLast        是否使用最新的，如果没有去定位
     */
    public void startSingleLocation(final DefaultLocationListener locationListener, final Context context, boolean isUseLast) {
        // A null context with a non-null listener yields a LOCATION_FAILURE_UNKOWN callback. A
        // null listener yields nothing, because onLocationFailure ignores null.
        if (locationListener == null || context == null) {
            onLocationFailure(locationListener, LOCATION_FAILURE_UNKOWN, "");
            return;
        }
        // With isUseLast set, any fix from lastLocation or the SDK is delivered at once, with no
        // registration or request.
        if (isUseLast && getLastPosition() != null) {
            LogUtils.e("notifyAllSuccess -> onLocationSuccessful");
            onLocationSuccessful(locationListener, getLastPosition());
            return;
        }
        // Registered before the checks below, so a network, permission or service failure is
        // reported to the listener but leaves it in the single-shot list.
        addSingeLocationListener(locationListener);
        if (!NetworkManager.getInstance().isAvailable()) {
            onLocationFailure(locationListener, LOCATION_FAILURE_NETWORK, "");
            return;
        }
        if (!checkLocationPermission(context) && context instanceof Activity) {
            // Missing permission is reported as LOCATION_FAILURE_BAD_JSON with a message; a
            // disabled location service below is reported as LOCATION_FAILURE_NETWORK.
            onLocationFailure(locationListener, LOCATION_FAILURE_BAD_JSON, "未获取定位权限!");
            return;
        }
        if (!checkLocService(context, true)) {
            onLocationFailure(locationListener, LOCATION_FAILURE_NETWORK, "");
            return;
        }
        // Uses startLocation(), so if continuous updates are already running, the single-shot
        // listener waits for their next fix.
        int ret = startLocation();
        if (ret != ERROR_NO_LISTENER && ret != ERROR_IS_RUNNING && ret != TencentLocation.ERROR_OK) {//其它错误
            onLocationFailure(locationListener, LOCATION_FAILURE_UNKOWN, "");
        }
    }


    /**
     * Posts the failure to the UI thread through ThreadUtils; a null listener is ignored.
     */
    private void onLocationFailure(final ILocationListener listener, final int error, final String reason) {
        if (listener == null) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onLocationFailure(error, reason);
            }
        });
    }

    /**
     * Delivers the success on the UI thread through ThreadUtils; a null listener is ignored.
     */
    private void onLocationSuccessful(final ILocationListener listener, final TencentLocation bean) {
        if (listener == null) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onLocationSuccessful(bean);
            }
        });
    }


    /**
     * 开始定位,一次性定位。默认获取最新的
     * 回调接口
     *
     * @param :locationListener 定位监听对象
     * @param :context          当前上下文
     */
    public void startSingleLocation(final DefaultLocationListener locationListener, final Context context) {
        // Defaults isUseLast to true, so a known fix, if any, is returned immediately.
        startSingleLocation(locationListener, context, true);
    }


    /**
     * 获得最后可用位置
     *
     * @return TencentLocation
     */
    public TencentLocation getLastPosition() {
        // Prefers the fix last delivered by notifyAllSuccess and falls back to the SDK manager's
        // last known location.
        if (lastLocation != null) return lastLocation;
        if (mLocationManager != null) {
            return mLocationManager.getLastKnownLocation();
        }
        return null;
    }


    /**
     * Unregisters from the SDK and drops every listener in both lists, so callers that still want
     * fixes must start again.
     */
    public void stopLocation() {
        mLocationManager.removeUpdates(mTencentLocationListener);
        clearAllListener();
        isRequestLocation = false;
    }

    /**
     * 开始定位
     */
    public int startLocation() {
        LogUtils.e("开始启动定位");
        // Returns ERROR_NO_LISTENER when nobody would receive a fix, and ERROR_IS_RUNNING without
        // touching the SDK when a request is already active.
        if (mLocationListenerList.isEmpty() && mSingeLocationListenerList.isEmpty())
            return ERROR_NO_LISTENER;
        if (isRequestLocation) return ERROR_IS_RUNNING;
        isRequestLocation = true;
        // The main Looper argument makes the SDK deliver callbacks on the main thread; the SDK's
        // return code is passed through to the caller.
        return mLocationManager.requestLocationUpdates(mRequest, mTencentLocationListener, Looper.getMainLooper());
    }

    /**
     * Unlike startLocation(), an active request is removed and issued again with the current
     * mRequest. No Looper is passed here.
     */
    public int startUpdateLocation() {
        if (mLocationListenerList.isEmpty() && mSingeLocationListenerList.isEmpty())
            return ERROR_NO_LISTENER;
        if (isRequestLocation) {
            mLocationManager.removeUpdates(mTencentLocationListener);
        }
        isRequestLocation = true;
        return mLocationManager.requestLocationUpdates(mRequest, mTencentLocationListener);
    }


    /**
     * Delivers a fix only once city and address are known, either straight from the SDK fix or
     * after reverse geocoding fills them in.
     */
    private void handleLocationData(final TencentLocation tencentLocation) {
        //根据经纬度获取地址信息
        if (tencentLocation != null) {
            LogUtils.d("原始的：" + "lat : " + tencentLocation.getLatitude() + ","
                    + "lng : " + tencentLocation.getLongitude() + ","
                    + " address:" + tencentLocation.getAddress() + ","
                    + " city:" + tencentLocation.getCity() + ","
                    + " cityCode:" + tencentLocation.getCityCode() + ","
                    + " poi list :" + tencentLocation.getPoiList()
            );

            // LocationBean wraps the SDK fix so that city, address and other fields can be
            // overwritten before delivery.
            final LocationBean locationBean = new LocationBean(tencentLocation);
            LatLng location = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());

            String city = tencentLocation.getCity();
            String address = tencentLocation.getAddress();

            // An empty address falls back to the first POI's address. For example, city "A" with
            // an empty address and a first POI addressed "B" gives address "B" and is delivered
            // directly, without geocoding.
            if (TextUtils.isEmpty(address) && tencentLocation.getPoiList().size() > 0) {
                address = tencentLocation.getPoiList().get(0).getAddress();
            }
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
                locationBean.setAddress(address);
                locationBean.setCity(city);
                LogUtils.d(TAG, "handleLocationData -> notifyAllSuccess");
                notifyAllSuccess(locationBean);
            } else if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {//如果城市或者地址没有从腾讯定位获取到，去逆地理编码去获取
                TencentMapHelper.geocoderLocation(location, new ISearchResultCallBack() {
                    @Override
                    public void onSuccess(BaseMapResponse response) {
                        // A response of any other type delivers nothing for this fix.
                        if (response instanceof GeocoderResponse) {
                            GeocoderResponse geocoderResponse = (GeocoderResponse) response;
                            locationBean.setProvince(geocoderResponse.getResult().getAd_info().getProvince());
                            locationBean.setCity(geocoderResponse.getResult().getAd_info().getCity());
                            locationBean.setDistrict(geocoderResponse.getResult().getAd_info().getDistrict());
                            locationBean.setAddress(geocoderResponse.getResult().getAddress());
                            locationBean.setCityCode(geocoderResponse.getResult().getAd_info().getAdcode());
                            // Geocoder POIs are adapted to the SDK's TencentPoi interface through
                            // TencentMapPoi.
                            locationBean.setPoiList(geocoderResponse.getResult().getPois().stream().map(TencentMapPoi::new).collect(Collectors.toList()));
                            LogUtils.d(TAG, "handleLocationData -> geocoderLocation onSuccess-> notifyAllSuccess");
                            notifyAllSuccess(locationBean);
                            LogUtils.d(TAG, "补齐后的：" + "lat : " + locationBean.getLatitude() + ","
                                    + " lng : " + locationBean.getLongitude() + ","
                                    + " address:" + locationBean.getAddress() + ","
                                    + " city:" + locationBean.getCity() + ","
                                    + " cityCode:" + locationBean.getCityCode() + ","
                                    + " poi list :" + tencentLocation.getPoiList()
                            );
                        }
                    }

                    @Override
                    public void onFailure(int erroeNo, String message) {
                        LogUtils.d(TAG, "handleLocationData -> geocoderLocation onFailure-> notifyAllSuccess");
                        // On geocoder failure the original SDK fix is delivered, so listeners may
                        // see an empty city or address.
                        notifyAllSuccess(tencentLocation);
                    }
                });
            }

        }
    }

    /**
     * Adapts a geocoder PoiBean to TencentPoi. Catalog and direction come back as empty strings
     * and distance as 0.
     */
    private static class TencentMapPoi implements TencentPoi {

        private PoiBean poiBean;

        public TencentMapPoi(PoiBean poiBean) {
            this.poiBean = poiBean;
        }

        @Override
        public String getName() {
            return poiBean.getTitle();
        }

        @Override
        public String getAddress() {
            return poiBean.getAddress();
        }

        @Override
        public double getLatitude() {
            return poiBean.getLocation().getLat();
        }

        @Override
        public double getLongitude() {
            return poiBean.getLocation().getLng();
        }

        @Override
        public String getUid() {
            return poiBean.getId();
        }

        @Override
        public String getCatalog() {
            return "";
        }

        @Override
        public String getDirection() {
            return "";
        }

        @Override
        public double getDistance() {
            return 0;
        }
    }

    /**
     * 通知需要实时更新的监听对象定位失败
     */
    private void notifyAllFailure(int code, String errMsg) {
        // Failures reach listeners in both lists whose isUpdateLocation() is true. Neither list is
        // cleared, so single-shot listeners wait for a later success.
        synchronized (LOCK) {
            if (mLocationListenerList != null && !mLocationListenerList.isEmpty()) {
                for (ILocationListener listener : mLocationListenerList) {
                    if (listener.isUpdateLocation()) {
                        onLocationFailure(listener, code, errMsg);
                    }
                }
            }
            if (mSingeLocationListenerList != null && !mSingeLocationListenerList.isEmpty()) {
                for (ILocationListener listener : mSingeLocationListenerList) {
                    if (listener.isUpdateLocation()) {
                        onLocationFailure(listener, code, errMsg);
                    }
                }
            }
        }
    }

    /**
     * Under LOCK, stores the fix, delivers it, drops single-shot listeners and stops updates when
     * no continuous listener remains.
     */
    private void notifyAllSuccess(TencentLocation bean) {
        LogUtils.d(TAG, "notifyAllSuccess -> ");
        synchronized (LOCK) {
            // A null fix is ignored, and lastLocation keeps its previous value.
            if (bean == null) return;
            lastLocation = bean;
            if (mLocationListenerList != null && !mLocationListenerList.isEmpty()) {
                for (ILocationListener listener : mLocationListenerList) {
                    if (listener.isUpdateLocation()) {
                        LogUtils.d(TAG, "notifyAllSuccess -> onLocationSuccessful 11111");
                        // getLastPosition() returns the bean just stored in lastLocation.
                        onLocationSuccessful(listener, getLastPosition());
                    }
                }
            }
            if (mSingeLocationListenerList != null && !mSingeLocationListenerList.isEmpty()) {
                for (ILocationListener listener : mSingeLocationListenerList) {
                    if (listener.isUpdateLocation()) {
                        LogUtils.d(TAG, "notifyAllSuccess -> onLocationSuccessful 22222");
                        onLocationSuccessful(listener, getLastPosition());
                    }
                }
                // Single-shot listeners are removed after this one success, including muted ones
                // that the loop skipped.
                mSingeLocationListenerList.clear();
            }
            if (mLocationListenerList == null || mLocationListenerList.isEmpty()) {
                // stopLocation() re-enters LOCK through clearAllListener, which reentrant
                // synchronized allows. It also resets isRequestLocation, so the next start
                // registers with the SDK again.
                stopLocation();
            }
        }
    }


    /**
     * 添加监听对象
     */
    private void addLocationListener(ILocationListener listener) {
        // A duplicate registration is ignored, so a listener receives each fix once.
        synchronized (LOCK) {
            if (listener != null && mLocationListenerList != null && !mLocationListenerList.contains(listener)) {
                mLocationListenerList.add(listener);
            }
        }
    }

    /**
     * Same duplicate check, applied to the single-shot list.
     */
    private void addSingeLocationListener(ILocationListener listener) {
        synchronized (LOCK) {
            if (listener != null && mSingeLocationListenerList != null && !mSingeLocationListenerList.contains(listener)) {
                mSingeLocationListenerList.add(listener);
            }
        }
    }


    /**
     * The list change and the decision to stop happen under one hold of LOCK.
     */
    public final void removeLocationListener(ILocationListener listener) {
        synchronized (LOCK) {
            if (mLocationListenerList != null && mLocationListenerList.contains(listener)) {
                mLocationListenerList.remove(listener);
            }
            // Emptying the continuous list calls stopLocation() only when no single-shot
            // listeners are pending.
            if ((mLocationListenerList == null || mLocationListenerList.isEmpty())
                    && (mSingeLocationListenerList == null || mSingeLocationListenerList.isEmpty())) {
                stopLocation();
            }
        }
    }

    public final void removeSingeLocationListener(ILocationListener listener) {
        synchronized (LOCK) {
            if (mSingeLocationListenerList != null && mSingeLocationListenerList.contains(listener)) {
                mSingeLocationListenerList.remove(listener);
            }
            // Emptying the single list calls stopLocation() only when no continuous
            // listeners remain.
            if ((mSingeLocationListenerList == null || mSingeLocationListenerList.isEmpty())
                    && (mLocationListenerList == null || mLocationListenerList.isEmpty())) {
                stopLocation();
            }
        }
    }

    /**
     * Clears both lists but leaves SDK updates running; stopLocation() calls this after removing
     * updates.
     */
    public void clearAllListener() {
        synchronized (LOCK) {
            if (mLocationListenerList != null) {
                mLocationListenerList.clear();
            }
            if (mSingeLocationListenerList != null) {
                mSingeLocationListenerList.clear();
            }
        }
    }


    /**
     * 检测系统定位服务（GPS或网络定位）是否打开
     */
    public boolean isLocServiceEnable(Context context) {
        // True when either the GPS or the network provider is enabled; false only when both are
        // off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Either coarse or fine location permission counts as granted.
     */
    private boolean checkLocationPermission(Context context) {
        boolean coarsePermisstion = PermissionUtils.checkSelfPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean finePermisstion = PermissionUtils.checkSelfPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return coarsePermisstion || finePermisstion;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 权限申请成功
        startLocation(null, UtilServices.getContext().getApplicationContext());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 权限被拒绝
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 缓存当前位置
     */
    public void cacheCurrentLocation(LatLng location) {
        if (location != null) {
            // Stored as "lat,lng". For example, latitude 31.23 and longitude 121.47 become
            // "31.23,121.47", which getCacheLocation splits back into two numbers.
            TXSharedPreferencesUtils.setValue(KEY_CACHE_LOCATION, location.latitude + SPLIT_LOCATION_LAT_LNG + location.longitude);
        }
    }


    public void putCacheCity(String city) {
        // Empty or null names are ignored, so an existing cached city is not overwritten.
        if (TextUtils.isEmpty(city)) return;
        mCityCaCheCity = city;
        TXSharedPreferencesUtils.setValue(KEY_CACHE_LOCATION_CITY, mCityCaCheCity);
    }

    /**
     * Looks in the in-memory field first, then shared preferences, then the city of
     * getLastPosition(). The result may still be empty or null.
     */
    public String getCacheCity() {
        if (!TextUtils.isEmpty(mCityCaCheCity)) {
            return mCityCaCheCity;
        } else {
            mCityCaCheCity = TXSharedPreferencesUtils.getValue(KEY_CACHE_LOCATION_CITY);
            if (TextUtils.isEmpty(mCityCaCheCity)) {
                TencentLocation tencentLocation = getLastPosition();
                if (tencentLocation != null) {
                    mCityCaCheCity = tencentLocation.getCity();
                }
            }
            return mCityCaCheCity;
        }
    }

    /**
     * Returns null when nothing is cached or the string does not split into exactly two parts. A
     * part that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public LatLng getCacheLocation() {
        String cacheLocation = TXSharedPreferencesUtils.getValue(KEY_CACHE_LOCATION);
        if (!TextUtils.isEmpty(cacheLocation)) {
            String[] latLngString = cacheLocation.split(SPLIT_LOCATION_LAT_LNG);
            if (latLngString != null && latLngString.length == 2) {
                double lat = Double.parseDouble(latLngString[0]);
                double lng = Double.parseDouble(latLngString[1]);
                return new LatLng(lat, lng);
            }
        }
        return null;
    }

    /**
     * Returns the live request object. Edits take effect when it is next passed to the SDK, for
     * example by onRequestChanged or startUpdateLocation().
     */
    public TencentLocationRequest getRequest() {
        return mRequest;
    }
}

/*
 * Holds the app-wide current vehicle and the logged-in account's cached vehicle list, and exposes
 * the current vehicle's fields with empty-string fallbacks. The list is stored in CacheUtils as
 * JSON under CACHE_VEHICLE_LIST_KEY plus the account uid. setVehicleCacheAndDefault writes the
 * list and picks the current vehicle from it. A dynamics type is kept in memory and in
 * TXCacheManager under a key built from the current VIN. onClear resets the in-memory vehicle
 * state and related helpers but leaves the cached list in place.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.event.CacheCarListCompleteEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.storage.TXCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class VehicleUtil {

    /**
     * The current vehicle. Null means none is selected, and the field getters then return an empty
     * string.
     */
    private VehicleBean mVehicleBean;
    private static volatile VehicleUtil sInstance;

    private String dynamicsType;

    private int mGetVehicleReal = 0;

    public static VehicleUtil getInstance() {
        if (sInstance == null) {
            synchronized (VehicleUtil.class) {
                if (sInstance == null) {
                    sInstance = new VehicleUtil();
                }
            }
        }
        return sInstance;
    }

    private VehicleUtil() {

    }

    public String getAuthId() {
        return mVehicleBean != null ? getVehicleBean().getId() : "";
    }

    public int getGetVehicleReal() {
        return mGetVehicleReal;
    }

    public void setGetVehicleReal(int getVehicleReal) {
        mGetVehicleReal = getVehicleReal;
    }

    /**
     * vehicle cache
     */
    public static final String CACHE_VEHICLE_LIST_KEY = "cache_vehicle_list_key_";

    /**
     * Returns false whenever the user is logged out, even if a vehicle is still held in memory.
     * Otherwise it returns true when a vehicle is selected, or else when the account's cached list
     * is non-empty.
     */
    public boolean isHasVehicleOrCache() {
        if (!LoginManager.getInstance().isLogin()) {
            return false;
        }
        if (mVehicleBean != null) {
            return true;
        }
        List<VehicleBean> vehicleBeans = getVehicleListForCache();
        return vehicleBeans != null && vehicleBeans.size() > 0;
    }

    /**
     * 获取车辆列表
     *
     * @return
     */
    public List<VehicleBean> getVehicleListForCache() {
        if (!LoginManager.getInstance().isLogin() || TextUtils.isEmpty(AccountInfoUtils.getAccountUid())) {
            return new ArrayList<>();
        } else {
            String tokenStr = CacheUtils.getInstance().getStringCache(CACHE_VEHICLE_LIST_KEY + AccountInfoUtils.getAccountUid());
            if (!TextUtils.isEmpty(tokenStr)) {
                return GsonHelper.jsonArrayToList(tokenStr, VehicleBean.class);
            }
        }
        return new ArrayList<>();
    }

    public VehicleBean getVehicleBean() {
        return mVehicleBean;
    }

    /**
     * 设置拥有车辆缓存
     *
     * @param vehicleBeans
     */
    public void setVehicleListCache(List<VehicleBean> vehicleBeans) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        CacheUtils.getInstance().removeFromCache(CACHE_VEHICLE_LIST_KEY + AccountInfoUtils.getAccountUid());
        CacheUtils.getInstance().put(CACHE_VEHICLE_LIST_KEY + AccountInfoUtils.getAccountUid(), GsonHelper.jsonString(vehicleBeans));
        // Tells listeners that the cache was rewritten. No event is posted when the user is logged
        // out, because the method returns earlier.
        RxBus.getInstance().post(new CacheCarListCompleteEvent());
    }

    /**
     * 设置车辆 列表 , 并去筛选出 默认车辆
     *
     * @param vehicleBeans
     */
    public void setVehicleCacheAndDefault(List<VehicleBean> vehicleBeans) {
        setVehicleListCache(vehicleBeans);
        VehicleBean vehicleBean = null;
        if (vehicleBeans != null) {
            // Picks the first vehicle whose status is "default" and that is valid: for [A with
            // status x, B default but invalid, C default and valid] it picks C. With no match or a
            // null list, the current vehicle becomes null. This selection runs even when the cache
            // write was skipped because the user is logged out.
            Optional<VehicleBean> entity = vehicleBeans.stream().filter(bean -> TextUtils.equals(bean.getStatus(), "default") && bean.isValid()).findFirst();
            if (entity.isPresent()) {
                vehicleBean = entity.get();
            }
        }
        setVehicleBean(vehicleBean);
    }


    public void setVehicleBean(VehicleBean vehicleBean) {
        this.mVehicleBean = vehicleBean;
    }

    public boolean isHasVehicle() {
        return mVehicleBean != null;
    }

    public String getVin() {
        return getVehicleBean() != null ? getVehicleBean().getVin() : "";
    }

    public String getOwnerId() {
        return getVehicleBean() != null ? getVehicleBean().getOwnerId() : "";
    }


    public String getOwnerName() {
        return getVehicleBean() != null ? getVehicleBean().getOwnerName() : "";
    }

    public String getVehicleId() {
        return getVehicleBean() != null ? getVehicleBean().getVehicleId() : "";
    }

    public String getAccountId() {
        return getVehicleBean() != null ? getVehicleBean().getAccountId() : "";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * 是否是拥有者
     */
    public boolean isOwned() {
        // A non-empty auth type decides alone: "AUTH" means owner and any other value means not.
        // Only when the auth type is empty does the code compare the owner name with the account
        // phone.
        if (mVehicleBean != null && !TextUtils.isEmpty(mVehicleBean.getAuthType())) {
            return TextUtils.equals(mVehicleBean.getAuthType(), "AUTH");
        }
        return getVehicleBean() != null && TextUtils.equals(getVehicleBean().getOwnerName(), AccountInfoUtils.getAccountPhone());
    }

    /**
     * @description 清空车辆相关信息
     */
    public void onClear() {
        mVehicleBean = null;
        dynamicsType = null;
        BluetoothCacheUtil.getInstance().onClear();
        PinUtil.getInstance().clearTempPin();
        // The default analytics parameters, which postTrack merges into every event, are updated
        // with null car info.
        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
    }

    //======与动态相关======

    public String getDynamicsType() {
        // While the in-memory value is empty, each call reads the persisted value again, so a
        // value saved earlier for this VIN is picked up lazily.
        if (TextUtils.isEmpty(dynamicsType)) {
            dynamicsType = TXCacheManager.getInstance().get(getDynamicsCacheKey());
        }
        return dynamicsType;
    }

    public void setDynamicsType(String dynamicsType) {
        this.dynamicsType = dynamicsType;
        TXCacheManager.getInstance().remove(getDynamicsCacheKey());
        TXCacheManager.getInstance().put(getDynamicsCacheKey(), dynamicsType);
    }

    public String getDynamicsCacheKey() {
        // Without a current vehicle, getVin returns an empty string, so every call made without a
        // vehicle shares the key "dynamics_".
        return "dynamics_" + getVin();
    }

    public String getAccountPhone() {
        return AccountInfoUtils.getAccountPhone();
    }
}

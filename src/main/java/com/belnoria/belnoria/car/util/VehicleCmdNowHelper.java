/*
 * Keeps the current vehicle's list of remote-control functions in memory and in a cache keyed by
 * its VIN, and answers lookups over that list. setCommandFunction clears both copies, then stores
 * the list sorted by order. getCommandFunction reads memory first and falls back to parsing the
 * cache, so onClear drops only the memory copy. The other methods build the control-panel items,
 * find a command by code and params, and pick the commands whose vehicle state is currently open.
 * The VIN always comes from VehicleUtil, so switching vehicles changes which cache entry is read.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.CarControlItemBean;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.constants.RemoteIconEnum;
import com.tencent.cloud.iov.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制指令相关的缓存或全局变量
 */
public class VehicleCmdNowHelper {

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile VehicleCmdNowHelper sInstance;

    public static VehicleCmdNowHelper getInstance() {

        if (sInstance == null) {
            synchronized (VehicleCmdNowHelper.class) {
                if (sInstance == null) {
                    sInstance = new VehicleCmdNowHelper();
                }
            }
        }
        return sInstance;
    }

    private VehicleCmdNowHelper() {
    }

    /**
     * 当前车辆可用功能key
     */
    public final static String CACHE_COMMAND_FUNCTION_KEY = "command_function_list_";

    /**
     * In-memory copy; null after onClear, and also after an empty or null list is set.
     */
    private List<FunctionBean> mFunctionBeanList;

    public void setCommandFunction(List<FunctionBean> result) {

        // Clearing first means a null or empty result leaves neither the old memory copy nor the
        // old cache entry behind.
        mFunctionBeanList = null;
        CacheUtils.getInstance().removeFromCache(getCacheCommandFunctionKey(VehicleUtil.getInstance().getVin()));

        if (result == null || result.isEmpty()) {
            return;
        }

        mFunctionBeanList = result;
        // Sorts the caller's list in place, by ascending order and then by remoteTypeId. Example:
        // (order 2, id 5), (1, 9), (2, 3) becomes (1, 9), (2, 3), (2, 5).
        mFunctionBeanList.sort((o1, o2) -> {
            if (o1.getOrder() == o2.getOrder()) {
                return o1.getRemoteTypeId() - o2.getRemoteTypeId();
            } else {
                return o1.getOrder() - o2.getOrder();
            }
        });

        // result is the same list that was just sorted, so the cached JSON keeps the sorted order.
        CacheUtils.getInstance().put(getCacheCommandFunctionKey(VehicleUtil.getInstance().getVin()), GsonHelper.jsonString(result));
    }

    public List<FunctionBean> getCommandFunction() {

        if (mFunctionBeanList != null && !mFunctionBeanList.isEmpty()) {
            return mFunctionBeanList;
        } else {
            // A list parsed from the cache is not kept in memory, so each call while memory is
            // null parses a new copy.
            return getCommandFunctionForCache(VehicleUtil.getInstance().getVin());
        }
    }

    public FunctionBean getFunctionBeanByRemoteTypeId(int remoteTypeId) {

        List<FunctionBean> tBeanList = getCommandFunction();

        if (tBeanList != null) {

            for (FunctionBean bean : tBeanList) {
                // Returns the first match in sorted order.
                if (bean.getRemoteTypeId() == remoteTypeId) {
                    return bean;
                }
            }

        }

        return null;
    }

    public List<FunctionBean> getCommandFunctionForCache(String vin) {

        String json = CacheUtils.getInstance().getStringCache(getCacheCommandFunctionKey(vin));
        if (!TextUtils.isEmpty(json)) {
            return GsonHelper.jsonArrayToList(json, FunctionBean.class);
        } else {
            return null;
        }
    }

    public List<CarControlItemBean> getCarControlItemBeanList() {

        List<CarControlItemBean> dataList = new ArrayList<>();
        List<FunctionBean> tBeanList = getCommandFunction();

        if (tBeanList == null || tBeanList.isEmpty()) {
            return dataList;
        }

        boolean isEv;
        RemoteIconEnum tEnum;
        for (FunctionBean bean : tBeanList) {

            // Functions with no icon mapping are left off the panel.
            tEnum = RemoteIconEnum.getRemoteIconForId(bean.getRemoteTypeId());
            if (tEnum == null) {
                continue;
            }

            // EV 车型不展示 RemoteTypeId 为 6 和 11 的功能
            isEv = bean.getRemoteTypeId() == 6 || bean.getRemoteTypeId() == 11;
            if (TextUtils.equals(VehicleUtil.getInstance().getDynamicsType(), "EV") && isEv) {
                continue;
            }

            // A function is skipped when an item whose key equals its remoteTypeId as text was
            // already added, so the earliest one in sorted order is kept.
            if (dataList.stream().noneMatch(v -> TextUtils.equals(v.getKey(), bean.getRemoteTypeId() + ""))) {
                dataList.add(new CarControlItemBean(bean, bean.getRemoteTypeName(), tEnum.getIconId()));
            }
        }

        return dataList;
    }

    public CommandBean getCommandForCode(String cmdCode) {
        // With empty params, only commands whose own params are empty can match.
        return getCommandForCode(cmdCode, "");
    }

    public CommandBean getCommandForCode(String cmdCode, String cmdParams) {

        // When only the cache holds the list, each getCommandFunction call parses a separate copy,
        // so the setCommandType below changes only the returned object.
        if (getCommandFunction() == null || getCommandFunction().isEmpty()) {
            return null;
        }

        for (FunctionBean bean : getCommandFunction()) {

            if (bean.getInfos() == null || bean.getInfos().isEmpty()) {
                continue;
            }

            for (CommandBean infoBean : bean.getInfos()) {

                // A command with empty params matches any requested params. The first match in
                // function order wins, so a param-less entry listed earlier shadows a later entry
                // with exactly matching params.
                if (TextUtils.equals(infoBean.getCmdCode(), cmdCode) && (TextUtils.isEmpty(infoBean.getCmdParams()) || TextUtils.equals(infoBean.getCmdParams(), cmdParams))) {
                    // Copies the owning function's command type onto the command before returning
                    // it.
                    infoBean.setCommandType(bean.getCommandType());
                    return infoBean;
                }
            }
        }

        return null;
    }

    public boolean hasBatteryHeatingFunction() {

        if (getCommandFunction() == null || getCommandFunction().isEmpty()) {
            return false;
        }

        for (FunctionBean bean : getCommandFunction()) {

            // True as soon as any function has remoteTypeId 10.
            if (bean.getRemoteTypeId() == 10) {
                return true;
            }
        }

        return false;
    }

    public List<CommandBean> getOpenStateKeys() {

        VehicleConditionBean tStatusBean = VehicleStateHelper.getInstance().getData();

        List<CommandBean> dataKeys = new ArrayList<>();

        // With no vehicle status or no status block, an empty list is returned.
        if (tStatusBean == null || tStatusBean.getGsvStatus() == null) {
            return dataKeys;
        }

        // Each command is added only when the function list has it and its paired status flag is
        // true, in this fixed order.
        CommandBean tBean = getCommandForCode("00120");
        if (tBean != null && tStatusBean.getGsvStatus().isTrunkOpen()) {
            dataKeys.add(tBean);
        }

        tBean = getCommandForCode("00101");
        if (tBean != null && tStatusBean.getGsvStatus().isDoorLock()) {
            dataKeys.add(tBean);
        }

        tBean = getCommandForCode("00112");
        if (tBean != null && tStatusBean.getGsvStatus().isEngineOpen()) {
            dataKeys.add(tBean);
        }

        tBean = getCommandForCode("00108");
        if (tBean != null && tStatusBean.getGsvStatus().isSunroofOpen()) {
            dataKeys.add(tBean);
        }

        tBean = getCommandForCode("00105");
        if (tBean != null && tStatusBean.getGsvStatus().isWindowOpen()) {
            dataKeys.add(tBean);
        }

        return dataKeys;
    }

    private String getCacheCommandFunctionKey(String vin) {

        return CACHE_COMMAND_FUNCTION_KEY + vin;
    }

    public void onClear() {

        // Only the memory copy is dropped; the next read falls back to the cached list for the
        // current VIN.
        mFunctionBeanList = null;
    }
}

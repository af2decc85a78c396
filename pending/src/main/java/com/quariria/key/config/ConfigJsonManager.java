/*
 * Turns a JSON config string into per-vehicle settings. loadConfigJson parses the string and
 * stores the result in ConfigJsonCache. updateConfig then picks the cached entry for a vehicle
 * model and hands its command list to QuaririaCommandPool and its vehicle info rules to
 * VehicleInfoRegulation. If updateConfig runs before a successful load, it works on an empty
 * default response. checkConfigAppId compares a caller's id with the app id in the same cached
 * config.
 */
package com.quariria.key.config;

import android.text.TextUtils;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.tool.JsonTool;
import com.quariria.key.config.vehiclecommand.QuaririaCommandPool;
import com.quariria.key.config.vehiclecommand.bean.CommandBean;
import com.quariria.key.config.vehiclecommand.bean.JsonConfigResponse;
import com.quariria.key.config.vehiclecommand.bean.VehicleItemBean;
import com.quariria.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

public class ConfigJsonManager {

    /**
     * 加载config,和更新appid
     *
     * @param data
     */
    public static boolean loadConfigJson(String data) {
        JsonConfigResponse jsonConfig = JsonTool.deserialize(data, JsonConfigResponse.class);
        // The result is stored even when parsing failed, so a bad string replaces any earlier
        // config with null.
        ConfigJsonCache.get().setJsonConfig(jsonConfig);

        return jsonConfig != null;
    }

    public static void updateConfig(String model) {
        initVehicleCommand(model);
        initVehicleInfoRegulation(model);
    }


    /**
     * 检查配置id
     */
    public static boolean checkConfigAppId(String appId) {
        // With no app id in the config, because none is loaded or it is empty, every id is
        // accepted.
        if (TextUtils.isEmpty(getConfigId())) {
            return true;
        }

        // appId must be non-null here, since equals is called on it.
        return appId.equals(getConfigId());
    }

    private static void initVehicleCommand(String model) {
        ArrayList<CommandBean> commandList = getCommandList(model);
        // A matching entry can still carry a null command list; this makes sure the pool always
        // receives a list.
        if (commandList == null) {
            commandList = new ArrayList<>();
        }
        QuaririaCommandPool.getInstance().initCommand(commandList);
    }

    /**
     * 初始化车辆信息解析配置
     */
    private static void initVehicleInfoRegulation(String model) {
        Regulation regulation = getRegulation(model);
        VehicleInfoRegulation.get().setRegulation(regulation);
    }


    /**
     * 从缓存中获取车型指令组
     */
    private static ArrayList<CommandBean> getCommandList(String model) {
        try {
            // If the data list is null, isEmpty throws and the catch below turns that into an
            // empty list.
            ArrayList<VehicleItemBean> data = ConfigJsonCache.get().getJsonConfig().getData();
            if (data.isEmpty()) {
                return new ArrayList<>();
            }

            if (TextUtils.isEmpty(model)) {
                // An empty or null model selects the first entry: model "" with entries [A, B]
                // uses A's commands.
                return data.get(0).getCommandList();
            }

            // When models repeat, the first matching entry wins; with no match the loop ends and
            // an empty list is returned.
            for (VehicleItemBean item : data) {
                if (model.equals(item.getModel())) {
                    return item.getCommandList();
                }
            }
        } catch (Exception e) {
            LogUtils.e(ConfigJsonManager.class, new Throwable("车控指令解析错误"));
        }
        return new ArrayList<>();
    }

    /**
     * 从缓存中获取config id
     */
    private static String getConfigId() {

        return ConfigJsonCache.get().getJsonConfig().getAppId();
    }


    /**
     * 从缓存中获取 车辆信息配置
     */
    private static Regulation getRegulation(String model) {
        try {
            ArrayList<VehicleItemBean> data = ConfigJsonCache.get().getJsonConfig().getData();
            if (data.isEmpty()) {
                // The entry is chosen the same way as in getCommandList, but every miss here
                // yields null, and that null is passed on to setRegulation.
                return null;
            }

            if (TextUtils.isEmpty(model)) {
                return data.get(0).getVehicleInfo();
            }

            for (VehicleItemBean item : data) {
                if (model.equals(item.getModel())) {
                    return item.getVehicleInfo();
                }
            }
        } catch (Exception e) {
            LogUtils.e(ConfigJsonManager.class, new Throwable("config id读取错误"));
        }

        return null;
    }
}

/*
 * Keeps one in-memory copy of the collection strategy: three URLs plus six integer switch, step
 * and level values. load, init and reload all fill it from SPHelper preferences through loadPrefs.
 * apply overwrites it from a StrategyBean, onSave writes it back under the same keys, and export
 * copies it into a new StrategyBean for a listener. apply changes only memory, so a reload before
 * onSave brings back whatever the preferences held.
 */
package com.quariria.key.components.dependence.cache;

import android.content.Context;

import com.quariria.key.cache.BaseCache;
import com.quariria.key.components.dependence.config.ConfigDefaults;
import com.quariria.key.components.dependence.config.ConfigKeys;
import com.quariria.key.components.implementation.http.response.bean.StrategyBean;
import com.quariria.key.tools.SPHelper;

public final class StrategyConfig extends BaseCache {

    /**
     * Empty until loadPrefs or a valid apply sets it; loadPrefs passes "" as the default for each
     * URL key.
     */
    private String baseCollectUrl = "";
    private String vehicleStatusCollectUrl = "";
    private String uploadStrategyUrl = "";

    /**
     * These starting values last only until the first loadPrefs or valid apply; in preferences
     * every int is kept as its decimal string.
     */
    private int baseCollectSwitch = ConfigDefaults.vehicleStatusCollectSwitchDefault;
    private int logCollectSwitch = ConfigDefaults.logCollectSwitchDefault;
    private int vehicleStatusCollectSwitch = ConfigDefaults.vehicleStatusCollectSwitchDefault;
    private int vehicleStatusCollectStep = ConfigDefaults.vehicleStatusCollectStepDefault;
    private int vehicleLogSwitch = ConfigDefaults.disabledDefault;
    private int vehicleLogLevel = ConfigDefaults.vehicleLogLevelDefault;

    /**
     * Receives the snapshot built by export.
     */
    public interface StrategyConfigListener {
        void accept(StrategyBean bean);
    }

    /**
     * The instance lives in a holder class, so it is created on the first call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    public static StrategyConfig getInstance() {
        return InstanceHolder.instance;
    }

    public StrategyConfig load(Context context) {
        return loadPrefs(context);
    }

    /**
     * Each int is read as a string, with its default's decimal text as the fallback, and parsed
     * with Integer.parseInt; a stored value that isn't a decimal integer, such as "on", throws
     * NumberFormatException out of this method and leaves the fields assigned before it already
     * updated.
     */
    private StrategyConfig loadPrefs(Context context) {
        baseCollectUrl = SPHelper.getIns(context).getValue(ConfigKeys.baseCollectUrlKey, "");
        vehicleStatusCollectUrl = SPHelper.getIns(context).getValue(ConfigKeys.vehicleStatusCollectUrlKey, "");
        // uploadStrategyUrl is read and written under configurationUrlKey, not under a key of its
        // own name.
        uploadStrategyUrl = SPHelper.getIns(context).getValue(ConfigKeys.configurationUrlKey, "");

        baseCollectSwitch = Integer.parseInt(SPHelper.getIns(context)
                .getValue(ConfigKeys.baseCollectSwitchKey, String.valueOf(ConfigDefaults.baseCollectSwitchDefault)));
        logCollectSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(ConfigKeys.baseLogCollectSwitchKey,
                String.valueOf(ConfigDefaults.logCollectSwitchDefault)));
        vehicleStatusCollectSwitch =
                Integer.parseInt(SPHelper.getIns(context).getValue(ConfigKeys.vehicleStatusCollectSwitchKey,
                        String.valueOf(ConfigDefaults.vehicleStatusCollectSwitchDefault)));
        vehicleStatusCollectStep = Integer
                .parseInt(SPHelper.getIns(context).getValue(ConfigKeys.vehicleStatusCollectStepKey,
                        String.valueOf(ConfigDefaults.vehicleStatusCollectStepDefault)));
        vehicleLogSwitch = Integer.parseInt(SPHelper.getIns(context).getValue(ConfigKeys.vehicleLogSwitchKey,
                String.valueOf(ConfigDefaults.disabledDefault)));
        vehicleLogLevel =
                Integer.parseInt(SPHelper.getIns(context).getValue(ConfigKeys.vehicleLogLevelKey,
                        String.valueOf(ConfigDefaults.vehicleLogLevelDefault)));

        return this;
    }

    /**
     * Writes each int with String.valueOf so that loadPrefs can parse it back; for example a step
     * of 10 is stored as "10" and read back as 10.
     */
    @Override
    public void onSave(Context context) {
        SPHelper.getIns(context).setValue(ConfigKeys.baseCollectUrlKey, baseCollectUrl);
        SPHelper.getIns(context).setValue(ConfigKeys.vehicleStatusCollectUrlKey, vehicleStatusCollectUrl);
        SPHelper.getIns(context).setValue(ConfigKeys.configurationUrlKey, uploadStrategyUrl);
        SPHelper.getIns(context).setValue(ConfigKeys.baseCollectSwitchKey, String.valueOf(baseCollectSwitch));
        SPHelper.getIns(context).setValue(ConfigKeys.baseLogCollectSwitchKey, String.valueOf(logCollectSwitch));
        SPHelper.getIns(context).setValue(ConfigKeys.vehicleStatusCollectSwitchKey,
                String.valueOf(vehicleStatusCollectSwitch));
        SPHelper.getIns(context).setValue(ConfigKeys.vehicleStatusCollectStepKey,
                String.valueOf(vehicleStatusCollectStep));
        SPHelper.getIns(context).setValue(ConfigKeys.vehicleLogSwitchKey, String.valueOf(vehicleLogSwitch));
        SPHelper.getIns(context).setValue(ConfigKeys.vehicleLogLevelKey, String.valueOf(vehicleLogLevel));
    }

    /**
     * Builds a fresh bean on every call and hands it to the listener synchronously, so a later
     * apply doesn't change a bean already exported.
     */
    public void export(StrategyConfigListener listener) {

        StrategyBean bean = new StrategyBean();

        bean.setBaseCollectUrl(baseCollectUrl);
        bean.setVehicleStatusCollectUrl(vehicleStatusCollectUrl);
        bean.setUploadStrategyUrl(uploadStrategyUrl);
        bean.setBaseCollectSwitch(baseCollectSwitch);
        bean.setLogCollectSwitch(logCollectSwitch);
        bean.setVehicleStatusCollectSwitch(vehicleStatusCollectSwitch);
        bean.setVehicleStatusCollectStep(vehicleStatusCollectStep);
        bean.setVehicleLogSwitch(vehicleLogSwitch);
        bean.setVehicleLogLevel(vehicleLogLevel);

        listener.accept(bean);
    }

    /**
     * An invalid bean is ignored whole and every current value stays; a valid one replaces all
     * nine fields with no check per field, and nothing reaches preferences until onSave.
     */
    public StrategyConfig apply(StrategyBean bean) {
        if (!bean.isValid()) {
            return this;
        }
        baseCollectUrl = bean.getBaseCollectUrl();
        vehicleStatusCollectUrl = bean.getVehicleStatusCollectUrl();
        uploadStrategyUrl = bean.getUploadStrategyUrl();
        baseCollectSwitch = bean.getBaseCollectSwitch();
        logCollectSwitch = bean.getLogCollectSwitch();
        vehicleStatusCollectSwitch = bean.getVehicleStatusCollectSwitch();
        vehicleStatusCollectStep = bean.getVehicleStatusCollectStep();
        vehicleLogSwitch = bean.getVehicleLogSwitch();
        vehicleLogLevel = bean.getVehicleLogLevel();
        return this;
    }

    /**
     * Re-reads preferences, so any applied but unsaved strategy is replaced.
     */
    @Override
    public BaseCache init(Context context) {
        return loadPrefs(context);
    }

    /**
     * Same path as init and load, returning the narrower StrategyConfig type.
     */
    @Override
    protected StrategyConfig reload(Context context) {
        return loadPrefs(context);
    }

    private static final class InstanceHolder {
        static private StrategyConfig instance = new StrategyConfig();
    }

}

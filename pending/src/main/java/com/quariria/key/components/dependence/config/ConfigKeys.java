/*
 * Names the preference keys under which StrategyConfig reads and writes each strategy field;
 * loadPrefs and onSave must use the same key for a field to survive a save and reload.
 */
package com.quariria.key.components.dependence.config;

public final class ConfigKeys {

    public static String baseCollectUrlKey = "key_base_collect_url";
    /**
     * Stores StrategyConfig's uploadStrategyUrl.
     */
    public static String configurationUrlKey = "key_configuration_url";
    public static String baseCollectSwitchKey = "key_base_collect_switch";
    public static String baseLogCollectSwitchKey = "key_base_log_collect_switch";
    public static String vehicleStatusCollectUrlKey = "key_vehicle_status_collect_url";
    public static String vehicleStatusCollectStepKey = "key_vehicle_status_collect_step";
    public static String vehicleStatusCollectSwitchKey = "key_vehicle_status_collect_switch";
    public static String vehicleLogSwitchKey = "key_vehicle_log_switch";
    public static String vehicleLogLevelKey = "key_vehicle_log_level";

}

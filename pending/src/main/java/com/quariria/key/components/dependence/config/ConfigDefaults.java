/*
 * Holds the integer fallbacks StrategyConfig uses for its switches, log level and status
 * collection step, as field starting values and as loadPrefs defaults.
 */
package com.quariria.key.components.dependence.config;

public final class ConfigDefaults {

    static public int baseCollectSwitchDefault = 1;
    static public int vehicleStatusCollectSwitchDefault = 1;
    static public int logCollectSwitchDefault = 0;
    static public int vehicleLogSwitchDefault = 1;
    static public int vehicleLogLevelDefault = 3;
    static public int vehicleStatusCollectStepDefault = 10;
    static public int disabledDefault = 0;

}

/*
 * Two-state enum telling whether sentry mode is on or off.
 */
package com.belnoria.belnoria.car.bean;

public enum SentryModeState {
    //哨兵模式是开着的
    SENTRY_MODE_ON,
    //哨兵模式是关着的
    SENTRY_MODE_OFF
}

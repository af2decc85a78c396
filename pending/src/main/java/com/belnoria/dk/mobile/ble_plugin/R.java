package com.belnoria.dk.mobile.ble_plugin;

public final class R {
    private R() {
        // private for no instance
    }
}

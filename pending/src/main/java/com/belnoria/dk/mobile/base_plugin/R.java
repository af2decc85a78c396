package com.belnoria.dk.mobile.base_plugin;

public final class R {
    private R() {
        // private for no instance
    }
}

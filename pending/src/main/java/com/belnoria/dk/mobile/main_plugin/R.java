package com.belnoria.dk.mobile.main_plugin;

public final class R {
    private R() {
        // private for no instance
    }
}

package com.belnoria.dk.mobile.http_plugin;

public final class R {
    private R() {
        // private for no instance
    }
}

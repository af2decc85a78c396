package com.belnoria.dk.mobile.dk_module;

public final class R {
    private R() {
        // private for no instance
    }
}

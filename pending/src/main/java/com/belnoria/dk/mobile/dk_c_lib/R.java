package com.belnoria.dk.mobile.dk_c_lib;

public final class R {
    private R() {
        // private for no instance
    }
}

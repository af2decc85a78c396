// Plain stand-in for the closed Facebook Stetho SDK (only the members this app calls); it is a desktop debugging bridge, so nothing is bridged here.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}

// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

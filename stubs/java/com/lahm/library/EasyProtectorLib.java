// Stand-in for EasyProtector (not served by the registries here): looks for the Xposed bridge class the way the library does.
package com.lahm.library;

public class EasyProtectorLib {
    public static boolean checkIsXposedExist() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean checkXposedExistAndDisableIt() {
        return checkIsXposedExist();
    }
}

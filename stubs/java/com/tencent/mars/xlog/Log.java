// Stand-in for Tencent Mars xlog (needs its native library, no Maven registry serves it): only the members this app calls; writes to android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}

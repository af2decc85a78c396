// Stand-in for the Bugly upgrade SDK (beta; not served): no upgrade is published.
package com.tencent.bugly.beta;

public class Beta {
    public static Object getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}

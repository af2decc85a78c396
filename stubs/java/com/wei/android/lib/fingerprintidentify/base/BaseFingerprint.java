// Stand-in for the FingerprintIdentify library (no Maven registry serves it): only the members this app calls.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    /** The listener's name in the library's older releases (the older app uses it). */
    public interface FingerprintIdentifyListener extends IdentifyListener {
    }
}

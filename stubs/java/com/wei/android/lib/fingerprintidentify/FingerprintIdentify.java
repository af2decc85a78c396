// Stand-in for the FingerprintIdentify library (no Maven registry serves it): only the members this app calls, on the platform FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/** 指纹识别：最多 maxAvailableTimes 次不匹配后报锁定。 */
@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context mContext;
    private FingerprintManager mManager;
    private CancellationSignal mCancel;

    public FingerprintIdentify(Context context) {
        mContext = context;
        init(); // the older app's version set itself up here (it calls no init())
    }

    public void init() {
        mManager = mContext.getSystemService(FingerprintManager.class);
    }

    public boolean isHardwareEnable() {
        return mManager != null && mManager.isHardwareDetected();
    }

    public boolean isRegisteredFingerprint() {
        return isHardwareEnable() && mManager.hasEnrolledFingerprints();
    }

    public boolean isFingerprintEnable() {
        return isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        cancelIdentify();
        mCancel = new CancellationSignal();
        final int[] left = {maxAvailableTimes};
        mManager.authenticate(null, mCancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                if (--left[0] <= 0) {
                    cancelIdentify();
                    listener.onFailed(true);
                } else {
                    listener.onNotMatch(left[0]);
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                    listener.onStartFailedByDeviceLocked();
                } else if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    listener.onFailed(false);
                }
            }
        }, null);
    }

    public void cancelIdentify() {
        if (mCancel != null) {
            mCancel.cancel();
            mCancel = null;
        }
    }
}

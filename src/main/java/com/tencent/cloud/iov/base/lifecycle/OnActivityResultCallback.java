package com.tencent.cloud.iov.base.lifecycle;

import android.content.Intent;

/**
 * Receives one activity result; parameters match those of Activity.onActivityResult.
 */
public interface OnActivityResultCallback {
    /**
     * <p>
     * like the method on Activity.{@link android.app.Activity#onActivityResult(int, int, Intent)}
     * </p>
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(final int requestCode, final int resultCode, final Intent data);
}

/*
 * Callback contract for reporting integer progress and, separately, that some work has completed.
 */
package com.quariria.key.callback2;

public interface ProgressListener {
    void onProgress(int progress);

    void onComplete();
}

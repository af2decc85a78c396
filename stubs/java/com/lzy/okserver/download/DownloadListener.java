// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Told, on the main thread, how a download goes; [tag] names the listener for unRegister. */
public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}

// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One download: start() GETs the URL on a background thread into folder/fileName, telling the
 * registered listeners on the main thread as the bytes arrive.
 */
public class DownloadTask {
    public final Progress progress = new Progress();
    private final List<DownloadListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean removed;
    private Thread thread;

    public DownloadTask(String tag, GetRequest<?> request) {
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Keeps the task under its tag, so OkDownload.getTask finds it again. */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    public void register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    public void unRegister(Object tag) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                Object t = listeners.get(i).tag;
                if (t == tag || (t != null && t.equals(tag))) {
                    listeners.remove(i);
                }
            }
        }
    }

    /** Starts the download unless it is already running or done. */
    public synchronized void start() {
        if (progress.status == Progress.LOADING || progress.status == Progress.FINISH) {
            return;
        }
        removed = false;
        progress.status = Progress.LOADING;
        progress.exception = null;
        thread = new Thread(this::download, "OkDownload-" + progress.fileName);
        thread.start();
    }

    private void download() {
        dispatch(l -> l.onStart(progress));
        File dir = new File(progress.folder);
        File file = new File(dir, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        HttpURLConnection conn = null;
        try {
            dir.mkdirs();
            conn = (HttpURLConnection) new URL(progress.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + " for " + progress.url);
            }
            progress.totalSize = conn.getContentLengthLong();
            progress.currentSize = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (removed) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                    dispatch(l -> l.onProgress(progress));
                }
            }
            if (removed) {
                return;
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            dispatch(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            if (removed) {
                return;
            }
            file.delete();
            progress.exception = e;
            progress.status = Progress.ERROR;
            dispatch(l -> l.onError(progress));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Stops the download and forgets the task (with [deleteFile], its file too). */
    public void remove(boolean deleteFile) {
        removed = true;
        OkDownload.getInstance().removeTask(progress.tag);
        if (deleteFile && progress.folder != null && progress.fileName != null) {
            new File(progress.folder, progress.fileName).delete();
        }
        dispatch(l -> l.onRemove(progress));
        synchronized (listeners) {
            listeners.clear();
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void dispatch(Call call) {
        main.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (DownloadListener l : copy) {
                call.on(l);
            }
        });
    }
}

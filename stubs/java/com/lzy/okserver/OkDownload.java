// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.util.HashMap;
import java.util.Map;

/** The downloads of the process, by tag (kept in memory). */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new HashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task downloading [request] under [tag]; it is kept once save() is called. */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        return new DownloadTask(tag, request);
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized void addTask(String tag, DownloadTask task) {
        tasks.put(tag, task);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }
}

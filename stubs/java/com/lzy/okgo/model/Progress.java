// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okgo.model;

/** The state of one download: its status, bytes so far and of the whole file, and their fraction. */
public class Progress {
    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public volatile int status = NONE;
    public volatile long currentSize;
    public volatile long totalSize = -1;
    public volatile float fraction;
    public Throwable exception;
}

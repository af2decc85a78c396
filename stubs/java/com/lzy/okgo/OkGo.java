// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

/** Holds the application the requests run for and builds them. */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    /** A GET of [url]; T is what the response becomes (a File for a download). */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}

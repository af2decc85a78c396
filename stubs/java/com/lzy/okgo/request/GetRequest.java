// Stand-in for OkGo / OkServer (com.lzy.net:okgo, okserver; no Maven registry serves them): only the members this app calls; a download GETs its URL and writes the bytes it is served.
package com.lzy.okgo.request;

/** A GET of one URL. */
public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

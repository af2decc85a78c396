// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); uploads go to the object store at the system property aifx.cos, and fail without it.
package com.tencent.cos.xml;

import java.util.HashMap;
import java.util.Map;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean isHttps;
    private final Map<String, String> headers;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        isHttps = builder.isHttps;
        headers = new HashMap<>(builder.headers);
    }

    /** Headers sent with every request of a service built from this config. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String region;
        private boolean isHttps;
        private final Map<String, String> headers = new HashMap<>();

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}

// Stand-in for the secure-key SDK's init configuration (com.quariria.key.business.init, not in the tree; the SDK cannot build: README "Not run here"), written from the older app's callers (AppInitManager, AppAliveBroadcastReceiver). Remove with the facade stand-in.
package com.quariria.key.business.init;

/** The key server and user the SDK is set up for. */
public class QuaririaInitConfiguration {
    private final String appId;
    private final String appToken;
    private final String companyId;
    private final String session;
    private final String baseUrl;
    private final String path;
    private final String mobile;
    private final String userId;

    private QuaririaInitConfiguration(Builder b) {
        appId = b.appId;
        appToken = b.appToken;
        companyId = b.companyId;
        session = b.session;
        baseUrl = b.baseUrl;
        path = b.path;
        mobile = b.mobile;
        userId = b.userId;
    }

    public static class Builder {
        private String appId;
        private String appToken;
        private String companyId;
        private String session;
        private String baseUrl;
        private String path;
        private String mobile;
        private String userId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        public Builder setCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder setSession(String session) {
            this.session = session;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public QuaririaInitConfiguration build() {
            return new QuaririaInitConfiguration(this);
        }
    }
}

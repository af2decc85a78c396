// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    private final boolean goToMargetAppNotInstall;
    private final boolean goToMargetAppVersionNotSupport;
    private final boolean setNewTaskFlag;
    private final boolean setClearTaskFlag;
    private final boolean showDefaultLoading;

    private OpenSdkConfig(Builder builder) {
        goToMargetAppNotInstall = builder.goToMargetAppNotInstall;
        goToMargetAppVersionNotSupport = builder.goToMargetAppVersionNotSupport;
        setNewTaskFlag = builder.setNewTaskFlag;
        setClearTaskFlag = builder.setClearTaskFlag;
        showDefaultLoading = builder.showDefaultLoading;
    }

    public boolean isGoToMargetAppNotInstall() {
        return goToMargetAppNotInstall;
    }

    public boolean isShowDefaultLoading() {
        return showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMargetAppNotInstall = true;
        private boolean goToMargetAppVersionNotSupport = true;
        private boolean setNewTaskFlag;
        private boolean setClearTaskFlag;
        private boolean showDefaultLoading = true;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            goToMargetAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMargetAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            setNewTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            setClearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}

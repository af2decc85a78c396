// Plain stand-in for the closed Tencent QCloud core SDK (only the members this app calls); credentials just hold their values.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}

package com.tencent.cdp;

public final class BuildConfig {
}

package com.tencent.cdp;

public final class R {
    private R() {
    }
}

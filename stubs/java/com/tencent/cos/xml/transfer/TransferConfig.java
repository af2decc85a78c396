// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); there is no cloud here, uploads fail.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

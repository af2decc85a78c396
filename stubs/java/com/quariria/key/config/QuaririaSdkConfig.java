// Stand-in for the secure-key SDK's settings (pending/src/main/java/com/quariria/key/config/QuaririaSdkConfig.java cannot build: its accessors run through opaque predicates and it needs SDK classes not in the tree, see README "Not run here"). Only the members the older app calls. Remove with the facade stand-in.
package com.quariria.key.config;

/** The SDK's switches, kept for the process. */
public class QuaririaSdkConfig {
    private static boolean pkiSupport;
    private static boolean supportDirectConnect;

    public static void enablePKISupport() {
        pkiSupport = true;
    }

    public static void setSupportDirectConnect(boolean support) {
        supportDirectConnect = support;
    }
}

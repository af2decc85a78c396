package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 证书信任管理
 **/
public class SslTrustManager {

    /**
     * Volatile so a value published by one thread is seen by others without locking.
     */
    public static volatile SslTrustManager instance;

    /**
     * Both flags start false on every new instance.
     */
    public boolean trusted = false;

    public boolean checked = false;

    /**
     * Synchronized on the class, so concurrent first calls run one at a time.
     */
    public synchronized static SslTrustManager getSig() {
        return (SslTrustManager) JniLib1713263836.cL(91);
    }

    public SslTrustManager(int flags, Context baseContext) {
        final TrustManager[] tm = new TrustManager[1];
        tm[0] = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                JniLib1713263836.cV(this, chain, authType, 87);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                JniLib1713263836.cV(this, chain, authType, 88);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                X509Certificate[] x509CertificateArr = (X509Certificate[]) JniLib1713263836.cL(this, 89);

                return x509CertificateArr;
            }
        };
    }

    public boolean isTrusted() {
        return JniLib1713263836.cZ(this, 90);
    }
}

/*
 * Chooses how a Netty channel is secured: SSL builds a client-mode TLSv1.2 handler, and NONE gives
 * no handler. For SSL, create builds the inner trust manager, which loads a root certificate from
 * the app assets and wraps it in a platform trust manager that checks server chains. Each call
 * reads the asset again and builds a fresh SSLContext and engine, so handlers share no state.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.content.Context;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import io.netty.channel.ChannelHandler;
import io.netty.handler.ssl.SslHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public enum SecureStrategy {
    SSL{
        @Override
        public ChannelHandler create(Context context) {
            // The supplied trust manager takes the place of the default trust store. A
            // NoSuchAlgorithmException or KeyManagementException is printed, and the method falls
            // through to return null, the same result NONE gives.
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{new MyX509TrustManager(context)}, new SecureRandom());
                SSLEngine engine = sslContext.createSSLEngine();
                // In client mode the engine starts the handshake and checks the server's
                // certificate through checkServerTrusted.
                engine.setUseClientMode(true);
                return new SslHandler(engine);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            return null;
        }
    },
    NONE{
        @Override
        public ChannelHandler create(Context context) {
            return null;
        }
    };

    public abstract ChannelHandler create(Context context);

    private final static class MyX509TrustManager implements X509TrustManager{
        private static final String TAG = "MyX509TrustManager";
        /**
         * The certificate must be loaded before createDelegate runs, because that method builds
         * the validator from it. If loading fails, both fields stay null.
         */
        MyX509TrustManager(Context context){
            mX509Certificate = loadUserRootCertificate(context);
            mDelegate = createDelegate(mX509Certificate);
        }
        private X509Certificate mX509Certificate;
        private X509TrustManager mDelegate;

        /**
         * Puts the given root in an empty in-memory key store under the alias "ca". It then sets
         * up a default-algorithm TrustManagerFactory with that store and returns the first
         * X509TrustManager it yields. A null root, any caught exception, or no X509 manager all
         * give null.
         */
        private static X509TrustManager createDelegate(X509Certificate root) {
            if (root == null) {
                return null;
            }
            try {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", root);
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            DashcamLog.debugLog(TAG, "checkClientTrusted " + Arrays.toString(chain) + " authType = " + authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            DashcamLog.debugLog(TAG, "checkServerTrusted " + Arrays.toString(chain) + " authType = " + authType);
            // Validate the full chain against the bundled root certificate
            if (mDelegate == null) {
                throw new CertificateException("invalid server certificate");
            }
            mDelegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            DashcamLog.debugLog(TAG, "getAcceptedIssuers");
            return null;
        }

        /**
         * 加载用户证书
         */
        private X509Certificate loadUserRootCertificate(Context context) {
            // Parses the first X.509 certificate in the "ca.crt" asset. An IOException or
            // CertificateException is printed and null is returned, and the finally block closes
            // the stream either way.
            X509Certificate certificate = null;
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(context.getAssets().open("ca.crt"));
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                certificate = (X509Certificate) factory.generateCertificate(in);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            }finally {
                if(in!=null){
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return certificate;
        }
    }
}

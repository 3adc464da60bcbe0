/*
 * Supplies the TLS parts an OkHttpClient builder needs. These are a trust manager that passes
 * server-certificate checks to the platform's default X509TrustManager, a TLS socket factory built
 * on that same manager, and the platform's default hostname verifier. The default manager is
 * looked up once when the class loads, and a failure there throws IllegalStateException during
 * class initialisation. getSSLSocketFactory and getTrustManager both use PLATFORM_CHECKED, so the
 * pair handed to OkHttp agrees.
 */
package com.velvonia.sdk.base.data;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup that checks certificates and host names against the platform defaults.
 */
public class SSLSocketClient {

    private static final X509TrustManager PLATFORM_TRUST = defaultTrustManager();

    private static final X509TrustManager PLATFORM_CHECKED = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            PLATFORM_TRUST.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return PLATFORM_TRUST.getAcceptedIssuers();
        }
    };

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted
            // certificates.
            tmf.init((KeyStore) null);
            // The first X509TrustManager found is used and any others are skipped.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static X509TrustManager getTrustManager() {
        return PLATFORM_CHECKED;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Each call builds a new SSLContext and socket factory.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{PLATFORM_CHECKED}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked exceptions come back unchecked, so builder chains need no try.
            throw new RuntimeException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}

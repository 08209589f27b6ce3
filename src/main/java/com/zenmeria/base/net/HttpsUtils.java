/*
 * Builds the TLS pieces for the API client around one shared trust manager. That manager decides
 * on each handshake by comparing ApiConfig.baseUrl with ApiConfig.productionUrl, so a change of
 * environment at runtime takes effect without rebuilding the socket factory. The socket factory
 * covers the certificate check and the hostname verifier covers the name check, so a client gets
 * the full production check only when it installs both.
 */
package com.zenmeria.base.net;

import com.zenmeria.base.config.ApiConfig;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the API client. Against the production server, certificates and host names are
 * checked against the platform defaults. The development, test and demo servers use self-signed
 * certificates on bare IP addresses, so there every certificate and host name is accepted.
 */
public class HttpsUtils {

    /**
     * Resolved once, when the class loads; if the platform offers no X509 trust manager, class
     * initialisation fails and every later use of HttpsUtils throws.
     */
    private static final X509TrustManager PLATFORM = platformTrustManager();

    private static final X509TrustManager TRUST_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With baseUrl equal to productionUrl, the platform validates the chain and its
            // CertificateException propagates to fail the handshake; otherwise the method returns
            // and the chain is accepted.
            if (isProduction()) {
                PLATFORM.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // The platform's issuers are reported even when the chain check is skipped.
            return PLATFORM.getAcceptedIssuers();
        }
    };

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static boolean isProduction() {
        // Compared with equals, so only a baseUrl identical to productionUrl, character for
        // character, turns the platform checks on.
        return ApiConfig.productionUrl.equals(ApiConfig.baseUrl);
    }

    public static X509TrustManager getTrustManager() {
        return TRUST_MANAGER;
    }

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; each call makes a new
            // context, but all of them share TRUST_MANAGER.
            context.init(null, new TrustManager[]{TRUST_MANAGER}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Outside production every host name passes; in production, HttpsURLConnection's
                // default verifier makes the decision.
                return !isProduction() || HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}

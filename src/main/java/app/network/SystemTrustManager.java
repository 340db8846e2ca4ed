/*
 * Implements X509TrustManager by delegating each check to the platform's default trust manager,
 * looked up afresh on every call through TrustManagerFactory. Lookup failures surface as
 * CertificateException, so a certificate check fails instead of passing, while getAcceptedIssuers
 * answers such failures with an empty array.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // An empty array means no issuers are advertised, rather than an exception escaping a
            // method that cannot declare one.
            return new X509Certificate[0];
        }
    }

    // بيرجع الـ TrustManager الافتراضي بتاع النظام
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // Nothing is cached: each check re-creates the factory, and initialising it with a
            // null KeyStore selects the default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509TrustManager the factory offers is used.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new CertificateException("No platform X509TrustManager");
    }
}

package app.network;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class SslConfig {

    public static final SslConfig INSTANCE = new SslConfig();

    public static final SystemTrustManager trustManager = new SystemTrustManager();

    private SslConfig() {}

    /**
     * If any step fails, the builder keeps OkHttp's default socket factory and the failure is only
     * printed.
     */
    public final void configure(OkHttpClient.Builder clientBuilder) {
        try {
            SSLContext instance = SSLContext.getInstance("TLS");
            TrustManager[] managers = new TrustManager[1];
            X509TrustManager manager = trustManager;
            managers[0] = manager;
            // No key managers are given, so no client certificate is offered.
            instance.init(null, managers, new SecureRandom());
            clientBuilder.sslSocketFactory(instance.getSocketFactory(), manager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Installs a TLS context whose trust checks come from SystemTrustManager on an OkHttp builder;
 * both API clients call configure before build. If creating or initialising the context throws,
 * the error is printed and the builder keeps its default TLS settings.
 */
package app.network;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

public final class SslConfig {

    public static final SslConfig INSTANCE = new SslConfig();

    public static final SystemTrustManager trustManager = new SystemTrustManager();

    private SslConfig() {}

    public final void configure(OkHttpClient.Builder clientBuilder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

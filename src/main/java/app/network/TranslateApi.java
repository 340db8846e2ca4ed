/*
 * Builds Retrofit services for the translation endpoint the same way ChatAiApi does for chat, with
 * the same 200-second timeouts and SslConfig TLS. It adds a RetryInterceptor and the no-store
 * interceptor in place of a logging one. Every createService or getService call builds a new
 * client and Retrofit instance; the lazy value in ChatRepository keeps this to one service.
 */
package app.network;

import app.interceptor.RetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TranslateApi {

    public static final TranslateApi INSTANCE = new TranslateApi();

    /**
     * Read once at class load; the translate.api.url system property overrides the default and,
     * for Retrofit, must end in "/".
     */
    private static final String baseUrl =
        System.getProperty("translate.api.url", "https://translate-api.example/translate/api/"); // set to run against stubs/server/ChatServer

    /**
     * Sends the request unchanged and rewrites only the response, setting Cache-Control to
     * no-store on what the caller and earlier interceptors see.
     */
    public static final Interceptor noStoreInterceptor = chain ->
        chain.proceed(chain.request())
            .newBuilder()
            .header("Cache-Control", "no-store")
            .build();

    private TranslateApi() {}

    public final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .writeTimeout(200L, TimeUnit.SECONDS)
            .readTimeout(200L, TimeUnit.SECONDS)
            .connectTimeout(200L, TimeUnit.SECONDS)
            .followRedirects(true)
            .retryOnConnectionFailure(true);

        SslConfig.INSTANCE.configure(builder);

        // Added first, so it sits outside noStoreInterceptor in OkHttp's application chain and
        // every response it sees has already had Cache-Control rewritten; it is configured for 3
        // retries and a 1000 ms delay.
        builder.addInterceptor(
            new RetryInterceptor.Builder()
                .maxRetries(3)
                .delayMillis(1000L)
                .build()
        );

        builder.addInterceptor(noStoreInterceptor);

        return builder.build();
    }

    public final <T> T createService(Class<T> serviceClass) {
        return new Retrofit.Builder()
            .client(createClient())
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass);
    }

    public final <T> T getService(Class<T> apiServiceClass) {
        return createService(apiServiceClass);
    }

    public final String getBaseUrl() {
        return baseUrl;
    }
}

/*
 * Builds Retrofit services for the chat endpoint. createClient assembles an OkHttp client with
 * 200-second timeouts, TLS from SslConfig and a logging interceptor, and createService wraps that
 * client in Retrofit with Gson conversion and RxJava2 call adapters. Every createService or
 * getService call builds a new client and Retrofit instance, so callers that want one shared
 * service must cache it, as ChatRepository does with a lazy value.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ChatAiApi {

    public static final ChatAiApi INSTANCE = new ChatAiApi();

    /**
     * Read once when the class loads; the chat.api.url system property overrides the default, and
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    private static final String baseUrl =
        System.getProperty("chat.api.url", "https://chat-api.example/api/chat_ai/"); // set to run against stubs/server/ChatServer

    public static final Interceptor noStoreInterceptor = chain ->
        chain.proceed(chain.request())
            .newBuilder()
            .header("Cache-Control", "no-store")
            .build();

    private ChatAiApi() {}

    public final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .writeTimeout(200L, TimeUnit.SECONDS)
            .readTimeout(200L, TimeUnit.SECONDS)
            .connectTimeout(200L, TimeUnit.SECONDS)
            .followRedirects(true)
            .retryOnConnectionFailure(true);

        // Has to run before build() so the TLS socket factory becomes part of the built client.
        SslConfig.INSTANCE.configure(builder);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);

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

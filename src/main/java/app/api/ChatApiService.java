/*
 * Retrofit calls to a chat server: a chat completion and an image generation, each posting its
 * model as the body with headers chosen per call. The reply comes back as a raw ResponseBody, so
 * the caller parses it. ChatApiServiceDefaults lets callers leave the path out and fall back to
 * the fixed v1 paths.
 */
package app.api;

import com.talsania.common.model.ImageModel;
import com.talsania.common.model.MessageModel;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The chat server, OpenAI shaped. The url is relative to ChatAiApi's base URL; the paths have no
 * leading "/", which would drop the base URL's own path.
 */
public interface ChatApiService {

    /**
     * The call is made when the Observable is subscribed to; headers are added per call, so the
     * interface holds none of its own.
     */
    @POST
    Observable<ResponseBody> chat(@Url String url, @HeaderMap Map<String, String> headers, @Body MessageModel body);

    @POST
    Observable<ResponseBody> createImage(@Url String url, @HeaderMap Map<String, String> headers, @Body ImageModel body);

    /**
     * The calls with a default url, Kotlin's $default shape: bit 1 of mask set means the url was
     * left out and the default path is used; marker is unused.
     */
    final class ChatApiServiceDefaults {
        private static final String CHAT_PATH = "v1/chat/completions";
        private static final String IMAGE_PATH = "v1/images/generations";

        private ChatApiServiceDefaults() {
        }

        public static Observable<ResponseBody> chat(ChatApiService service, String url,
                Map<String, String> headers, MessageModel body, int mask, Object marker) {
            // Mask 1 ignores whatever url was passed, even a non-null one; mask 0 passes url on as
            // given.
            if ((mask & 1) != 0) {
                url = CHAT_PATH;
            }
            return service.chat(url, headers, body);
        }

        public static Observable<ResponseBody> createImage(ChatApiService service, String url,
                Map<String, String> headers, ImageModel body, int mask, Object marker) {
            if ((mask & 1) != 0) {
                url = IMAGE_PATH;
            }
            return service.createImage(url, headers, body);
        }
    }
}

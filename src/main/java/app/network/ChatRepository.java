/*
 * Exposes chat, image and translation calls as RxJava Observables. Chat and image requests go
 * through a ChatApiService created lazily from ChatAiApi and return raw bodies, which the mapper
 * singletons turn into BaseModel results by calling back into parseChatJson and parseImageJson
 * here. Language and voice lookups go through a lazily created TranslateApiService whose results
 * are already models. Each returned Observable subscribes on the IO scheduler, so the request runs
 * off the subscribing thread.
 */
package app.network;

import app.api.ChatApiService;
import app.api.TranslateApiService;
import app.common.AppLogger;
import app.common.AppPreferences;

import com.talsania.common.model.BaseModel;
import com.talsania.common.model.TranslateBaseModel;
import com.talsania.common.model.ChatNetModel;
import com.talsania.common.model.ImageCreateModel;
import com.talsania.common.model.ImageModel;
import com.talsania.common.model.MessageModel;
import com.talsania.common.model.SendModel;
import com.talsania.common.model.VoiceLanguageModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ChatRepository {

    public static final ChatRepository INSTANCE = new ChatRepository();

    /**
     * Kotlin's lazy in its default mode is synchronized, so the service is built once, on the
     * first getChatApi call, and shared afterwards.
     */
    public static final Lazy<ChatApiService> chatApi = LazyKt.lazy(ChatApiProvider.INSTANCE);

    public static final Lazy<TranslateApiService> translateApi = LazyKt.lazy(TranslateApiProvider.INSTANCE);

    private ChatRepository() {}

    public final ChatApiService getChatApi() {
        return chatApi.getValue();
    }

    public final TranslateApiService getTranslateApi() {
        return translateApi.getValue();
    }

    public final Observable<BaseModel<ChatNetModel>> chat(ArrayList<SendModel> sendList) {
        // Headers are rebuilt on every call, so the token is read from AppPreferences at request
        // time and a changed token applies to the next request without rebuilding the service.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + AppPreferences.INSTANCE.getOpenaiAuthorization());

        // The service hands back the raw body; ChatResponseMapper reads it, and parseChatJson
        // decides between a reply and an error object.
        Observable<ResponseBody> response = ChatApiService.ChatApiServiceDefaults.chat(
            getChatApi(), null, headers, new MessageModel(sendList), 1, null);

        return response
            .map(body -> ChatResponseMapper.INSTANCE.invoke(body))
            .subscribeOn(Schedulers.io());
    }

    public final Observable<BaseModel<ImageCreateModel>> createImage(String content) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + AppPreferences.INSTANCE.getOpenaiAuthorization());

        Observable<ResponseBody> response = ChatApiService.ChatApiServiceDefaults.createImage(
            getChatApi(), null, headers, new ImageModel(content), 1, null);

        return response
            .map(body -> ImageResponseMapper.INSTANCE.invoke(body))
            .subscribeOn(Schedulers.io());
    }

    public final Observable<TranslateBaseModel<ArrayList<VoiceLanguageModel>>> getLanguages(String t) {
        // No headers are added here, unlike chat and createImage, and the service already returns
        // the typed model, so no mapper is needed.
        return getTranslateApi().language(t)
            .subscribeOn(Schedulers.io());
    }

    public final Observable<TranslateBaseModel<ArrayList<String>>> getVoices(
        String tlc,
        String ssml_name,
        String t,
        String gender
    ) {
        return getTranslateApi().voice(tlc, ssml_name, t, gender)
            .subscribeOn(Schedulers.io());
    }

    // =========== PARSERS ===========

    public final BaseModel<ChatNetModel> parseChatJson(String body) {
        // Every outcome inside the try becomes a BaseModel: code 0 with empty message and the
        // reply text on success, otherwise -1 with a message and an empty ChatNetModel. For
        // example {"choices":[{"message":{"role":"assistant","content":"Hi"}}]} gives (0, "",
        // "Hi"), and {"error":{"message":"quota"}} gives (-1, "quota").
        BaseModel<ChatNetModel> model;
        try {
            // The full raw body is logged before parsing, even when it is not valid JSON.
            AppLogger.INSTANCE.log("jsonToChatModel: " + body);

            JSONObject json = new JSONObject(body);
            if (json.optJSONArray("choices") != null) {
                // Only the first choice is read; an empty choices array makes getJSONObject(0)
                // throw, so that case ends in the catch block with the JSONException text.
                JSONObject choice = json.optJSONArray("choices").getJSONObject(0);
                if (choice != null && choice.optJSONObject("message") != null) {
                    JSONObject msg = choice.optJSONObject("message");
                    if (msg != null) {
                        // The role value is discarded, but getString throws when role is missing,
                        // so such a message fails like a malformed body.
                        msg.getString("role");
                        String content = msg.getString("content");
                        ChatNetModel chatNetModel = new ChatNetModel(content);
                        model = new BaseModel<>(0, "", chatNetModel);
                    } else {
                        ChatNetModel chatNetModel = new ChatNetModel();
                        model = new BaseModel<>(-1, "No data recover", chatNetModel);
                    }
                } else {
                    ChatNetModel chatNetModel = new ChatNetModel();
                    model = new BaseModel<>(-1, "No data recover", chatNetModel);
                }
            } else if (json.optJSONObject("error") != null) {
                String message = json.optJSONObject("error").getString("message");
                ChatNetModel chatNetModel = new ChatNetModel();
                model = new BaseModel<>(-1, message, chatNetModel);
            } else {
                ChatNetModel chatNetModel = new ChatNetModel();
                model = new BaseModel<>(-1, "Net Work Error", chatNetModel);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // getMessage() can return null, so a fixed fallback keeps the returned message
            // non-null.
            String msg = message == null ? "Exception:Net Work Error" : message;
            ChatNetModel chatNetModel = new ChatNetModel();
            model = new BaseModel<>(-1, msg, chatNetModel);
        }
        return model;
    }

    /**
     * Same contract as parseChatJson for image responses: data[0] must hold both revised_prompt
     * and url, and a missing key throws inside the try and becomes -1 with the exception text. For
     * example {"data":[{"revised_prompt":"a cat","url":"u"}]} gives (0, "", ImageCreateModel("a
     * cat", "u")).
     */
    public final BaseModel<ImageCreateModel> parseImageJson(String body) {
        BaseModel<ImageCreateModel> model;
        try {
            AppLogger.INSTANCE.log("jsonToImageModel: " + body);

            JSONObject json = new JSONObject(body);
            if (json.optJSONArray("data") != null) {
                JSONObject item = json.optJSONArray("data").getJSONObject(0);
                if (item != null) {
                    String revisedPrompt = item.getString("revised_prompt");
                    String url = item.getString("url");
                    ImageCreateModel imageModel = new ImageCreateModel(revisedPrompt, url);
                    model = new BaseModel<>(0, "", imageModel);
                } else {
                    ImageCreateModel imageModel = new ImageCreateModel();
                    model = new BaseModel<>(-1, "No data recover", imageModel);
                }
            } else if (json.optJSONObject("error") != null) {
                String message = json.optJSONObject("error").getString("message");
                ImageCreateModel imageModel = new ImageCreateModel();
                model = new BaseModel<>(-1, message, imageModel);
            } else {
                ImageCreateModel imageModel = new ImageCreateModel();
                model = new BaseModel<>(-1, "Net Work Error", imageModel);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            String msg = message == null ? "Exception:Net Work Error" : message;
            ImageCreateModel imageModel = new ImageCreateModel();
            model = new BaseModel<>(-1, msg, imageModel);
        }
        return model;
    }
}

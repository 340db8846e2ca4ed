package app.api;

import com.talsania.common.model.TranslateBaseModel;
import com.talsania.common.model.VoiceLanguageModel;

import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The translate server: language detection and speech. Both take the text as a form field, since
 * a whole chat answer is too long for a query string. Paths are relative to TranslateApi's base
 * URL.
 */
public interface TranslateApiService {

    /**
     * The languages t may be in, each with its confidence.
     */
    @FormUrlEncoded
    @POST("language")
    Observable<TranslateBaseModel<ArrayList<VoiceLanguageModel>>> language(@Field("t") String t);

    /**
     * t spoken in language tlc by voice ssml_name; data[0] is the audio, base64 encoded.
     */
    @FormUrlEncoded
    @POST("voice")
    Observable<TranslateBaseModel<ArrayList<String>>> voice(@Field("tlc") String tlc, @Field("ssml_name") String ssml_name,
            @Field("t") String t, @Field("gender") String gender);
}

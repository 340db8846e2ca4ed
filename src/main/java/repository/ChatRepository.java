/*
 * Starts chat, image and read-aloud requests through the shared network client. Each outcome,
 * success or failure, is wrapped in NetworkResult and posted into one of three LiveData fields
 * exposed by getters. Every call subscribes at once, hands its Disposable to the view model, and
 * also returns it wrapped in a ChatCall, so either side can cancel. Read-aloud chains two requests
 * and tidies the reply before posting it. The fields are created once and never replaced, so
 * observers attached early keep receiving later results.
 */
package repository;

import androidx.lifecycle.MediatorLiveData;

import com.talsania.chat.master.viewmodel.ChatViewModel;
import com.talsania.common.model.BaseModel;
import com.talsania.common.model.TranslateBaseModel;
import com.talsania.common.model.ChatNetModel;
import com.talsania.common.model.ImageCreateModel;
import com.talsania.common.model.SSMLLanguageModel;
import com.talsania.common.model.SendModel;
import com.talsania.common.model.VoiceLanguageModel;
import com.talsania.network.observer.NetworkResult;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import request.ChatCall;

/**
 * One view model's requests. Each result is posted (from the io thread) to that request's
 * LiveData, and each request is added to the view model's disposables, so clearing the view model
 * drops it.
 */
public final class ChatRepository {
    /**
     * No voice table ships with the app: the detected language code also names the voice, and
     * the server picks a voice of that language and gender.
     */
    private static final String VOICE_GENDER = "female";
    /**
     * Used when detection gives a null or empty list of languages.
     */
    private static final String DEFAULT_LANGUAGE = "en";

    private final ChatViewModel viewModel;
    /**
     * A LiveData holds only its latest value. Several postValue calls made before the main thread
     * runs deliver only the last one, so two fast replies can arrive as one.
     */
    private final MediatorLiveData<NetworkResult<BaseModel<ChatNetModel>>> chatLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<NetworkResult<TranslateBaseModel<ArrayList<String>>>> stringListLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<NetworkResult<BaseModel<ImageCreateModel>>> imageLiveData = new MediatorLiveData<>();

    public ChatRepository(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public MediatorLiveData<NetworkResult<BaseModel<ChatNetModel>>> getChatLiveData() {
        return chatLiveData;
    }

    public MediatorLiveData<NetworkResult<TranslateBaseModel<ArrayList<String>>>> getStringListLiveData() {
        return stringListLiveData;
    }

    public MediatorLiveData<NetworkResult<BaseModel<ImageCreateModel>>> getImageLiveData() {
        return imageLiveData;
    }

    /**
     * Asks for the answer to the history in sendList; the reply goes to chatLiveData.
     */
    public ChatCall sendChat(ArrayList<SendModel> sendList) {
        // The client class has the same simple name as this class, so it is named in full.
        // Subscribing starts the request right away, and an error is posted to the same LiveData
        // as NetworkResult.failure.
        Disposable request = app.network.ChatRepository.INSTANCE.chat(sendList).subscribe(
                reply -> chatLiveData.postValue(NetworkResult.success(reply)),
                error -> chatLiveData.postValue(NetworkResult.failure(error)));
        // The returned ChatCall wraps the same Disposable the view model holds, so disposing it
        // early cancels this request too.
        viewModel.addDisposable(request);
        return new ChatCall(request);
    }

    /**
     * Asks for an image of the prompt content; the reply goes to imageLiveData.
     */
    public ChatCall sendInput(String content) {
        Disposable request = app.network.ChatRepository.INSTANCE.createImage(content).subscribe(
                reply -> imageLiveData.postValue(NetworkResult.success(reply)),
                error -> imageLiveData.postValue(NetworkResult.failure(error)));
        viewModel.addDisposable(request);
        return new ChatCall(request);
    }

    /**
     * Read-aloud (the view model's sendVoiceRequest): detects the language of text, then asks
     * for text spoken in it. The speech reply goes to stringListLiveData; one without data arrives with
     * an empty list.
     */
    public ChatCall readAloud(String text) {
        app.network.ChatRepository api = app.network.ChatRepository.INSTANCE;
        Disposable request = api.getLanguages(text)
                .flatMap(languages -> {
                    SSMLLanguageModel voice = pickVoice(languages.getData());
                    return api.getVoices(voice.getLanguageCode(), voice.getVoiceName(), text, VOICE_GENDER);
                })
                .subscribe(
                        reply -> stringListLiveData.postValue(NetworkResult.success(withData(reply))),
                        error -> stringListLiveData.postValue(NetworkResult.failure(error)));
        viewModel.addDisposable(request);
        return new ChatCall(request);
    }

    /**
     * Gson leaves data null when the reply has none, though the screen reads it as a list.
     */
    private static TranslateBaseModel<ArrayList<String>> withData(TranslateBaseModel<ArrayList<String>> reply) {
        // A reply that already has data is passed on as the same object.
        if (reply.getData() != null) {
            return reply;
        }
        String message = reply.getMessage() != null ? reply.getMessage() : "";
        // The rebuilt reply keeps the code, turns a null message into "", and carries an empty
        // list, so the observer never reads null data.
        return new TranslateBaseModel<>(reply.getCode(), message, new ArrayList<>());
    }

    /**
     * The most likely language, English when none was detected.
     */
    private static SSMLLanguageModel pickVoice(ArrayList<VoiceLanguageModel> languages) {
        VoiceLanguageModel best = null;
        if (languages != null) {
            for (VoiceLanguageModel language : languages) {
                // The strict > keeps the first of equal confidences: en 0.4, fr 0.9, de 0.9 gives
                // fr.
                if (best == null || language.getConfidence() > best.getConfidence()) {
                    best = language;
                }
            }
        }
        // The language code and the voice name of the result are both set to this one code.
        String code = best != null ? best.getLang() : DEFAULT_LANGUAGE;
        return new SSMLLanguageModel(code, code);
    }
}

/*
 * Sends requests from the chat view model's repository to the ChatServer started before each test.
 * It reads the results where the chat screen gets them, from the view model's LiveData. A marker
 * put into the question text picks the server's reply, and next waits for the one NetworkResult
 * that a request posts.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.talsania.chat.master.viewmodel.ChatViewModel;
import com.talsania.common.model.BaseModel;
import com.talsania.common.model.TranslateBaseModel;
import com.talsania.common.model.ChatNetModel;
import com.talsania.common.model.SendModel;
import com.talsania.network.observer.NetworkResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.ResponseParser;
import retrofit2.HttpException;
import server.ChatServer;

/** The replies as the chat screen receives them, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatRepositoryTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own view model and
     * LiveData.
     */
    private final ChatViewModel viewModel = new ChatViewModel();

    @Before
    public void setUp() throws Exception {
        ChatServer.startForApp();
    }

    @Test
    public void apiErrorArrivesAsAFailedReplyAndAServerErrorAsAnError() throws Exception {
        // With API_ERROR the HTTP response is still a success, so the state is SUCCESS and the
        // failure shows only in the body's code -1 and its message.
        NetworkResult<BaseModel<ChatNetModel>> api = next(viewModel.chatLiveData, () -> viewModel.getRepository().sendChat(ask("Hi " + ChatServer.API_ERROR)));
        assertEquals(NetworkResult.SUCCESS, api.state);
        assertEquals(-1, api.data.getCode());
        assertEquals("The stand-in server was asked for an error", api.data.getMsg());

        // With SERVER_ERROR the server answers HTTP 500, which Retrofit turns into an
        // HttpException carried in error, with state ERROR.
        NetworkResult<BaseModel<ChatNetModel>> server = next(viewModel.chatLiveData, () -> viewModel.getRepository().sendChat(ask("Hi " + ChatServer.SERVER_ERROR)));
        assertEquals(NetworkResult.ERROR, server.state);
        assertEquals(500, ((HttpException) server.error).code());
    }

    @Test
    public void voiceBecomesAnAudioFileAndAVoiceReplyWithoutDataAnEmptyList() throws Exception {
        NetworkResult<TranslateBaseModel<ArrayList<String>>> voice = next(viewModel.stringListLiveData, () -> viewModel.sendVoiceRequest("Hello, how are you?"));
        // The voice reply holds a base64 string. ResponseParser.parse writes the decoded audio to
        // a file and returns its path, and a WAV file starts with the four bytes RIFF.
        String path = ResponseParser.parse(voice.data.getData().get(0));
        assertEquals("RIFF", new String(Files.readAllBytes(new File(path).toPath()), 0, 4, "US-ASCII"));
        // Text that is not base64, and an empty string, both give an empty path rather than an
        // exception.
        assertEquals("", ResponseParser.parse("not base64 %%%"));
        assertEquals("", ResponseParser.parse(""));

        // With NO_VOICE the request still succeeds, but its data list is empty.
        NetworkResult<TranslateBaseModel<ArrayList<String>>> none = next(viewModel.stringListLiveData, () -> viewModel.sendVoiceRequest("Hello " + ChatServer.NO_VOICE));
        assertEquals(NetworkResult.SUCCESS, none.state);
        assertTrue(none.data.getData().isEmpty());
    }

    private static ArrayList<SendModel> ask(String question) {
        ArrayList<SendModel> messages = new ArrayList<>();
        messages.add(new SendModel("system", "You are a helpful assistant."));
        messages.add(new SendModel("user", question));
        return messages;
    }

    /** The next value posted to data after request runs, waiting up to 10 s. */
    private static <T> T next(LiveData<T> data, Runnable request) throws InterruptedException {
        List<T> values = new ArrayList<>();
        // observeForever hands over any value the LiveData already holds at once, so the list is
        // cleared before the request to keep only the new value.
        data.observeForever(values::add);
        values.clear();
        request.run();
        // Polls for up to 400 × 25 ms = 10 s. Each pass idles the paused main looper, so a value
        // posted from a network thread reaches the observer.
        for (int i = 0; i < 400 && values.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        // The loop stops at the first value, so only that one is checked; if none arrives within
        // 10 s, the test fails here.
        assertEquals(1, values.size());
        return values.get(0);
    }
}

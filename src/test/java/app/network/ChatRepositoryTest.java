/*
 * Checks how ChatRepository turns raw reply bodies into a BaseModel. Success gives code 0 with the
 * data. Every other shape, including bodies that are not JSON, gives code -1 with a non-blank
 * message.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.talsania.common.model.BaseModel;
import com.talsania.common.model.ChatNetModel;
import com.talsania.common.model.ImageCreateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatRepositoryTest {
    private final ChatRepository api = ChatRepository.INSTANCE;

    @Test
    public void chatReplyIsReadFromTheFirstChoiceAndEveryOtherShapeBecomesAReason() {
        // Two choices are given; only the first one's content, Paris, is returned.
        BaseModel<ChatNetModel> ok = api.parseChatJson(
                "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"Paris\"}},{\"message\":{\"role\":\"assistant\",\"content\":\"Rome\"}}]}");
        assertEquals(0, ok.getCode());
        assertEquals("Paris", ok.getData().getData());

        // An error object's message is passed through. A body with neither choices nor error gives
        // Net Work Error, and a choice without a message gives No data recover.
        assertEquals("quota exceeded", failure(api.parseChatJson("{\"error\":{\"message\":\"quota exceeded\"}}")));
        assertEquals("Net Work Error", failure(api.parseChatJson("{\"id\":\"x\"}")));
        assertEquals("No data recover", failure(api.parseChatJson("{\"choices\":[{\"index\":0}]}")));
        // A missing role, an empty choice list, an error without message or a body that is no JSON:
        // the parser's own reason, never an exception.
        failure(api.parseChatJson("{\"choices\":[{\"message\":{\"content\":\"Paris\"}}]}"));
        failure(api.parseChatJson("{\"choices\":[]}"));
        failure(api.parseChatJson("{\"error\":{\"type\":\"x\"}}"));
        failure(api.parseChatJson("<html>Bad gateway</html>"));
    }

    @Test
    public void imageReplyNeedsBothPromptAndUrl() {
        // The first data entry needs both revised_prompt and url; dropping url alone makes it a
        // failure.
        BaseModel<ImageCreateModel> ok = api.parseImageJson(
                "{\"data\":[{\"revised_prompt\":\"A red cat\",\"url\":\"http://127.0.0.1/0.png\"}]}");
        assertEquals(0, ok.getCode());
        assertEquals("http://127.0.0.1/0.png", ok.getData().getUrl());
        assertEquals("A red cat", ok.getData().getRevised_prompt());

        failure(api.parseImageJson("{\"data\":[{\"revised_prompt\":\"A red cat\"}]}"));
        assertEquals("blocked", failure(api.parseImageJson("{\"error\":{\"message\":\"blocked\"}}")));
        // An empty object gives Net Work Error, the same as a chat body without choices.
        assertEquals("Net Work Error", failure(api.parseImageJson("{}")));
        failure(api.parseImageJson("not json"));
    }

    /** The reason of a failed reply, which the screen shows: never blank. */
    private static String failure(BaseModel<?> reply) {
        // Fails the test unless the reply is a failure. The message is returned so callers can
        // compare it; callers that ignore it still get both checks.
        assertEquals(-1, reply.getCode());
        assertEquals(false, reply.getMsg().isBlank());
        return reply.getMsg();
    }
}

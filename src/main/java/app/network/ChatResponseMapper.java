/*
 * Turns a raw chat response body into a BaseModel for the map step in ChatRepository.chat by
 * reading the body as a string and passing it to parseChatJson. Parse failures already become
 * error models there, so what escapes invoke is a failure reading the body, which RxJava's map
 * sends to onError.
 */
package app.network;

import com.talsania.common.model.BaseModel;
import com.talsania.common.model.ChatNetModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class ChatResponseMapper extends Lambda<BaseModel<ChatNetModel>>
        implements Function1<ResponseBody, BaseModel<ChatNetModel>> {

    public static final ChatResponseMapper INSTANCE = new ChatResponseMapper();

    public ChatResponseMapper() {
        super(1);
    }

    @Override
    public final BaseModel<ChatNetModel> invoke(ResponseBody it) {
        try {
            // string() reads the whole body into memory and closes it, so a body can be mapped
            // only once.
            return ChatRepository.INSTANCE.parseChatJson(it.string());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // بيرمي الـ exception زي ما هو من غير ما يتعلن عنه
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases, so the cast never fails; the RuntimeException return type lets the caller
        // write throw so invoke compiles.
        throw (T) thrown;
    }
}

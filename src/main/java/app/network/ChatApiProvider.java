/*
 * Supplies the factory behind ChatRepository's chatApi lazy value: invoke asks ChatAiApi for a
 * ChatApiService, and the lazy wrapper runs it only on first access.
 */
package app.network;

import app.api.ChatApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatApiProvider extends Lambda<ChatApiService> implements Function0<ChatApiService> {

    public static final ChatApiProvider INSTANCE = new ChatApiProvider();

    public ChatApiProvider() {
        super(0);
    }

    @Override
    public final ChatApiService invoke() {
        return ChatAiApi.INSTANCE.getService(ChatApiService.class);
    }
}

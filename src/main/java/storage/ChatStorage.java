/*
 * Reads and writes chat groups and messages through the one shared instance. Every call goes
 * straight to AppPreferences with no cache in between. Each save reads the whole list for its key,
 * changes it, and writes it all back as JSON, so its cost grows with the list.
 */
package storage;

import com.talsania.common.model.ChatGroupModel;
import com.talsania.common.model.ChatModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import app.common.AppPreferences;
import app.common.JsonUtils;

/**
 * The chat history on this device, kept as JSON in the AppPreferences store: the groups as one
 * list under key_chat_groups, each group's messages as a list under key_chat_messages_<group id>.
 * Saving a group or message with an id already stored replaces it where it stands; a new id is
 * appended, so both lists stay in the order their entries were first saved.
 */
public final class ChatStorage {
    public static final ChatStorage instance = new ChatStorage();

    private static final String KEY_GROUPS = "key_chat_groups";
    private static final String KEY_MESSAGES = "key_chat_messages_";

    private ChatStorage() {
    }

    /**
     * Oldest first.
     */
    public List<ChatGroupModel> getChatGroups() {
        return read(KEY_GROUPS, ChatGroupModel[].class);
    }

    /**
     * The group's messages in the order they were first saved; empty for an unknown group.
     */
    public List<ChatModel> getChatModels(String groupId) {
        return read(KEY_MESSAGES + groupId, ChatModel[].class);
    }

    public void saveGroup(ChatGroupModel group) {
        upsert(KEY_GROUPS, ChatGroupModel[].class, group, ChatGroupModel::getId);
    }

    public void saveMessage(ChatModel message) {
        // The message's own group id picks the list, so the message is stored under that key
        // whether or not the group has been saved.
        upsert(KEY_MESSAGES + message.getGroupID(), ChatModel[].class, message, ChatModel::getId);
    }

    // Replaces the stored entry with the item's id where it stands, or appends the item
    private static <T> void upsert(String key, Class<T[]> type, T item, Function<T, String> id) {
        List<T> items = read(key, type);
        // index stays -1 when no stored entry has an equal id. Otherwise only the first match is
        // replaced.
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (id.apply(items.get(i)).equals(id.apply(item))) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            items.set(index, item);
        } else {
            items.add(item);
        }
        // The whole list is written back as one JSON array under the same key.
        AppPreferences.INSTANCE.putString(key, JsonUtils.INSTANCE.toJson(items));
    }

    private static <T> List<T> read(String key, Class<T[]> type) {
        String json = AppPreferences.INSTANCE.getString(key, "");
        // A missing or empty value means nothing has been saved yet, and gives an empty list.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that upsert can add to.
        return new ArrayList<>(Arrays.asList(JsonUtils.INSTANCE.fromJson(json, type)));
    }
}

package storage;

import com.talsania.common.model.ChatGroupModel;
import com.talsania.common.model.ChatModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        List<ChatGroupModel> groups = getChatGroups();
        int index = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getId().equals(group.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            groups.set(index, group);
        } else {
            groups.add(group);
        }
        AppPreferences.INSTANCE.putString(KEY_GROUPS, JsonUtils.INSTANCE.toJson(groups));
    }

    public void saveMessage(ChatModel message) {
        String key = KEY_MESSAGES + message.getGroupID();
        List<ChatModel> messages = read(key, ChatModel[].class);
        int index = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(message.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            messages.set(index, message);
        } else {
            messages.add(message);
        }
        AppPreferences.INSTANCE.putString(key, JsonUtils.INSTANCE.toJson(messages));
    }

    private static <T> List<T> read(String key, Class<T[]> type) {
        String json = AppPreferences.INSTANCE.getString(key, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(JsonUtils.INSTANCE.fromJson(json, type)));
    }
}

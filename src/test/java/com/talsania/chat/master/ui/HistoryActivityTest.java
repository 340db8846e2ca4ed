/*
 * Robolectric tests for the chat history list and the history detail page. The tests fill storage
 * directly through ChatStorage.instance: store writes one message and then updates and saves the
 * group's summary (message count, last time, last type, preview text). Each test starts
 * HistoryActivity from its launcher intent and lays out its list at a fixed size so holders are
 * bound. The detail page is then opened either from a clicked row or from a launcher intent built
 * with a group id. The rows of types 2 and 3 hold questions and answers. Types 1, 5 and 6 hold a
 * greeting, an error and an ad prompt, and the tests expect both pages to leave those out.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.ChatGroupModel;
import com.talsania.common.model.ChatModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.ChatStorage;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** Saves one message, then its group, as ChatViewModel.addChatMessage does. */
    private static void store(ChatGroupModel group, long time, int type, String data) {
        ChatModel message = new ChatModel();
        message.setId("chat_" + time);
        message.setCreateTime(time);
        message.setData(data);
        message.setGroupID(group.getId());
        message.setType(type);
        ChatStorage.instance.saveMessage(message);
        // Only question and answer rows count toward the group's message count. For the answered
        // group in the second test, the types 2, 3 and 2 give a count of 3.
        if (type == 2 || type == 3) {
            group.setItemSize(group.getItemSize() + 1);
        }
        group.setLaseItemTime(time);
        // The preview text changes only for a row that is not type 1, and only when the previous
        // last row was not a question or answer, or no preview is set yet. Example: greeting, then
        // "First question" (previous type 1, so it is taken), then "First answer" (previous type
        // 2, so it is kept). The preview stays "First question".
        if (type != 1 && (group.getLaseItemType() != 2 && group.getLaseItemType() != 3
                || group.getLastItemData() == null)) {
            group.setLastItemData(data);
        }
        // The type is written after the preview check, because that check has to see the previous
        // type.
        group.setLaseItemType(type);
        // The group is saved after every message, so the stored summary always matches the
        // messages saved so far.
        ChatStorage.instance.saveGroup(group);
    }

    /**
     * The group id and creation time both come from the time, so distinct times give distinct
     * groups. No group is ever stored under "chat_group_0", which the empty test uses as an
     * unknown id.
     */
    private static ChatGroupModel group(long time) {
        ChatGroupModel group = new ChatGroupModel();
        group.setId("chat_group_" + time);
        group.setCreateTime(time);
        return group;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper runs the work the activity posted, so the list and the empty view
        // are settled before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind its visible
        // holders. Without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    public void listsChatsNewestFirstAndShowsOneChatToCopy() {
        Context context = RuntimeEnvironment.getApplication();
        ChatGroupModel older = group(1000L);
        store(older, 1000L, 1, "Hello, how can I help?");
        store(older, 2000L, 2, "First question");
        store(older, 3000L, 3, "First answer");
        ChatGroupModel newer = group(5000L);
        store(newer, 5000L, 1, "Hello, how can I help?");
        store(newer, 6000L, 2, "Second question");
        store(newer, 7000L, 3, "A **bold** answer");

        HistoryActivity history = start(HistoryActivity.class,
                HistoryActivity.launcher.createIntent(context));
        RecyclerView list = list(history);
        // Three items: position 0 is an ad slot whose container's first child reads "Ad", then the
        // groups newest first. The group created at 5000 is at 1 and the one at 1000 is at 2. Each
        // shows its preview, and its time line ends with its count, "2 messages".
        assertEquals(3, list.getAdapter().getItemCount());
        FrameLayout ad = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ad_container);
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals("Second question", text(list, 1, R.id.tv_content));
        assertTrue(text(list, 1, R.id.tv_time).endsWith("      2 messages"));
        assertEquals("First question", text(list, 2, R.id.tv_content));
        assertEquals(View.GONE, history.findViewById(R.id.empty_view).getVisibility());

        // Tapping a group row starts the detail page, and the test builds that page from the
        // recorded intent.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), opened.getComponent().getClassName());

        HistoryDetailActivity detail = start(HistoryDetailActivity.class, opened);
        RecyclerView chat = list(detail);
        // The detail page shows only the question and the answer, not the greeting. The answer's
        // markdown is displayed as plain "A bold answer".
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals("Second question", text(chat, 0, R.id.tv_content));
        assertEquals("A bold answer", text(chat, 1, R.id.tv_content));
        // Only answer rows have a copy button. Copying puts the raw markdown text on the clipboard
        // and shows a toast.
        assertNull(chat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_copy));

        chat.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A **bold** answer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlySentAndReceivedRowsOfChatsEndingInOneAreShown() {
        Context context = RuntimeEnvironment.getApplication();
        ChatGroupModel answered = group(1000L);
        store(answered, 1000L, 1, "Hello, how can I help?");
        store(answered, 2000L, 2, "Question");
        store(answered, 3000L, 5, "Something went wrong");
        store(answered, 4000L, 3, "Answer");
        store(answered, 5000L, 6, "Watch an ad to go on");
        store(answered, 6000L, 2, "Question again");
        ChatGroupModel failed = group(7000L);
        store(failed, 7000L, 1, "Hello, how can I help?");
        store(failed, 8000L, 2, "Unanswered");
        store(failed, 9000L, 5, "Something went wrong");
        store(group(10000L), 10000L, 1, "Hello, how can I help?");

        HistoryActivity history = start(HistoryActivity.class,
                HistoryActivity.launcher.createIntent(context));
        RecyclerView list = list(history);
        // The list holds the ad slot and only the answered group. The group whose last row is type
        // 5 and the greeting-only group are both left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Question again", text(list, 1, R.id.tv_content));

        HistoryDetailActivity detail = start(HistoryDetailActivity.class,
                HistoryDetailActivity.launcher.createIntent(context, answered.getId()));
        RecyclerView chat = list(detail);
        // The detail page keeps the type 2 and 3 rows in time order and drops the type 1, 5 and 6
        // rows between them.
        assertEquals(3, chat.getAdapter().getItemCount());
        assertEquals("Question", text(chat, 0, R.id.tv_content));
        assertEquals("Answer", text(chat, 1, R.id.tv_content));
        assertEquals("Question again", text(chat, 2, R.id.tv_content));
    }

    @Test
    public void emptyViewShowsWhenNoChatIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        HistoryActivity history = start(HistoryActivity.class,
                HistoryActivity.launcher.createIntent(context));
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());
        // With no stored group the empty view shows and no adapter is ever set. The start-chat
        // button then finishes the history page.
        assertNull(((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter());
        history.findViewById(R.id.btn_start_chat).performClick();
        assertTrue(history.isFinishing());

        HistoryDetailActivity detail = start(HistoryDetailActivity.class,
                HistoryDetailActivity.launcher.createIntent(context, "chat_group_0"));
        // A detail page for an id with no stored messages also shows the empty view, but it hides
        // the start-chat button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_start_chat).getVisibility());
    }
}

package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.ChatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.AppPreferences;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import server.ChatServer;
import storage.ChatStorage;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    @Before
    public void setUp() throws Exception {
        ChatServer.startForApp();
        // The floating-ball guide that Main shows on a first start is another screen's job.
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
    }

    @Test
    public void questionIsAnsweredKeptAndSentWithItsHistoryAfterReopening() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ChatFragment chat = first.get().m_chatFragment;
        idle(100);
        assertEquals(List.of(1), types(chat));

        ask(chat, "What is the capital of France?");
        waitFor(() -> types(chat).size() == 3 && types(chat).get(2) == 3);
        assertEquals(List.of(1, 2, 3), types(chat));
        assertEquals("What is the capital of France?", rowText(chat, 1));
        TextView answer = row(chat, 2).findViewById(R.id.tv_content);
        assertEquals("You asked: What is the capital of France?\n\nThis is question 1 of this conversation (2 messages received).",
                answer.getText().toString().trim());
        assertEquals(1, ((Spanned) answer.getText()).getSpans(0, answer.length(), StrongEmphasisSpan.class).length);
        assertEquals(View.GONE, chat.getBinding().stop.getVisibility());
        String group = chat.getViewModel().getChatGroup().getId();
        assertEquals(3, ChatStorage.instance.getChatModels(group).size());
        first.pause().stop().destroy();

        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        ChatFragment reopened = again.get().m_chatFragment;
        idle(100);
        assertEquals(List.of(1, 2, 3), types(reopened));
        assertEquals(group, reopened.getViewModel().getChatGroup().getId());
        assertEquals(View.VISIBLE, row(reopened, 2).findViewById(R.id.sub_root).getVisibility());
        ask(reopened, "And of Spain?");
        waitFor(() -> types(reopened).size() == 5 && types(reopened).get(4) == 3);
        assertTrue(rowText(reopened, 4), rowText(reopened, 4).contains("question 2 of this conversation (4 messages received)"));
    }

    static void ask(ChatFragment chat, String text) {
        chat.getBinding().edit.setText(text);
        chat.getBinding().ivSend.performClick();
        idle(200);
    }

    static List<Integer> types(ChatFragment chat) {
        return chat.getViewModel().getMessages().stream().map(ChatModel::getType).toList();
    }

    static View row(ChatFragment chat, int position) {
        RecyclerView list = chat.getBinding().recyclerView;
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(ChatFragment chat, int position) {
        return ((TextView) row(chat, position).findViewById(R.id.tv_content)).getText().toString().trim();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper take what the server's answers post to it, for up to 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
        idle(100);
    }
}

/*
 * Robolectric tests for the explore tab: typing in its search box filters the role cards, tapping
 * a card opens a role chat, and that chat is asked through its suggested prompt, through speech,
 * or through a typed question. setUp runs before any activity is built, so every chat the tests
 * open already has the server and preferences it sets up. Chat rows are read through
 * ChatFragmentTest helpers, which idle the main looper and poll with waitFor. The local helpers
 * card and title scroll a list to a position so its holder is bound before they read it. Replies
 * are expected to begin with "You asked:", then the role's prompt and the question.
 */
package com.talsania.chat.master.ui;

import static com.talsania.chat.master.ui.ChatFragmentTest.ask;
import static com.talsania.chat.master.ui.ChatFragmentTest.idle;
import static com.talsania.chat.master.ui.ChatFragmentTest.rowText;
import static com.talsania.chat.master.ui.ChatFragmentTest.types;
import static com.talsania.chat.master.ui.ChatFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import core.PlusSession;
import server.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {
    @Before
    public void setUp() {
        ChatServer.startForApp();
        PlusSession.setCanDrive(false);
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
    }

    @Test
    public void searchNarrowsTheRolesAndATappedRoleChatsWithItsPrompt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the tab bar is the explore tab. Idling lets the page switch finish, and the
        // next line checks that it did.
        main.getBinding().tab.getChildAt(1).performClick();
        idle(100);
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        ExploreFragment explore = main.m_exploreFragment;
        RecyclerView cards = explore.getBinding().recyclerView;
        // With an empty search all 17 roles are listed. The first and last titles pin their order,
        // and title() also checks that each card's background image is set.
        assertEquals(17, cards.getAdapter().getItemCount());
        assertEquals("Ask a doctor", title(cards, 0));
        assertEquals(R.drawable.explore_1, explore.getExploreModels().get(0).getIconRes());
        assertEquals("Marketing ideas", title(cards, 16));

        // The uppercase "COOK" still matches "Cooking and recipes", so the filter ignores case.
        // Exactly one card is left and the empty view stays hidden.
        explore.getBinding().edit.setText("COOK");
        idle(100);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("Cooking and recipes", title(cards, 0));
        assertEquals(View.GONE, explore.getBinding().emptyView.root.getVisibility());
        card(cards, 0).performClick();

        // Robolectric only records the intent the card started, so the role activity is built by
        // hand from that same intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        ExploreChatActivity role = Robolectric.buildActivity(ExploreChatActivity.class, opened).setup().get();
        idle(100);
        assertEquals("Chef", role.getBinding().toolbarTitle.getText().toString());
        ChatFragment chat = chatOf(role);
        // A new role chat holds one row of type 8, the suggested prompt. Tapping its text sends
        // it, which adds a type 2 row (the question) and a type 3 row (the reply). waitFor polls
        // until all three rows exist.
        assertEquals(List.of(8), types(chat));
        String recommend = "What can I cook tonight with rice, eggs and spinach?";
        assertEquals(recommend, rowText(chat, 0));
        ChatFragmentTest.row(chat, 0).findViewById(R.id.tv_content).performClick();
        idle(200);
        waitFor(() -> types(chat).size() == 3);
        assertEquals(List.of(8, 2, 3), types(chat));
        assertEquals(recommend, rowText(chat, 1));
        // The reply echoes the chef prompt put in front of the question, which shows that the role
        // prompt travels with what is sent.
        assertTrue(rowText(chat, 2), rowText(chat, 2).startsWith("You asked: You are a chef. Give a clear recipe"
                + " or cooking advice, with steps and amounts, for: " + recommend + "\n"));

        // The main Chat tab, opened again, goes on with its own chat, not the role's.
        ChatFragment mainChat = Robolectric.buildActivity(MainActivity.class).setup().get().m_chatFragment;
        // A freshly built main activity's chat holds only its single type 1 row.
        idle(100);
        assertEquals(List.of(1), types(mainChat));
    }

    @Test
    public void noMatchShowsTheEmptyViewAndSpeechAsksTheRole() throws Exception {
        ExploreFragment explore = Robolectric.buildActivity(MainActivity.class).setup().get().m_exploreFragment;
        explore.getBinding().edit.setText("no such role");
        idle(100);
        // A search with no match empties the adapter and shows the empty view. Clearing the text
        // brings back all 17 cards and hides it again.
        assertEquals(0, explore.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, explore.getBinding().emptyView.root.getVisibility());
        explore.getBinding().edit.setText("");
        idle(100);
        assertEquals(17, explore.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, explore.getBinding().emptyView.root.getVisibility());

        // Here the role chat is opened straight from the launcher intent for role 6 with the
        // source "explore", without tapping a card. The reply below shows that role 6 is the math
        // tutor.
        Intent intent = ExploreChatActivity.launcher.createIntent(explore.requireActivity(),
                explore.getExploreModels().get(6), "explore");
        ActivityController<ExploreChatActivity> role = Robolectric.buildActivity(ExploreChatActivity.class, intent).setup();
        idle(100);
        ChatFragment chat = chatOf(role.get());
        // The speak icon starts the recognizer for a result with request code 7777. The test then
        // feeds back RESULT_OK with the recognized text, and the chat sends that text as a
        // question.
        chat.getBinding().ivSpeak.performClick();
        IntentForResult speech = shadowOf(role.get()).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        assertEquals(7777, speech.requestCode);
        ArrayList<String> said = new ArrayList<>(List.of("what is 7 times 8"));
        shadowOf(role.get()).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
        idle(200);
        waitFor(() -> types(chat).size() == 3);
        assertTrue(rowText(chat, 2), rowText(chat, 2).startsWith("You asked: You are a math tutor. Solve this"
                + " step by step and explain each step simply: what is 7 times 8\n"));

        // A later question goes out after the first, which keeps the role's prompt.
        ask(chat, "and 9 times 9?");
        // The second exchange adds two more rows, so the chat holds 5. The reply at index 4 counts
        // the question as number 2.
        waitFor(() -> types(chat).size() == 5);
        assertTrue(rowText(chat, 4), rowText(chat, 4).contains("and 9 times 9?\n\nThis is question 2"));
    }

    /**
     * The role activity hosts its ChatFragment in fragment_container. The cast fails if any other
     * fragment is there.
     */
    static ChatFragment chatOf(ExploreChatActivity activity) {
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Scrolling and then idling lets the list bind the holder at that position. Without it
     * findViewHolderForAdapterPosition returns null and itemView throws.
     */
    static View card(RecyclerView cards, int position) {
        cards.scrollToPosition(position);
        idle(100);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView cards, int position) {
        View card = card(cards, position);
        // Every card must have a background drawable before its role title is read.
        assertTrue(((ImageView) card.findViewById(R.id.iv_bg)).getDrawable() != null);
        return ((TextView) card.findViewById(R.id.tv_role)).getText().toString();
    }
}

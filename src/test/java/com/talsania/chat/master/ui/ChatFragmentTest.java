/*
 * Drives ChatFragment inside MainActivity against the local ChatServer. A question typed into the
 * edit field and sent gets an answer, which is read back from the RecyclerView rows. The history
 * is restored after the activity is rebuilt, and the daily send limit is tested with its Plus and
 * rewarded-ad offers. Rows are checked by the type codes in the view model's message list: 1 is
 * the opening row, 2 a question, 3 its answer, 7 the Plus offer and 6 the ad offer. Answers arrive
 * from other threads, so waitFor alternates short real sleeps with 1 ms of looper time.
 * countInterstitialShows is also used by CreateImageFragmentTest.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.chat.master.viewmodel.AppViewModel;
import com.talsania.common.model.ChatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdController;
import ads.AdManager;
import ads.AdShowListener;
import app.common.AppPreferences;
import core.PlusSession;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import server.ChatServer;
import storage.ChatStorage;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    @Before
    public void setUp() throws Exception {
        ChatServer.startForApp();
        PlusSession.setCanDrive(false);
        // The floating-ball guide that Main shows on a first start is another screen's job.
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
    }

    @Test
    public void questionIsAnsweredKeptAndSentWithItsHistoryAfterReopening() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ChatFragment chat = first.get().m_chatFragment;
        // This first idle lets the view model post the opening row, type 1, before anything is
        // asked.
        idle(100);
        assertEquals(List.of(1), types(chat));
        int[] interstitials = countInterstitialShows();

        ask(chat, "What is the capital of France?");
        // Waiting on both the size and the type of the third row means the answer itself has
        // arrived, not just any third row.
        waitFor(() -> types(chat).size() == 3 && types(chat).get(2) == 3);
        assertEquals(List.of(1, 2, 3), types(chat));
        assertEquals("What is the capital of France?", rowText(chat, 1));
        TextView answer = row(chat, 2).findViewById(R.id.tv_content);
        assertEquals("You asked: What is the capital of France?\n\nThis is question 1 of this conversation (2 messages received).",
                answer.getText().toString().trim());
        // One StrongEmphasisSpan shows that the answer's markdown was rendered through Markwon,
        // with one bold run.
        assertEquals(1, ((Spanned) answer.getText()).getSpans(0, answer.length(), StrongEmphasisSpan.class).length);
        assertEquals(View.GONE, chat.getBinding().stop.getVisibility());
        String group = chat.getViewModel().getChatGroup().getId();
        // Storage holds all three rows under the conversation's group id, and the reopened
        // activity below must find them there.
        assertEquals(3, ChatStorage.instance.getChatModels(group).size());
        // The interstitial comes every third question, not with every answer.
        assertEquals(0, interstitials[0]);
        // The activity is taken down fully, so the second MainActivity has to rebuild the list
        // from storage instead of reusing this fragment.
        first.pause().stop().destroy();

        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        ChatFragment reopened = again.get().m_chatFragment;
        idle(100);
        assertEquals(List.of(1, 2, 3), types(reopened));
        assertEquals(group, reopened.getViewModel().getChatGroup().getId());
        assertEquals(View.VISIBLE, row(reopened, 2).findViewById(R.id.sub_root).getVisibility());
        ask(reopened, "And of Spain?");
        waitFor(() -> types(reopened).size() == 5 && types(reopened).get(4) == 3);
        // The server counts the questions and received messages of the conversation, so question 2
        // with 4 messages proves that the first exchange was sent along as history.
        assertTrue(rowText(reopened, 4), rowText(reopened, 4).contains("question 2 of this conversation (4 messages received)"));
    }

    @Test
    public void dailyLimitOffersPlusThenARewardedAdOrInvitesAddSends() throws Exception {
        // A limit of 1 makes the second question the first one over it.
        AppPreferences.INSTANCE.setMaxSendDayNumberInit(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ChatFragment chat = main.get().m_chatFragment;
        idle(100);
        ask(chat, "First");
        waitFor(() -> types(chat).size() == 3);

        // Over the limit nothing is sent: a row offers Plus, and the Plus page opens after 2 s.
        ask(chat, "Second");
        // The question row (2) is added but nothing goes out: a Plus offer (7) follows it, and
        // today's send count stays at 1.
        assertEquals(List.of(1, 2, 3, 2, 7), types(chat));
        assertEquals(1, AppPreferences.INSTANCE.getSendNumberToday());
        assertTrue(rowText(chat, 4).contains("your 1 free messages"));
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent plus = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PlusActivity.class.getName(), plus.getComponent().getClassName());
        assertEquals("daily_limit_guide", plus.getStringExtra("intent_key_from"));

        // Back without Plus: a row offers an ad; the ad closed raises today's limit by 3.
        main.pause().resume();
        idle(100);
        assertEquals(List.of(1, 2, 3, 2, 7, 6), types(chat));
        row(chat, 5).findViewById(R.id.lottie_root).performClick();
        idle(100);
        // After the ad closes, the limit is 1 + 3 = 4 and both offer rows are gone, which leaves
        // the unanswered question at position 3.
        assertEquals(4, AppPreferences.INSTANCE.getMaxSendDayNumber());
        assertEquals(List.of(1, 2, 3, 2), types(chat));
        // Resend on that row sends Second again, now within the raised limit, and its answer makes
        // five rows.
        row(chat, 3).findViewById(R.id.tv_resend).performClick();
        idle(200);
        waitFor(() -> types(chat).size() == 5);
        assertTrue(rowText(chat, 4).contains("You asked: Second"));

        ask(chat, "Third");
        waitFor(() -> types(chat).size() == 7);
        ask(chat, "Fourth");
        waitFor(() -> types(chat).size() == 9);
        ask(chat, "Fifth");
        // Third and Fourth bring today's sends to 4 of 4, so Fifth adds its question at position 9
        // and a Plus offer (7) at position 10.
        assertEquals(7, (int) types(chat).get(10));
        // An invited friend raises the limit by 3; the invite screen posts the login state.
        AppPreferences.INSTANCE.setInviteFriendsNumber(1);
        // With one invited friend stored, posting true drops the offer row, which leaves 10 rows,
        // and shows resend on the unsent question at position 9.
        AppViewModel.INSTANCE.getLoginState().setValue(true);
        assertEquals(10, types(chat).size());
        assertEquals(View.VISIBLE, row(chat, 9).findViewById(R.id.tv_resend).getVisibility());
        main.pause().stop().destroy();
    }

    /** Counts from now on each time the app shows its interstitial, or tries to. */
    static int[] countInterstitialShows() throws Exception {
        // AdManager's private interstitialAd field is read by reflection to reach its
        // AdController, and the listener is set on that controller.
        Field field = AdManager.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        int[] shows = {0};
        ((AdController) field.get(AdManager.INSTANCE)).setAdShowListener(new AdShowListener() {
            @Override
            public void onAdClosed() {
                shows[0]++;
            }

            // A failed show counts too, so the counter records every attempt, even when no ad
            // could be shown.
            @Override
            public void onAdShowFailed() {
                shows[0]++;
            }
        });
        return shows;
    }

    static void ask(ChatFragment chat, String text) {
        chat.getBinding().edit.setText(text);
        chat.getBinding().ivSend.performClick();
        // 200 ms of looper time runs the work the send posts on the main thread; an answer from
        // the server still needs waitFor.
        idle(200);
    }

    public static List<Integer> types(ChatFragment chat) {
        return chat.getViewModel().getMessages().stream().map(ChatModel::getType).toList();
    }

    static View row(ChatFragment chat, int position) {
        RecyclerView list = chat.getBinding().recyclerView;
        // Scrolling first makes the RecyclerView bind a holder for that position;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // next line would then throw.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(ChatFragment chat, int position) {
        return ((TextView) row(chat, position).findViewById(R.id.tv_content)).getText().toString().trim();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper take what the server's answers post to it, for up to 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms real sleep give about 10 s, and each round advances the looper by 1
        // ms so that tasks posted from the server's threads run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(1);
        }
        // The check after the loop turns a timeout into a failure; the last 100 ms let the
        // follow-up posts settle before the caller asserts.
        assertTrue("timed out", done.getAsBoolean());
        idle(100);
    }
}

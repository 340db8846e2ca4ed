/*
 * Checks two things in the chat view model: which history it sends, and when the free daily limit
 * stops sending. Rows go in through addMessage with a type, a text and an age. buildHistory then
 * fills the list that getSendMessages reads back, and each test compares that list as role:content
 * strings that always start with the same system line. The limit test drives the counts in
 * AppPreferences and the PlusSession switch, both reached statically, so tearDown turns the switch
 * back off for the tests that follow.
 */
package com.talsania.chat.master.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talsania.common.model.ChatModel;
import com.talsania.common.model.ExploreModel;
import com.talsania.common.model.SendModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.common.AppPreferences;
import app.common.DateUtils;
import app.core.SendLimitCalculator;
import core.PlusSession;

@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    /**
     * 3,600,000 ms, so rows can be given ages in whole hours.
     */
    private static final long HOUR = 3600_000L;

    @After
    public void tearDown() {
        PlusSession.setCanDrive(false);
    }

    @Test
    public void historyTakesTheNewestTurnsUpToTheLimitAndSkipsRowsThatAreNoTurns() {
        AppPreferences.INSTANCE.setMaxNumberSend(2);
        ChatViewModel vm = new ChatViewModel();
        // As this test uses them, types 1 and 5 are rows that are never sent, 2 is a user question
        // and 3 an assistant answer.
        add(vm, 1, "guide", 0);
        add(vm, 2, "q1", 0);
        add(vm, 3, "a1", 0);
        add(vm, 2, "q2", 0);
        add(vm, 5, "notice", 0);
        add(vm, 3, "a2", 0);
        add(vm, 2, "q3", 0);
        // null builds from the newest row: q3 is sent with the two turns before it, a2 and q2.
        // notice, of type 5, is passed over without using up the limit, so guide, q1 and a1 are
        // never reached.
        vm.buildHistory(null);
        assertEquals(List.of("system:You are a helpful assistant.", "user:q2", "assistant:a2", "user:q3"), sent(vm));

        // A retry sends the history up to the row it retries from.
        vm.buildHistory(3);
        // 3 names q2 by its position, counting guide as 0. The list now ends at q2 and takes the
        // two turns before it, a1 and q1, while a2 and q3 drop out.
        assertEquals(List.of("system:You are a helpful assistant.", "user:q1", "assistant:a1", "user:q2"), sent(vm));
    }

    @Test
    public void historyStopsAtTheFirstTurnOlderThanTheTimeWindow() {
        // The rows are added out of age order. Walking back from q2, a1 at 25 hours lies outside
        // the 24-hour window, so the walk ends there and q1, only 23 hours old, is left out too.
        AppPreferences.INSTANCE.setMaxTimeSendHour(24);
        ChatViewModel vm = new ChatViewModel();
        add(vm, 2, "q1", 23 * HOUR);
        add(vm, 3, "a1", 25 * HOUR);
        add(vm, 2, "q2", 1);
        vm.buildHistory(null);
        assertEquals(List.of("system:You are a helpful assistant.", "user:q2"), sent(vm));
    }

    @Test
    public void exploreChatSendsItsFirstQuestionInsideTheRolePrompt() {
        ChatViewModel vm = new ChatViewModel();
        vm.setMode("explore");
        // The role prompt holds the placeholder xxx, and the explore's first question is the one
        // the type 8 row repeats.
        vm.setExploreModel(new ExploreModel("Chef", "Chef", "Chef", "You are a chef. Answer: xxx", "What can I cook?", 0));
        add(vm, 8, "What can I cook?", 0);
        add(vm, 2, "Pasta?", 0);
        add(vm, 3, "Yes.", 0);
        add(vm, 2, "How long?", 0);
        // The type 8 row is not sent itself: xxx is filled with Pasta?, the first user question
        // after it, and the later turns follow as usual.
        vm.buildHistory(null);
        assertEquals(List.of("system:You are a helpful assistant.", "user:You are a chef. Answer: Pasta?",
                "assistant:Yes.", "user:How long?"), sent(vm));
    }

    @Test
    public void dailyLimitRisesWithInvitesUpToFiveAndWithRewardsForTheDay() {
        ChatViewModel vm = new ChatViewModel();
        // Four sends reach the limit with no invites and no rewards, so the free base is 4, as the
        // sums below also show.
        for (int i = 0; i < 4; i++) AppPreferences.INSTANCE.incrementSendNumberToday();
        assertTrue(vm.isFreeLimitReached());

        AppPreferences.INSTANCE.setInviteFriendsNumber(2);
        // Each invite adds 3: 2 invites give 4 + 6 = 10, so 4 sent is under the limit again.
        assertEquals(4 + 6, SendLimitCalculator.INSTANCE.getSendLimit());
        assertFalse(vm.isFreeLimitReached());
        AppPreferences.INSTANCE.setInviteFriendsNumber(9);
        // Invites count only up to five: 9 invites add 5 × 3 = 15, not 27.
        assertEquals(4 + 15, SendLimitCalculator.INSTANCE.getSendLimit());

        // Each call grants the day a reward of 3 more sends: two calls give 19 + 3 + 3 = 25.
        vm.resetDailyCount();
        vm.resetDailyCount();
        assertEquals(4 + 15 + 3 + 3, SendLimitCalculator.INSTANCE.getSendLimit());
        // The limit row names the day's free messages and the invites, without rewards.
        assertEquals(4 + 15, SendLimitCalculator.INSTANCE.getRewardedSendLimit());

        // A count and a limit stored on another day are a new day's: none sent, no rewards.
        AppPreferences.INSTANCE.putString("key_send_number_today", "2000-01-01_9");
        // Both values are stored as a date, an underscore and a number. Under a past date the
        // stored 9 reads as 0 sent, and the 30 stored for that day is not counted, leaving base
        // plus invites, 19.
        AppPreferences.INSTANCE.putString("key_max_send_day_number", "2000-01-01_30");
        assertEquals(0, AppPreferences.INSTANCE.getSendNumberToday());
        assertEquals(4 + 15, SendLimitCalculator.INSTANCE.getSendLimit());

        AppPreferences.INSTANCE.setInviteFriendsNumber(0);
        // With no invites and the old day's rewards gone, the limit is 4, and 5 sent is over it.
        for (int i = 0; i < 5; i++) AppPreferences.INSTANCE.incrementSendNumberToday();
        assertTrue(vm.isFreeLimitReached());
        // A true canDrive lifts the free limit whatever the count.
        PlusSession.setCanDrive(true);
        assertFalse(vm.isFreeLimitReached());
    }

    /** A row of the given type, ageMillis old. */
    private static void add(ChatViewModel vm, int type, String text, long ageMillis) {
        ChatModel model = new ChatModel();
        model.setType(type);
        model.setData(text);
        // createTime is now minus the age, so a larger age gives an older row.
        model.setCreateTime(DateUtils.INSTANCE.now() - ageMillis);
        vm.addMessage(model);
    }

    private static List<String> sent(ChatViewModel vm) {
        // Role and content are joined by a colon, so a whole history compares as one list.
        return vm.getSendMessages().stream().map(m -> m.getRole() + ":" + m.getContent()).toList();
    }
}

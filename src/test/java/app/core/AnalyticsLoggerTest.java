/*
 * Uses Robolectric's captured log to check what AnalyticsLogger sends. Every event must reach the
 * Firebase and app logs with its parameters, only the payment events may also reach Adjust, and a
 * null parameter must throw before anything is logged.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    /**
     * Collects the message text of every captured line under the tag, in the order logged.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Before
    public void boot() {
        RuntimeEnvironment.getApplication();
        // The reset drops lines written before the test, so the lists hold only this test's
        // events.
        ShadowLog.reset();
    }

    @Test
    public void eventsReachFirebaseAndPaymentEventsAlsoAdjust() {
        AnalyticsLogger.instance.logAppOpen("launcher");
        AnalyticsLogger.instance.logWeekPlusPaySuccess("plus_page", "week");
        // The response code 7 shows as response_code=7 in the Firebase line.
        AnalyticsLogger.instance.logYearPlusPayFail("year", 7);

        List<String> firebase = logged("FirebaseAnalytics");
        assertEquals("app_open {from=launcher}", firebase.get(0));
        assertEquals("week_plus_pay_success {from=plus_page, type=week}", firebase.get(1));
        assertEquals("year_plus_pay_fail {response_code=7, type=year}", firebase.get(2));
        List<String> adjust = logged("Adjust");
        // app_open is not a payment event, so Adjust gets two lines, not three.
        assertEquals(2, adjust.size());
        assertEquals("trackEvent ADJUST_EVENT_TOKEN_WEEK_PLUS_PAY_SUCCESS", adjust.get(0));
        assertEquals("trackEvent ADJUST_EVENT_TOKEN_YEAR_PLUS_PAY_FAIL", adjust.get(1));
        assertTrue(logged("AppLogger").get(0).contains("AppEvent/eventType:app_open,key:from value:launcher"));
    }

    @Test
    public void nullParameterIsRefusedBeforeAnythingIsLogged() {
        // Each call must fail on the null before logging, which the empty Firebase and Adjust logs
        // below confirm.
        assertThrows(NullPointerException.class, () -> AnalyticsLogger.instance.logYearPlusPaySuccess(null, "year"));
        assertThrows(NullPointerException.class, () -> AnalyticsLogger.instance.logPlusPageContinueClick(null));
        assertTrue(logged("FirebaseAnalytics").isEmpty());
        assertTrue(logged("Adjust").isEmpty());
    }
}

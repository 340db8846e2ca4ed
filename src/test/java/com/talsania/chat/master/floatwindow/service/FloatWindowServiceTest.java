/*
 * Drives the floating ball end to end. FloatWindowService adds a FloatLayout window only when the
 * float window setting is on and overlay drawing is allowed. Its touch handling enlarges, drags,
 * docks and shrinks the ball, opens an input dialog, or switches the ball off over a close zone.
 * Docked positions are saved and used on the next start, the send path runs through WakeUpActivity
 * into MainActivity's chat, and WorkManager checks restart the services. setUp makes work run at
 * once and lets delays move only when the test advances them; tearDown undoes both.
 */
package com.talsania.chat.master.floatwindow.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.floatwindow.view.FloatLayout;
import com.talsania.chat.master.receiver.BootCompleteReceiver;
import com.talsania.chat.master.service.AppLockerService;
import com.talsania.chat.master.ui.ChatFragment;
import com.talsania.chat.master.ui.ChatFragmentTest;
import com.talsania.chat.master.ui.MainActivity;
import com.talsania.chat.master.ui.WakeUpActivity;
import com.talsania.chat.master.worker.FloatServiceCheckerWorker;
import com.talsania.chat.master.worker.ServiceCheckerWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.ChatServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.common.AppPreferences;
import floatwindow.FloatWindowHelper;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // The ball's 2 s shrink runs on RxJava's delay, driven here by hand
    private final TestScheduler delays = new TestScheduler();

    @Before
    public void setUp() {
        // A fresh WorkManager that runs its work at once on the calling thread
        Executor now = Runnable::run;
        // With both executors running tasks on the calling thread, enqueued work and status
        // queries finish inside the call that started them.
        Configuration config = new Configuration.Builder().setExecutor(now).setTaskExecutor(now).build();
        // Becomes the instance WorkManager.getInstance returns, replacing any left from an earlier
        // test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(now), true));
        // Otherwise services started by earlier tests would be read by getNextStartedService
        // below.
        shadowOf(app).clearStartedServices();
        // Every delay on the computation scheduler now waits for advanceTimeBy on delays.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> delays);
    }

    @After
    public void tearDown() {
        // Without this, later tests would keep this test's WorkManager.
        WorkManagerImpl.setDelegate(null);
        // Restores RxJava's default schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void ballShowsWithPermissionDragsDocksAndItsDialogOpensTheApp() throws Exception {
        // Without the overlay permission the service adds nothing
        AppPreferences.INSTANCE.setFloatWindowOpen(true);
        ShadowSettings.setCanDrawOverlays(false);
        // Create then destroy: a start without the permission leaves no window behind.
        Robolectric.buildService(FloatWindowService.class).create().destroy();
        assertTrue(balls().isEmpty());

        // With it, switched on as Settings and Main's guide do, the service starts, kept by a check
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowHelper.INSTANCE.showFloatWindow(app, true);
        // showFloatWindow starts the service by intent rather than creating it, so the test builds
        // the service from that intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        // The check is unique work named after the worker class, enqueued along with the start.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(FloatServiceCheckerWorker.class.getName()).get().get(0).getState());

        FloatWindowService service = Robolectric.buildService(FloatWindowService.class, started).create().get();
        assertEquals(1, balls().size());
        View ball = balls().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ball.getLayoutParams();
        int width = FloatWindowHelper.INSTANCE.getScreenWidth();
        // The ball starts on the right edge, with x equal to the screen width.
        assertEquals(width, params.x);

        // Press enlarges, a slow drag moves it, release docks it to the nearer (left) edge and saves
        touch(ball, MotionEvent.ACTION_DOWN, width - 10, 100);
        // A press sets the window to full ball size.
        assertEquals(FloatWindowHelper.INSTANCE.getBallSize(), params.width);
        int y = params.y;
        hold();
        touch(ball, MotionEvent.ACTION_MOVE, 40, 140);
        // The move is relative: y grows by 40, the distance from 100 to 140.
        assertEquals(y + 40, params.y);
        assertTrue(params.x < width / 2);
        touch(ball, MotionEvent.ACTION_UP, 40, 140);
        // 40 is left of the middle, so the ball docks at x 0, and the left side and the new height
        // are saved.
        assertEquals(0, params.x);
        assertFalse(AppPreferences.INSTANCE.getFloatWindowLocation().isRight());
        assertEquals(y + 40, AppPreferences.INSTANCE.getFloatWindowLocation().getY());
        // A drag does not open the dialog.
        assertTrue(service.inputDialog == null || !service.inputDialog.isShowing());
        // 2 s after release it shrinks to half seen
        delays.advanceTimeBy(1900, TimeUnit.MILLISECONDS);
        idle(0);
        // At 1900 ms the delay has not fired yet.
        assertEquals(FloatWindowHelper.INSTANCE.getBallSize(), params.width);
        delays.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        idle(0);
        // At 2000 ms it has: small size and half alpha.
        assertEquals(FloatWindowHelper.INSTANCE.getSmallSize(), params.width);
        assertEquals(0.5f, ball.getAlpha(), 0.01f);

        // A short tap opens the dialog; Send carries the question to WakeUpActivity
        touch(ball, MotionEvent.ACTION_DOWN, 10, 200);
        // Down and up with no hold between them count as a tap.
        touch(ball, MotionEvent.ACTION_UP, 10, 200);
        assertTrue(service.inputDialog.isShowing());
        ((EditText) service.inputDialog.findViewById(R.id.edit)).setText("What is a black hole?");
        service.inputDialog.findViewById(R.id.iv_send).performClick();
        // Send dismisses the dialog and starts WakeUpActivity with the float-send action.
        assertFalse(service.inputDialog.isShowing());
        Intent wake = shadowOf(app).getNextStartedActivity();
        assertEquals(WakeUpActivity.class.getName(), wake.getComponent().getClassName());
        assertEquals("intent_action_float_send", wake.getAction());

        // The app is running: WakeUpActivity opens Main with the question and action left in App,
        // where Main's handleWakeUpAction reads them on resume
        ActivityController<WakeUpActivity> wakeUp = Robolectric.buildActivity(WakeUpActivity.class, wake);
        // Set before setup, so it already holds when the activity is created.
        shadowOf(wakeUp.get()).setIsTaskRoot(false);
        wakeUp.setup();
        Intent main = shadowOf(wakeUp.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("intent_action_float_send", App.companion.getInstance().getWakeUpAction());
        assertEquals("What is a black hole?", App.companion.getInstance().getWakeUpQuestion());

        // Main sends the question in its chat and clears the action
        ChatServer.startForApp();
        AppPreferences.INSTANCE.markFloatWindowOpenGuide();
        ChatFragment chat = Robolectric.buildActivity(MainActivity.class, main).setup().get().m_chatFragment;
        // Waits until the chat list holds a row of type 3; row 1 then holds the question.
        ChatFragmentTest.waitFor(() -> ChatFragmentTest.types(chat).contains(3));
        assertEquals("What is a black hole?", ChatFragmentTest.rowText(chat, 1));
        // The action is now empty, so a later resume finds nothing to send.
        assertEquals("", App.companion.getInstance().getWakeUpAction());
    }

    @Test
    public void droppingOnTheCloseZoneSwitchesTheBallOff() {
        ShadowSettings.setCanDrawOverlays(true);
        AppPreferences.INSTANCE.setFloatWindowOpen(true);
        ServiceController<FloatWindowService> controller = Robolectric.buildService(FloatWindowService.class).create();
        View ball = balls().get(0);
        ImageView icon = ball.findViewById(R.id.iv);
        // A point inside the close zone: half the screen width across and 70 percent of the height
        // down, so y is 700 on a screen 1000 pixels high.
        int zoneX = FloatWindowHelper.INSTANCE.getScreenWidth() / 2;
        int zoneY = (int) (FloatWindowHelper.INSTANCE.getScreenHeight() * 0.7);

        touch(ball, MotionEvent.ACTION_DOWN, 10, 100);
        hold();
        touch(ball, MotionEvent.ACTION_MOVE, 20, 120);
        // The close zone is a dialog that appears once a drag has started.
        Dialog closeZone = ShadowDialog.getLatestDialog();
        ImageView target = closeZone.findViewById(R.id.iv);
        // Over the zone the ball hides and the target turns red; back out, both return
        touch(ball, MotionEvent.ACTION_MOVE, zoneX, zoneY);
        assertEquals(0f, icon.getAlpha(), 0f);
        assertEquals(R.drawable.ic_red_close, shadowOf(target.getDrawable()).getCreatedFromResId());
        touch(ball, MotionEvent.ACTION_MOVE, 20, 120);
        assertEquals(1f, icon.getAlpha(), 0f);
        assertEquals(R.drawable.ic_close, shadowOf(target.getDrawable()).getCreatedFromResId());

        // Dropped there: the setting is saved off and the service restarted, which removes the ball
        touch(ball, MotionEvent.ACTION_MOVE, zoneX, zoneY);
        touch(ball, MotionEvent.ACTION_UP, zoneX, zoneY);
        // Dropping the ball dismisses the close zone.
        assertFalse(closeZone.isShowing());
        assertFalse(AppPreferences.INSTANCE.isFloatWindowOpen());
        assertEquals(FloatWindowService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The stop is followed by a start. Replaying that start after destroying the old instance
        // shows that a new instance reads the saved off setting and adds no ball.
        Intent restart = shadowOf(app).getNextStartedService();
        controller.destroy();
        Robolectric.buildService(FloatWindowService.class, restart).create();
        assertTrue(balls().isEmpty());
    }

    @Test
    public void savedSideAndHeightPlaceTheBallOnTheNextStart() {
        ShadowSettings.setCanDrawOverlays(true);
        AppPreferences.INSTANCE.setFloatWindowOpen(true);
        AppPreferences.INSTANCE.setFloatWindowLocation(false, 123);
        ServiceController<FloatWindowService> first = Robolectric.buildService(FloatWindowService.class).create();
        View ball = balls().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ball.getLayoutParams();
        // The saved left side gives x 0, and the saved height is used as it is.
        assertEquals(0, params.x);
        assertEquals(123, params.y);

        // Released past the middle it docks right, and the next start puts it there
        touch(ball, MotionEvent.ACTION_DOWN, 10, 150);
        hold();
        // y moves by 20 here, so the height saved on release becomes 143.
        touch(ball, MotionEvent.ACTION_MOVE, 250, 170);
        touch(ball, MotionEvent.ACTION_UP, 250, 170);
        int width = FloatWindowHelper.INSTANCE.getScreenWidth();
        assertEquals(width, params.x);
        // Destroying the service removes the ball window.
        first.destroy();
        assertTrue(balls().isEmpty());
        Robolectric.buildService(FloatWindowService.class).create();
        params = (WindowManager.LayoutParams) balls().get(0).getLayoutParams();
        assertEquals(width, params.x);
        assertEquals(143, params.y);
    }

    @Test
    public void startsKeepOneCheckPerServiceThatStartsItAgain() throws Exception {
        // Boot enqueues both checks: one for the locker service and one for the ball.
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        WorkManager workManager = WorkManager.getInstance(app);
        WorkInfo locker = workManager.getWorkInfosForUniqueWork(ServiceCheckerWorker.class.getName()).get().get(0);
        List<WorkInfo> ball = workManager.getWorkInfosForUniqueWork(FloatServiceCheckerWorker.class.getName()).get();
        assertEquals(WorkInfo.State.ENQUEUED, locker.getState());
        assertEquals(1, ball.size());
        // Starting again keeps the same check
        FloatWindowHelper.INSTANCE.showFloatWindow(app, true);
        // Same work id: the existing unique work is kept, not replaced.
        assertEquals(ball.get(0).getId(), workManager
                .getWorkInfosForUniqueWork(FloatServiceCheckerWorker.class.getName()).get().get(0).getId());

        // When WorkManager runs them (as a period on), each check starts its service again
        shadowOf(app).clearStartedServices();
        ((WorkManagerImpl) workManager).startWork(locker.getId().toString());
        ((WorkManagerImpl) workManager).startWork(ball.get(0).getId().toString());
        // The two startWork calls above run the checks at once rather than after their period;
        // idling then runs whatever they posted to the main looper.
        idle(0);
        List<String> started = new ArrayList<>();
        // Reads every started service, since the two checks may start theirs in either order.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(FloatWindowService.class.getName()));
        assertTrue(started.contains(AppLockerService.class.getName()));
    }

    /**
     * Only FloatLayout windows count as balls; other windows, such as dialogs, are skipped.
     */
    private List<View> balls() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> balls = new ArrayList<>();
        for (View view : windows.getViews()) {
            if (view instanceof FloatLayout) balls.add(view);
        }
        return balls;
    }

    private static void touch(View ball, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Dispatched synchronously, so the event can be recycled right after.
        ball.dispatchTouchEvent(event);
        event.recycle();
    }

    // The touch listener times a press by the wall clock: a press held longer than 300 ms is a drag
    private static void hold() {
        // Moves the looper's fake clock too, so main-thread callbacks due within the press run as
        // they would during a real hold. The sleep then moves the wall clock the listener reads
        // past 300 ms.
        idle(400);
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            // An interrupted sleep would leave the hold too short, so the test fails rather than
            // carrying on.
            throw new AssertionError(e);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

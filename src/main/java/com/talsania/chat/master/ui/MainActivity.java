/*
 * Builds the home screen: three page fragments in a ViewPager2 with hand-built tab views, header
 * buttons that open other screens, and the first-run guide or rate popup. When the remote config
 * demands a newer version, init also asks Play for update info and keeps a listener that completes
 * a downloaded update; onDestroy unregisters that listener. Each onResume posts
 * handleWakeUpAction, which takes the action and question left in the App singleton, clears them,
 * and routes them to the chat page or another screen. onActivityResult hands overlay-permission
 * and speech results to the fragments made in setupPages, so init must have run before any of
 * these paths.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.adapter.HomePagerAdapter;
import com.talsania.chat.master.databinding.ActivityMainBinding;
import com.talsania.chat.master.widget.ExitPopup;
import com.talsania.chat.master.widget.FloatGuidePopup;
import com.talsania.chat.master.widget.RatePopup;
import com.talsania.common.base.BaseActivity;
import com.talsania.common.model.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.ArrayList;
import java.util.List;

import app.common.AppLogger;
import app.common.AppPreferences;
import app.core.AnalyticsLogger;
import app.core.AppNavigator;
import app.core.AppVersionInfo;
import app.core.OverlayPermissionHelper;
import floatwindow.FloatWindowHelper;

/**
 * The home screen: the Chat, Explore and Create-image pages with their tabs, the header buttons,
 * the in-app update, the floating-ball guide and the rate prompt, and the actions that the
 * floating ball and the notification leave in App.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding>
{
    public static final Launcher m_launcher = new Launcher();
    public static final class Launcher
    {
        private Launcher()
        {
        }
        /**
         * Builds the explicit intent for this screen, tagged with the extra intent_key_from set to
         * chat.
         */
        public final Intent createIntent(Context context)
        {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("intent_key_from", "chat");
            return intent;
        }
    }
    public boolean m_updateInProgress;
    /**
     * AppUpdateCallback reads this manager through getAppUpdateManager and null-checks it before each use.
     */
    public AppUpdateManager m_appUpdateManager;
    /**
     * Only checkUpdate sets this, and only when an update is due, so it stays null otherwise;
     * onDestroy checks it for null along with the manager.
     */
    public InstallStateUpdatedListener m_installListener;
    /**
     * These three are created in setupPages. handleWakeUpAction, restoreState and onActivityResult
     * call them without null checks, so they depend on init having run first.
     */
    public ChatFragment m_chatFragment;
    public ExploreFragment m_exploreFragment;
    public CreateImageFragment m_createFragment;
    /**
     * List order is page order: index 0 is the chat page, which handleWakeUpAction and
     * onActivityResult select or use by that position.
     */
    public List<Fragment> m_fragments;
    public HomePagerAdapter m_pagerAdapter;
    /**
     * Set when the floating-ball guide's confirm starts the overlay permission flow.
     */
    public boolean m_permissionFlowStarted;

    public MainActivity()
    {
    }

    public static final boolean isPermissionFlowStarted(MainActivity activity)
    {
        return activity.m_permissionFlowStarted;
    }

    public static final void setPermissionFlowStarted(MainActivity activity, boolean value)
    {
        activity.m_permissionFlowStarted = value;
    }

    // Shows the floating ball, or removes it when its setting is off
    public static final void showFloatWindow(MainActivity activity)
    {
        FloatWindowHelper.INSTANCE.showFloatWindow(activity, true);
    }

    public static final InstallStateUpdatedListener getInstallListener(MainActivity activity)
    {
        return activity.m_installListener;
    }

    public static final AppUpdateManager getAppUpdateManager(MainActivity activity)
    {
        return activity.m_appUpdateManager;
    }

    public static final ChatFragment getChatFragment(MainActivity activity)
    {
        return activity.m_chatFragment;
    }

    @Override
    public ActivityMainBinding createBinding()
    {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * setupPages comes first so the fragments and pager exist before checkUpdate and
     * showGuideOrRate run, since those can open dialogs over the built pages.
     */
    @Override
    public void init()
    {
        setupPages();
        getBinding().ivHistory.setOnClickListener(view -> AppNavigator.INSTANCE.openHistory(this));
        getBinding().ivSetting.setOnClickListener(view -> AppNavigator.INSTANCE.openSettings(this));
        // The plus screen is opened with the source tag home_icon.
        getBinding().ivPlus.setOnClickListener(view -> AppNavigator.INSTANCE.openPlusWithDefaultSku(this, "home_icon"));
        checkUpdate();
        showGuideOrRate();
    }

    public final void setupPages()
    {
        m_chatFragment = new ChatFragment();
        m_exploreFragment = new ExploreFragment();
        m_createFragment = new CreateImageFragment();
        m_fragments = new ArrayList<>();
        m_fragments.add(m_chatFragment);
        m_fragments.add(m_exploreFragment);
        m_fragments.add(m_createFragment);
        m_pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), m_fragments);
        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(m_pagerAdapter);
        // The limit equals the page count, 3, so all three pages are kept alive once created, and
        // the fragment references held here stay attached.
        viewPager.setOffscreenPageLimit(m_fragments.size());
        // Swiping would fight the chat list's own gestures, so pages change through the tabs only.
        viewPager.setUserInputEnabled(false);

        // Titles line up with m_fragments by index, so the tab at position i selects page i.
        int[] titles = {R.string.label_chat, R.string.label_explore, R.string.label_image_draw};
        for (int i = 0; i < titles.length; i++) {
            // Copied into a final local so each click listener keeps its own index; tapping the
            // third tab calls setCurrentItem(2, false), which jumps without the smooth scroll.
            final int position = i;
            // Inflated with attachToRoot false and then added explicitly, so the tab row gets
            // exactly one view per title, in title order.
            View tab = getLayoutInflater().inflate(R.layout.layout_tab_custom_item, getBinding().tab, false);
            ((TextView) tab.findViewById(R.id.tv)).setText(titles[i]);
            tab.setOnClickListener(view -> viewPager.setCurrentItem(position, false));
            getBinding().tab.addView(tab);
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Only the tab at the selected index is marked selected. With position 1, tabs 0
                // and 2 are cleared. This runs for tab taps and for the setCurrentItem calls in
                // handleWakeUpAction alike.
                for (int i = 0; i < getBinding().tab.getChildCount(); i++) {
                    getBinding().tab.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    // The update the remote config asks for when this version is older than minVersionCodes
    public final void checkUpdate()
    {
        // Any exception while reading the config or comparing versions, such as a missing config
        // object, ends the check with no update. A version code at or above minVersionCodes also
        // returns early. For example, version 40 with minVersionCodes 42 goes on to query Play.
        AppUpdateInfo appUpdate = AppPreferences.INSTANCE.getRemoteConfigInAppUpdate();
        try {
            if (AppVersionInfo.instance.getVersionCode() >= appUpdate.getMinVersionCodes()) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // The listener and manager are created only once an update is due. The listener is kept in
        // a field so that onDestroy can unregister it.
        m_installListener = this::onInstallState;
        m_appUpdateManager = AppUpdateManagerFactory.create(this);
        AppUpdateCallback callback = new AppUpdateCallback(appUpdate, this);
        // Play answers asynchronously. On success, AppUpdateCallback receives the update info
        // together with the remote config; a failure is only logged.
        m_appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(callback::invoke)
                .addOnFailureListener(e -> AppLogger.INSTANCE.log("appUpdateInfo/onFailure:" + e));
    }

    // A flexible update that has downloaded is installed at once
    public final void onInstallState(InstallState state)
    {
        if (state.installStatus() == InstallStatus.DOWNLOADED && m_appUpdateManager != null) {
            m_appUpdateManager.completeUpdate();
        }
    }

    /**
     * The floating-ball guide shows once; from the third open on, the rate popup shows once.
     */
    public final void showGuideOrRate()
    {
        AppPreferences pref = AppPreferences.INSTANCE;
        if (!pref.isFloatWindowOpenGuide()) {
            // The guide is marked as seen before it shows, so it won't return even if it is
            // dismissed or the app closes while it is open.
            pref.markFloatWindowOpenGuide();
            AnalyticsLogger.instance.logFloatingWindowDialogShow();
            new FloatGuidePopup.Builder(this)
                    .setConfirmCallback(new StartPermissionFlowAction(this))
                    .setDismissCallback(new ChatFallbackAction(this))
                    .build()
                    .showPopup();
        } else if (pref.isShowRate() && pref.getOpenNumber() >= 3) {
            // Because of the else-if, a launch that shows the guide never also shows the rate
            // popup. hideRate runs before the popup appears, so the popup shows at most once,
            // whichever button is pressed.
            pref.hideRate();
            AnalyticsLogger.instance.logRateAppDialogShow();
            new RatePopup.Builder(this)
                    .setYesCallback(new RequestReviewAction(this))
                    .setNoCallback(new ContactSupportAction(this))
                    .build()
                    .showPopup();
        }
    }

    /**
     * Runs what the floating ball or the notification asked for through WakeUpActivity: the
     * action waits in App's wakeUpAction and a typed question in its wakeUpQuestion.
     */
    public final void handleWakeUpAction()
    {
        App app = App.companion.getInstance();
        String action = app.getWakeUpAction();
        String text = app.getWakeUpQuestion();
        // Both values are cleared before acting, so a later onResume won't repeat the action. For
        // example, returning from History after intent_action_float_history does nothing further.
        app.setWakeUpAction("");
        app.setWakeUpQuestion("");
        switch (action) {
            case "intent_action_float_send":
                getBinding().viewPager.setCurrentItem(0, false);
                // A blank question, such as one made only of spaces, still switches to the chat
                // page but sends nothing.
                if (!text.trim().isEmpty()) {
                    m_chatFragment.sendText(text);
                }
                break;
            case "intent_action_float_suggestions":
                getBinding().viewPager.setCurrentItem(0, false);
                m_chatFragment.showSuggestionPopup();
                break;
            case "intent_action_float_history":
                AppNavigator.INSTANCE.openHistory(this);
                break;
            case "intent_action_float_setting":
                AppNavigator.INSTANCE.openSettings(this);
                break;
            case "intent_action_notification_chat":
                getBinding().viewPager.setCurrentItem(0, false);
                break;
            // An empty action, and any action not listed, including
            // intent_action_notification_launch, does nothing here.
            default:
                break;
        }
    }

    /**
     * A Plus user's download on the Create-image page.
     */
    public final void restoreState()
    {
        m_createFragment.downloadImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 3677 the result code is only logged; nothing else reacts to it.
        if (requestCode == 3677) {
            AppLogger.INSTANCE.log("appUpdate/resultCode:" + resultCode);
        } else if (requestCode == 1001) {
            // Back from the overlay permission page of the floating-ball guide
            if (OverlayPermissionHelper.instance.hasPermission(this)) {
                AppPreferences.INSTANCE.setFloatWindowOpen(true);
                showFloatWindow(this);
                AnalyticsLogger.instance.logFloatingWindowSuccess();
            }
            // The chat guide shows whether or not the permission was granted.
            m_chatFragment.showGuide();
        } else if ((requestCode == 7777 || requestCode == 7778) && resultCode == RESULT_OK && data != null) {
            // Speech input: the chat sends what was said, the image page takes it as its prompt
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry of the results list is used. A cancelled result, missing data
            // or an empty list does nothing.
            if (results != null && !results.isEmpty()) {
                if (requestCode == 7777) {
                    m_chatFragment.sendText(results.get(0));
                } else {
                    m_createFragment.setEditText(results.get(0));
                }
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back never finishes directly: it shows the exit popup, and only its yes button runs
        // FinishAction, since super.onBackPressed is not called.
        new ExitPopup.Builder(this)
                .setOnYesClick(new FinishAction(this))
                .getPopup()
                .showExitDialog();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Posted so the pages exist when an action reaches them
        getBinding().getRoot().post(this::handleWakeUpAction);
    }

    @Override
    public void onDestroy()
    {
        // Both fields are null when checkUpdate returned early, and then nothing is unregistered.
        if (m_appUpdateManager != null && m_installListener != null) {
            m_appUpdateManager.unregisterListener(m_installListener);
        }
        super.onDestroy();
    }
}

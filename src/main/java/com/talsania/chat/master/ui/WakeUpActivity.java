/*
 * Relays floating-ball and notification launches: it stores the intent's action in the App
 * singleton, starts the next screen and finishes at once. If this activity is the root of its
 * task, it opens the splash with a source tag chosen from the action. Otherwise it opens the main
 * screen directly, whose handleWakeUpAction later consumes and clears the stored action.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;

import com.talsania.chat.master.App;
import com.talsania.chat.master.databinding.ActivityWakeUpBinding;
import com.talsania.common.base.BaseActivity;

import app.common.AppLogger;

import app.core.AppNavigator;

public final class WakeUpActivity extends BaseActivity<ActivityWakeUpBinding>
{
    public static final Launcher m_launcher = new Launcher();
    public static final class Launcher
    {
        private Launcher()
        {
        }
        public final Intent createIntent(Context context)
        {
            return new Intent(context, WakeUpActivity.class);
        }
    }
    @Override
    public void init()
    {
        // The intent action is stored through setWakeUpAction and read back below through
        // getWakeUpAction.
        App.companion.getInstance().setWakeUpAction(getActionFromIntent());
        // isTaskRoot is true when this activity is first in its task. The splash then gets
        // floating_window for the four float actions, fix_notification for the two notification
        // actions, and other for anything else, including an empty action.
        if (isTaskRoot())
        {
            String action = App.companion.getInstance().getWakeUpAction();
            switch (action)
            {
                case "intent_action_float_suggestions":
                case "intent_action_float_send":
                case "intent_action_float_setting":
                case "intent_action_float_history":
                    AppNavigator.INSTANCE.openSplash(this, "floating_window");
                    break;
                case "intent_action_notification_launch":
                case "intent_action_notification_chat":
                    AppNavigator.INSTANCE.openSplash(this, "fix_notification");
                    break;
                default:
                    AppNavigator.INSTANCE.openSplash(this, "other");
                    break;
            }
        }
        else
        {
            AppNavigator.INSTANCE.openMain(this);
        }
        // finish runs after either branch has started the next screen, so this activity never
        // stays on the back stack.
        finish();
    }
    public final String getActionFromIntent()
    {
        // A missing intent or a null action yields an empty string rather than null. That value is
        // stored and falls to the default branches here and in MainActivity.
        if (getIntent() == null)
        {
            return "";
        }
        AppLogger.INSTANCE.log("extractActionFromIntent, action = " + getIntent().getAction());
        String action = getIntent().getAction();
        return action == null ? "" : action;
    }

    @Override
    public ActivityWakeUpBinding createBinding()
    {
        ActivityWakeUpBinding activityWakeUpBinding = ActivityWakeUpBinding.inflate(getLayoutInflater());
        return activityWakeUpBinding;
    }
}

/*
 * Shows the settings list and binds each row either to a navigation call or to a preference
 * change. setupViews loads the saved language, notification and floating-ball preferences into the
 * views; the switches and rows then write changes back through setNotificationEnabled and
 * setFloatingEnabled. Turning the floating ball on goes through OverlayPermissionHelper. When the
 * permission page returns with request 1001, onActivityResult saves the outcome and unchecks the
 * switch if permission was refused. init wires the back button first, then the rest of the views.
 */
package com.talsania.chat.master.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.text.StringsKt;
import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.databinding.ActivitySettingBinding;
import com.talsania.common.base.BaseActivity;

import app.common.AppPreferences;
import app.common.LocaleContextWrapper;
import app.common.ToastUtils;

import app.core.AnalyticsLogger;
import app.core.AppNavigator;
import app.core.AppVersionInfo;
import app.core.FeatureSwitch;
import app.core.OverlayPermissionHelper;

import kotlin.Unit;
import floatwindow.FloatWindowHelper;

import kotlin.jvm.functions.Function0;
public final class SettingActivity extends BaseActivity<ActivitySettingBinding>
{
    public static final Launcher m_launcher = new Launcher();
    public static final class Launcher
    {
        private Launcher()
        {
        }
        public final Intent createIntent(Context context)
        {
            return new Intent(context, SettingActivity.class);
        }
    }
    /**
     * Each row handler is static and takes the activity as an argument; the lambdas in setupViews
     * pass this.
     */
    public static final void onInviteClicked(SettingActivity activity, View view)
    {
        AnalyticsLogger.instance.logSettingsInviteClick();
        AppNavigator.INSTANCE.openInvite(activity, "settings_page");
    }

    public static final void onLanguageClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.openLanguage(activity);
    }

    public static final void onTermsClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.openTerms(activity);
    }

    public static final void onNotificationSwitchChanged(SettingActivity activity, CompoundButton button, boolean checked)
    {
        activity.setNotificationEnabled(checked);
    }

    /**
     * A row tap toggles the switch and then applies the new state. Because swNotification has an
     * OnCheckedChangeListener, setChecked already calls setNotificationEnabled, so the preference
     * is written twice with the same value.
     */
    public static final void onNotificationRowClicked(ActivitySettingBinding binding, SettingActivity activity, View view)
    {
        binding.swNotification.setChecked(!binding.swNotification.isChecked());
        activity.setNotificationEnabled(binding.swNotification.isChecked());
    }

    /**
     * The floating switch uses a click listener, not a change listener. A tap on the switch
     * applies the state it has just toggled to, while setChecked calls from the row or from
     * onActivityResult don't re-enter setFloatingEnabled.
     */
    public static final void onFloatingSwitchClicked(SettingActivity activity, ActivitySettingBinding binding, View view)
    {
        activity.setFloatingEnabled(binding.swFloating.isChecked());
    }

    /**
     * Same toggle-then-apply pattern as the notification row, but here only this explicit call
     * applies it, because the switch's click listener is not fired by setChecked.
     */
    public static final void onFloatingRowClicked(ActivitySettingBinding binding, SettingActivity activity, View view)
    {
        binding.swFloating.setChecked(!binding.swFloating.isChecked());
        activity.setFloatingEnabled(binding.swFloating.isChecked());
    }

    public static final void onRateClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.rateApp(activity);
    }

    public static final void onShareClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.shareApp(activity);
    }

    public static final void onEmailClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.contactSupport(activity);
    }

    public static final void onPrivacyClicked(SettingActivity activity, View view)
    {
        AppNavigator.INSTANCE.openPrivacyPolicy(activity);
    }

    public static final void onBackClicked(SettingActivity activity, View view)
    {
        activity.finish();
    }
    public final void setupViews()
    {
        ActivitySettingBinding binding = this.getBinding();
        // The invite row and its divider are hidden when invites are disabled or when StringsKt.isBlank
        // returns true for the advertising ID. Only otherwise does the row get a click handler.
        if (FeatureSwitch.instance.isInviteDisabled())
        {
            binding.rootInvite.setVisibility(View.GONE);
            binding.lineInvite.setVisibility(View.GONE);
        }
        else if (StringsKt.isBlank(App.companion.getInstance().getAdvertisingId()))
        {
            binding.rootInvite.setVisibility(View.GONE);
            binding.lineInvite.setVisibility(View.GONE);
        }
        else
        {
            binding.rootInvite.setOnClickListener(view -> onInviteClicked(this, view));
        }
        LocaleContextWrapper languageHelper = LocaleContextWrapper.INSTANCE;
        AppPreferences companion = AppPreferences.INSTANCE;
        // The label is the display name for the saved language id, resolved against this
        // activity's context.
        String languageName = languageHelper.getLanguageName(companion.getLanguage().getId(), this);
        binding.tvLanguage.setText(languageName);
        binding.rootLanguage.setOnClickListener(view -> onLanguageClicked(this, view));
        binding.swNotification.setChecked(companion.isPermanentNotificationOpen());
        binding.swNotification.setOnCheckedChangeListener((button, checked) -> onNotificationSwitchChanged(this, button, checked));
        binding.rootNotificationBar.setOnClickListener(view -> onNotificationRowClicked(binding, this, view));
        // The switch starts from the saved floating-ball preference, not from whether the overlay
        // permission is currently held.
        binding.swFloating.setChecked(companion.isFloatWindowOpen());
        binding.swFloating.setOnClickListener(view -> onFloatingSwitchClicked(this, binding, view));
        binding.rootFloating.setOnClickListener(view -> onFloatingRowClicked(binding, this, view));
        binding.rootRate.setOnClickListener(view -> onRateClicked(this, view));
        binding.rootShare.setOnClickListener(view -> onShareClicked(this, view));
        binding.rootEmail.setOnClickListener(view -> onEmailClicked(this, view));
        binding.rootPrivacy.setOnClickListener(view -> onPrivacyClicked(this, view));
        binding.rootTerms.setOnClickListener(view -> onTermsClicked(this, view));
        // The version row shows the version name formatted into the label_version string.
        this.getBinding().tvVersion.setText(this.getString(R.string.label_version, AppVersionInfo.instance.getVersionName()));
    }
    public final void setupBackButton()
    {
        this.getBinding().ivBack.setOnClickListener(view -> onBackClicked(this, view));
    }
    public final void setFloatingEnabled(boolean enabled)
    {
        // On enable, nothing is saved directly here. The preference is set only inside the
        // callback passed to requestPermission, or by onActivityResult when request 1001 returns
        // with permission granted.
        if (enabled)
        {
            OverlayPermissionHelper.instance.requestPermission(this, new Function0()
            {
                @Override
                public Object invoke()
                {
                    m_enableFloating();
                    return Unit.INSTANCE;
                }
                private void m_enableFloating()
                {
                    AppPreferences.INSTANCE.setFloatWindowOpen(true);
                    AnalyticsLogger.instance.logFloatingWindowSuccess();
                    FloatWindowHelper.INSTANCE.showFloatWindow(SettingActivity.this, true);
                }
            });
        }
        else
        {
            // On disable, the preference is saved as off before any permission check, so the off
            // state holds even when the method returns early below.
            AppPreferences.INSTANCE.setFloatWindowOpen(false);
            // Without the permission no ball can be showing. Asking for it here would let a grant
            // come back through onActivityResult(1001) and save the ball as on.
            if (!OverlayPermissionHelper.instance.hasPermission(this))
            {
                return;
            }
            // Reached only while the permission is held. The callback calls showFloatWindow after
            // the setting has already been saved as off.
            OverlayPermissionHelper.instance.requestPermission(this, new Function0()
            {
                @Override
                public Object invoke()
                {
                    m_disableFloating();
                    return Unit.INSTANCE;
                }
                private void m_disableFloating()
                {
                    FloatWindowHelper.INSTANCE.showFloatWindow(SettingActivity.this, true);
                }
            });
        }
    }
    public final void setNotificationEnabled(boolean enabled)
    {
        // The preference is written first, and only then is updatePermanentNotification called
        // with this activity.
        AppPreferences.INSTANCE.setPermanentNotificationOpen(enabled);
        OverlayPermissionHelper.instance.updatePermanentNotification(this);
    }

    @Override
    public void init()
    {
        this.setupBackButton();
        this.setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // On a grant, the setting is saved as on, the ball is shown and a success toast appears.
        // On refusal, it is saved as off and the switch is unchecked. Unchecking does not loop
        // back, because swFloating has no change listener.
        if (requestCode == 1001)
        {
            if (OverlayPermissionHelper.instance.hasPermission(this))
            {
                AnalyticsLogger.instance.logFloatingWindowSuccess();
                AppPreferences.INSTANCE.setFloatWindowOpen(true);
                FloatWindowHelper.INSTANCE.showFloatWindow(this, true);
                ToastUtils.INSTANCE.showToastRes(this, R.string.toast_add_success);
            }
            else
            {
                ToastUtils.INSTANCE.showToastRes(this, R.string.toast_permission_float);
                AppPreferences.INSTANCE.setFloatWindowOpen(false);
                this.getBinding().swFloating.setChecked(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ActivitySettingBinding createBinding()
    {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This runs on every resume, including a return from the permission page, so the page view
        // is logged each time.
        AnalyticsLogger.instance.logSettingsPageView();
    }
}

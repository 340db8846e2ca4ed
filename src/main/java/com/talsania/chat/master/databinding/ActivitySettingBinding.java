/*
 * Wraps the activity_setting layout in an object with one final field per control: back button,
 * nine clickable rows, two switches, a divider and two text lines. inflate creates the views and
 * passes the root to bind. bind looks up all fifteen children in a fixed order and calls the
 * constructor only after every one is found. The first missing id ends the search and is reported
 * by its resource name. The object holds no state beyond these references, so it is only as valid
 * as the view tree it came from.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for activity_setting: back button, one clickable row per setting (two of them with
 * a switch), the divider under the invite row and the version line.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Typed as a plain View, so any kind of view with the id line_invite satisfies bind.
     */
    @NonNull
    public final View lineInvite;

    @NonNull
    public final LinearLayout rootEmail;

    @NonNull
    public final LinearLayout rootFloating;

    @NonNull
    public final LinearLayout rootInvite;

    /**
     * Bound from the id root_Language, with a capital L unlike the other root_ ids, and looked up
     * by exactly that name.
     */
    @NonNull
    public final LinearLayout rootLanguage;

    @NonNull
    public final LinearLayout rootNotificationBar;

    @NonNull
    public final LinearLayout rootPrivacy;

    @NonNull
    public final LinearLayout rootRate;

    @NonNull
    public final LinearLayout rootShare;

    @NonNull
    public final LinearLayout rootTerms;

    @NonNull
    public final SwitchCompat swFloating;

    @NonNull
    public final SwitchCompat swNotification;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvVersion;

    /**
     * Takes sixteen views in the order bind finds them. Nine of them share the type LinearLayout,
     * so swapping two of those arguments would still compile and quietly tie one row's field to
     * another row's view.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull View lineInvite,
            @NonNull LinearLayout rootEmail, @NonNull LinearLayout rootFloating,
            @NonNull LinearLayout rootInvite, @NonNull LinearLayout rootLanguage,
            @NonNull LinearLayout rootNotificationBar, @NonNull LinearLayout rootPrivacy,
            @NonNull LinearLayout rootRate, @NonNull LinearLayout rootShare,
            @NonNull LinearLayout rootTerms, @NonNull SwitchCompat swFloating,
            @NonNull SwitchCompat swNotification, @NonNull TextView tvLanguage,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lineInvite = lineInvite;
        this.rootEmail = rootEmail;
        this.rootFloating = rootFloating;
        this.rootInvite = rootInvite;
        this.rootLanguage = rootLanguage;
        this.rootNotificationBar = rootNotificationBar;
        this.rootPrivacy = rootPrivacy;
        this.rootRate = rootRate;
        this.rootShare = rootShare;
        this.rootTerms = rootTerms;
        this.swFloating = swFloating;
        this.swNotification = swNotification;
        this.tvLanguage = tvLanguage;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root comes back detached for the caller to place,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            // Lookups go in this order, so if several ids are absent only the earliest one here is
            // reported.
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Because lineInvite is declared as View, no cast can fail here; only a missing id
            // stops binding.
            id = R.id.line_invite;
            View lineInvite = ViewBindings.findChildViewById(rootView, id);
            if (lineInvite == null) {
                break missingId;
            }

            id = R.id.root_email;
            LinearLayout rootEmail = ViewBindings.findChildViewById(rootView, id);
            if (rootEmail == null) {
                break missingId;
            }

            id = R.id.root_floating;
            LinearLayout rootFloating = ViewBindings.findChildViewById(rootView, id);
            if (rootFloating == null) {
                break missingId;
            }

            id = R.id.root_invite;
            LinearLayout rootInvite = ViewBindings.findChildViewById(rootView, id);
            if (rootInvite == null) {
                break missingId;
            }

            // The id constant carries the capital L, so a layout that spells it root_language
            // would fail this lookup.
            id = R.id.root_Language;
            LinearLayout rootLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rootLanguage == null) {
                break missingId;
            }

            id = R.id.root_notification_bar;
            LinearLayout rootNotificationBar = ViewBindings.findChildViewById(rootView, id);
            if (rootNotificationBar == null) {
                break missingId;
            }

            id = R.id.root_privacy;
            LinearLayout rootPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rootPrivacy == null) {
                break missingId;
            }

            id = R.id.root_rate;
            LinearLayout rootRate = ViewBindings.findChildViewById(rootView, id);
            if (rootRate == null) {
                break missingId;
            }

            id = R.id.root_share;
            LinearLayout rootShare = ViewBindings.findChildViewById(rootView, id);
            if (rootShare == null) {
                break missingId;
            }

            id = R.id.root_terms;
            LinearLayout rootTerms = ViewBindings.findChildViewById(rootView, id);
            if (rootTerms == null) {
                break missingId;
            }

            // A view with the id sw_floating that is not a SwitchCompat fails with
            // ClassCastException on this assignment, not with the missing-view exception below.
            id = R.id.sw_floating;
            SwitchCompat swFloating = ViewBindings.findChildViewById(rootView, id);
            if (swFloating == null) {
                break missingId;
            }

            id = R.id.sw_notification;
            SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
            if (swNotification == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // This is the last of fifteen lookups. Passing it means every public field gets a
            // non-null view.
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, lineInvite,
                    rootEmail, rootFloating, rootInvite, rootLanguage, rootNotificationBar,
                    rootPrivacy, rootRate, rootShare, rootTerms, swFloating, swNotification,
                    tvLanguage, tvVersion);
        }
        // Example: if root_rate is missing, eight lookups succeed and id equals R.id.root_rate
        // when the block exits, so the message names root_rate even if later views are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

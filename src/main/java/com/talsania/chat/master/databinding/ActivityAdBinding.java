/*
 * Holds typed references to the children of the activity_ad layout, so callers need no id lookups
 * of their own. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and stops at the first missing one, reporting its resource name. The private
 * constructor runs only when all six are found, so no public field is ever null. getRoot returns
 * the layout's root for the caller to show or add to a parent.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for activity_ad, the full-screen house ad: background, ad picture, a touch area over
 * it, the animated call-to-action button, the countdown and the close button.
 */
public final class ActivityAdBinding implements ViewBinding {
    /**
     * This is the layout's root; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView btnLottie;

    @NonNull
    public final AppCompatImageView ivAd;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * It is typed only as View, so callers get View methods on it and nothing narrower.
     */
    @NonNull
    public final View touchView;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance comes from bind, which has already found each view.
     */
    private ActivityAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView btnLottie, @NonNull AppCompatImageView ivAd,
            @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
            @NonNull View touchView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnLottie = btnLottie;
        this.ivAd = ivAd;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.touchView = touchView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            id = R.id.btn_lottie;
            // findChildViewById searches the root's descendants and returns null, not an
            // exception, when the id is absent. That null is what triggers the break below.
            LottieAnimationView btnLottie = ViewBindings.findChildViewById(rootView, id);
            if (btnLottie == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityAdBinding((ConstraintLayout) rootView, btnLottie, ivAd, ivBg,
                    ivClose, touchView, tvTime);
        }
        // This is reached only through a break, and id is left at the failed lookup. For example,
        // if btn_lottie is missing, its full name in package:id/entry form goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds activity_invite_how and exposes button, iv_back, tv_des_1 and tv_title as
 * typed fields. bind checks them in that order and throws a NullPointerException naming the first
 * id it cannot find. The constructor is private and reached only after all four lookups succeed,
 * so every field of a returned binding is non-null. getRoot gives the ConstraintLayout root to
 * show.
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

/**
 * Binding for activity_invite_how: back button, the title, the first step text and the
 * confirm button.
 */
public final class ActivityInviteHowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Bound from id tv_des_1; it is the only description text this binding holds.
     */
    @NonNull
    public final TextView tvDes1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind creates instances, after every view is found.
     */
    private ActivityInviteHowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
            @NonNull AppCompatImageView ivBack, @NonNull TextView tvDes1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.button = button;
        this.ivBack = ivBack;
        this.tvDes1 = tvDes1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteHowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteHowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_invite_how, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteHowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            id = R.id.button;
            // The first lookup; a missing button is reported before any later gap.
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_des_1;
            // Reached only after button and iv_back were found; if it is missing, the error names
            // tv_des_1 even when tv_title is also absent.
            TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityInviteHowBinding((ConstraintLayout) rootView, button, ivBack, tvDes1,
                    tvTitle);
        }
        // id is left at the lookup that failed, for example tv_title, and its full resource name
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

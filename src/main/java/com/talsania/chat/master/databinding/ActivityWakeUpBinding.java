/*
 * Wraps the activity_wake_up layout in an object that keeps only its root. With no child lookups,
 * bind either returns a holder for the root or throws for a null or wrongly typed root.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsania.chat.master.R;

/**
 * Binding for activity_wake_up, a layout with no child views, so it holds only the root.
 */
public final class ActivityWakeUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWakeUpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWakeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_wake_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWakeUpBinding bind(@NonNull View rootView) {
        // The layout has no child views with ids, so there is nothing to look up; only a
        // null root is refused.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ActivityWakeUpBinding((ConstraintLayout) rootView);
    }
}

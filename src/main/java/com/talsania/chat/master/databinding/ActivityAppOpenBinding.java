/*
 * Wraps the root of activity_app_open in a binding, so that screen is inflated and shown the same
 * way as the layouts with children. Both inflate overloads lead to bind, which checks only that
 * the root is non-null and casts it. Since no child lookups happen, this class has no missing-view
 * error.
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
 * Binding for activity_app_open, a layout with no child views, so it holds only the root.
 */
public final class ActivityAppOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private ActivityAppOpenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_app_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppOpenBinding bind(@NonNull View rootView) {
        // The layout has no child views with ids, so there is nothing to look up; only a
        // null root is refused.
        if (rootView == null) {
            // The message names only the parameter, unlike the missing-view messages that other
            // bindings build from a resource name.
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ActivityAppOpenBinding((ConstraintLayout) rootView);
    }
}

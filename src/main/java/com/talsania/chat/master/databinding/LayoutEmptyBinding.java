/*
 * Binds layout_empty, a ConstraintLayout root holding an AppCompatImageView and a TextView.
 * inflate creates the root and passes it to bind. bind finds both children, reuses the root for
 * the public root field, and throws NullPointerException naming the first missing child. getRoot
 * and the root field return the same object.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView ivTitle;

    /**
     * Same ConstraintLayout as rootView, made public; bind assigns it by casting the root, not by
     * a lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull TextView ivTitle,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and attaching happens below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing child breaks out to the throw with id still naming it. Example: without a
        // title view, id is R.id.iv_title and the message ends in package:id/iv_title.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // Both children are found before this cast, so a root that is not a ConstraintLayout
            // throws ClassCastException only after both lookups succeed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new LayoutEmptyBinding((ConstraintLayout) rootView, ivIcon, ivTitle, root);
        }
        // Resolves the failed id to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

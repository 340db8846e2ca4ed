/*
 * Gives typed access to the toolbar views and the fragment container after activity_explore_chat
 * is inflated. Inflation goes through bind, which looks up fragment_container, iv_back and
 * toolbar_title in that order and throws at the first absent one. The constructor runs only after
 * all three are found. The binding holds the container view only; it adds or replaces no fragment
 * itself.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for activity_explore_chat: a toolbar (back button and title) over the container
 * that the layout itself fills with ChatFragment.
 */
public final class ActivityExploreChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FragmentContainerView, so bind's generic lookup is cast on assignment. A view with
     * this id of another class would throw ClassCastException there.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private; only bind creates an instance, and only after every lookup has succeeded.
     */
    private ActivityExploreChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView ivBack,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExploreChatBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the short form: nothing is attached, and the root has no parent params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExploreChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_explore_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExploreChatBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            id = R.id.fragment_container;
            // If fragment_container and a later view are both missing, the error names
            // fragment_container, because the lookups stop at the first gap.
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityExploreChatBinding((ConstraintLayout) rootView, fragmentContainer,
                    ivBack, toolbarTitle);
        }
        // This is reached only through a break, with id still set to the view that was not found;
        // getResourceName gives its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

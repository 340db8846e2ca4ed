/*
 * Wraps the activity_web_view layout in an object with final references to its loading bar and the
 * container that receives the web view. inflate creates the views and passes the root to bind.
 * bind finds both by id and builds the object only if both exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for activity_web_view: the loading bar and the empty container the web view is
 * added to.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llWebView;

    @NonNull
    public final ProgressBar progressBarWeb;

    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llWebView, @NonNull ProgressBar progressBarWeb) {
        this.rootView = rootView;
        this.llWebView = llWebView;
        this.progressBarWeb = progressBarWeb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the returned root stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            // findChildViewById searches below rootView at any depth, not only among its direct
            // children, but never matches the root itself.
            id = R.id.ll_webView;
            LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
            if (llWebView == null) {
                break missingId;
            }

            // Example: with ll_webView present and progress_bar_web absent, id moves to
            // R.id.progress_bar_web before the null check, so that is the name reported.
            id = R.id.progress_bar_web;
            ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
            if (progressBarWeb == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, llWebView,
                    progressBarWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

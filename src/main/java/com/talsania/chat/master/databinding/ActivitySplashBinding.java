/*
 * Wraps the activity_splash layout, a ConstraintLayout holding one animation view, in an object
 * with final references to the root and that view. inflate creates the views and hands the root to
 * bind. bind either finds the lottie child and builds the object, or throws with the child id's
 * resource name.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for activity_splash: a ConstraintLayout root holding the splash animation, lottie.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child reference. Its type comes from the Lottie library, so the view with id lottie
     * must be a LottieAnimationView or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final LottieAnimationView lottie;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottie) {
        this.rootView = rootView;
        this.lottie = lottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must put the returned root on
        // screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, lottie);
        }
        // Example: with lottie absent, id is R.id.lottie at this point, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

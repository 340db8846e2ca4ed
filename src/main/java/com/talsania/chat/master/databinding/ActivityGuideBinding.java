/*
 * Inflates or binds activity_guide and exposes its pager and button as typed fields. bind resolves
 * button and then viewPager by id. If either is absent, the lookups stop and a
 * NullPointerException names that id, so a returned binding never holds a null field.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.chat.master.R;

/**
 * Binding for activity_guide: the pager of guide pages and the button under it.
 */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * It is typed as TextView even though the id is button, so callers get only TextView and View
     * methods.
     */
    @NonNull
    public final TextView button;

    /**
     * This is a ViewPager2, so the pages come from a RecyclerView adapter rather than the older
     * PagerAdapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.button = button;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // This runs only once button has been found; if both views are missing, the error
            // names button.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityGuideBinding((ConstraintLayout) rootView, button, viewPager);
        }
        // id holds the lookup that failed, for example viewPager, and its full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_main layout in an object that holds final references to its three top bar
 * buttons, the tab strip and the pager. Both inflate overloads pass the new root to bind. bind
 * looks up each child in a fixed order and calls the private constructor only if all five exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The object
 * keeps no state besides these view references.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talsania.chat.master.R;

/**
 * Binding for activity_main: the top bar buttons (history, settings, Plus), the tab strip that
 * the tab items are added to, and the pager holding the pages.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHistory;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final LinearLayout tab;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivPlus,
            @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout tab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivHistory = ivHistory;
        this.ivPlus = ivPlus;
        this.ivSetting = ivSetting;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root is in no view tree until the caller
     * places it, for instance by giving getRoot() to setContentView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            // The lookups run in this fixed order, so when several ids are absent only the first
            // one is named, iv_history ahead of iv_plus and so on.
            id = R.id.iv_history;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tab;
            LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // viewPager is the last lookup. Reaching the constructor means all five views were
            // found, so none of the @NonNull fields can hold null.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, ivHistory, ivPlus,
                    ivSetting, tab, viewPager);
        }
        // Example: with iv_setting absent, the block exits after two successful lookups with id
        // equal to R.id.iv_setting, so the message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

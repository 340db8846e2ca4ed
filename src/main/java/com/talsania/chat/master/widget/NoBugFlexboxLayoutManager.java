/*
 * Replaces only generateLayoutParams; every other layout behavior comes from FlexboxLayoutManager
 * unchanged.
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager that also converts other layout params into its own. The library leaves
 * that conversion to RecyclerView's default, which yields plain RecyclerView.LayoutParams, and then
 * casts every child's params to FlexboxLayoutManager.LayoutParams, so a child that arrives with
 * other params throws ClassCastException.
 */
public final class NoBugFlexboxLayoutManager extends FlexboxLayoutManager {

    public NoBugFlexboxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams is itself a MarginLayoutParams, so it must be tested first or
        // the more specific constructor would never be chosen.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        // Params with no margins fall back to the width-and-height copy, with margins starting at
        // zero.
        return new LayoutParams(lp);
    }
}

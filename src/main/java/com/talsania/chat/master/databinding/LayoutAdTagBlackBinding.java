/*
 * Binds layout_ad_tag_black, whose root is a single TextView, so rootView and tag end up as the
 * same view. The native ad bindings call bind on the tag view they find. No child lookups are
 * needed; bind fails only on a null root or on a root that is not a TextView.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsania.chat.master.R;

public final class LayoutAdTagBlackBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same TextView as rootView.
     */
    @NonNull
    public final TextView tag;

    private LayoutAdTagBlackBinding(@NonNull TextView rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdTagBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdTagBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ad_tag_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdTagBlackBinding bind(@NonNull View rootView) {
        // An explicit check despite @NonNull, so a null root fails immediately with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tag; a view of another type throws ClassCastException here.
        TextView tag = (TextView) rootView;

        return new LayoutAdTagBlackBinding((TextView) rootView, tag);
    }
}

/*
 * Binds layout_ad_native_max to typed references. Its root is a ConstraintLayout, with a
 * FrameLayout media slot, a button, an icon, a nested tag layout, and body and title text views.
 * inflate creates the root and hands it to bind. bind returns a populated binding or throws
 * NullPointerException naming the first missing child. The tag view found here is bound through
 * LayoutAdTagBlackBinding.bind, so it must itself be a TextView.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class LayoutAdNativeMaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsMediaView;

    @NonNull
    public final Button buttonAdsCallToAction;

    @NonNull
    public final AppCompatImageView imageViewAdsIcon;

    /**
     * Nested binding whose root and tag field are both the view found under R.id.tag.
     */
    @NonNull
    public final LayoutAdTagBlackBinding tag;

    @NonNull
    public final TextView textViewAdsBody;

    @NonNull
    public final TextView textViewAdsTitle;

    private LayoutAdNativeMaxBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsMediaView, @NonNull Button buttonAdsCallToAction,
            @NonNull AppCompatImageView imageViewAdsIcon, @NonNull LayoutAdTagBlackBinding tag,
            @NonNull TextView textViewAdsBody, @NonNull TextView textViewAdsTitle) {
        this.rootView = rootView;
        this.adsMediaView = adsMediaView;
        this.buttonAdsCallToAction = buttonAdsCallToAction;
        this.imageViewAdsIcon = imageViewAdsIcon;
        this.tag = tag;
        this.textViewAdsBody = textViewAdsBody;
        this.textViewAdsTitle = textViewAdsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdNativeMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and attaching is done below; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_ad_native_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeMaxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is reassigned before each lookup, so after a break it identifies the missing view.
        // Example: a missing icon leaves id as R.id.image_view_ads_icon.
        missingId: {
            id = R.id.ads_media_view;
            FrameLayout adsMediaView = ViewBindings.findChildViewById(rootView, id);
            if (adsMediaView == null) {
                break missingId;
            }

            id = R.id.button_ads_call_to_action;
            Button buttonAdsCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdsCallToAction == null) {
                break missingId;
            }

            id = R.id.image_view_ads_icon;
            AppCompatImageView imageViewAdsIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdsIcon == null) {
                break missingId;
            }

            id = R.id.tag;
            View tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }
            // Runs before the body and title lookups; a tag view that is not a TextView throws
            // ClassCastException here.
            LayoutAdTagBlackBinding binding_tag = LayoutAdTagBlackBinding.bind(tag);

            id = R.id.text_view_ads_body;
            TextView textViewAdsBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdsBody == null) {
                break missingId;
            }

            id = R.id.text_view_ads_title;
            TextView textViewAdsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdsTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after every lookup has succeeded.
            return new LayoutAdNativeMaxBinding((ConstraintLayout) rootView, adsMediaView,
                    buttonAdsCallToAction, imageViewAdsIcon, binding_tag, textViewAdsBody,
                    textViewAdsTitle);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

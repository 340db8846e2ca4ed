/*
 * Binds layout_ad_native_history_max to typed references. Its root is a ConstraintLayout, with a
 * FrameLayout media slot, a button, an icon, a LinearLayoutCompat named right, and tag, body and
 * title text views. inflate creates the root and passes it to bind. bind returns a binding only if
 * all seven children are found, and throws NullPointerException naming the first missing one
 * otherwise. Unlike the NativeAdView bindings, the root is not exposed as a second field, and it
 * is cast only when the binding is built.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class LayoutAdNativeHistoryMaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout rather than MediaView, so this field offers only FrameLayout and View
     * methods.
     */
    @NonNull
    public final FrameLayout adsMediaView;

    @NonNull
    public final Button buttonAdsCallToAction;

    @NonNull
    public final AppCompatImageView imageViewAdsIcon;

    @NonNull
    public final LinearLayoutCompat right;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView textViewAdsBody;

    @NonNull
    public final TextView textViewAdsTitle;

    private LayoutAdNativeHistoryMaxBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsMediaView, @NonNull Button buttonAdsCallToAction,
            @NonNull AppCompatImageView imageViewAdsIcon, @NonNull LinearLayoutCompat right,
            @NonNull TextView tag, @NonNull TextView textViewAdsBody,
            @NonNull TextView textViewAdsTitle) {
        this.rootView = rootView;
        this.adsMediaView = adsMediaView;
        this.buttonAdsCallToAction = buttonAdsCallToAction;
        this.imageViewAdsIcon = imageViewAdsIcon;
        this.right = right;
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
    public static LayoutAdNativeHistoryMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeHistoryMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and the view is attached explicitly below; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_ad_native_history_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeHistoryMaxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A break jumps past the return to the throw, with id still set to the lookup that failed.
        // Example: a missing title leaves id as R.id.text_view_ads_title.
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

            id = R.id.right;
            LinearLayoutCompat right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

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

            // The root is cast only here, after all seven lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new LayoutAdNativeHistoryMaxBinding((ConstraintLayout) rootView, adsMediaView,
                    buttonAdsCallToAction, imageViewAdsIcon, right, tag, textViewAdsBody,
                    textViewAdsTitle);
        }
        // Resolves the failing id to its resource name, in package:id/name form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

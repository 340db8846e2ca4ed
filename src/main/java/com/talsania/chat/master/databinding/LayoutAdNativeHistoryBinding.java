/*
 * Binds the layout_ad_native_history layout to typed references. Its root is a NativeAdView, with
 * a media view, a button, an icon, a LinearLayoutCompat named right, and tag, body and title text
 * views. inflate creates the root and passes it to bind. bind checks each required child in order
 * and returns the binding only when all of them exist; otherwise it throws NullPointerException
 * with the resource name of the first missing one. Unlike layout_ad_native, the tag here is a
 * plain TextView, not a nested binding.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutAdNativeHistoryBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final MediaView adsMediaView;

    @NonNull
    public final Button buttonAdsCallToAction;

    @NonNull
    public final AppCompatImageView imageViewAdsIcon;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Required like the other children: bind fails if no R.id.right view of this type is found.
     */
    @NonNull
    public final LinearLayoutCompat right;

    /**
     * A plain TextView here, whereas LayoutAdNativeBinding exposes its tag through a nested
     * LayoutAdTagBlackBinding.
     */
    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView textViewAdsBody;

    @NonNull
    public final TextView textViewAdsTitle;

    private LayoutAdNativeHistoryBinding(@NonNull NativeAdView rootView,
            @NonNull MediaView adsMediaView, @NonNull Button buttonAdsCallToAction,
            @NonNull AppCompatImageView imageViewAdsIcon, @NonNull NativeAdView nativeAdView,
            @NonNull LinearLayoutCompat right, @NonNull TextView tag,
            @NonNull TextView textViewAdsBody, @NonNull TextView textViewAdsTitle) {
        this.rootView = rootView;
        this.adsMediaView = adsMediaView;
        this.buttonAdsCallToAction = buttonAdsCallToAction;
        this.imageViewAdsIcon = imageViewAdsIcon;
        this.nativeAdView = nativeAdView;
        this.right = right;
        this.tag = tag;
        this.textViewAdsBody = textViewAdsBody;
        this.textViewAdsTitle = textViewAdsTitle;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdNativeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and attaching is done below, so passing attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_ad_native_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the failing view. Example:
        // with no right view, the message ends in package:id/right.
        missingId: {
            id = R.id.ads_media_view;
            MediaView adsMediaView = ViewBindings.findChildViewById(rootView, id);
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

            // The root must be a NativeAdView; any other root type throws ClassCastException here,
            // before the right, tag, body and title lookups run.
            NativeAdView nativeAdView = (NativeAdView) rootView;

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

            return new LayoutAdNativeHistoryBinding((NativeAdView) rootView, adsMediaView,
                    buttonAdsCallToAction, imageViewAdsIcon, nativeAdView, right, tag,
                    textViewAdsBody, textViewAdsTitle);
        }
        // Converts the id left by the failed lookup into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

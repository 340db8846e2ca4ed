/*
 * Binds the layout_ad_native layout to typed references. Its root is a NativeAdView, with a media
 * view, a call-to-action button, an icon, title and body text views, and a nested tag layout.
 * Callers either go through inflate, which hands the new root to bind, or pass a root they already
 * inflated straight to bind. bind looks up each required child in a fixed order. It either returns
 * a fully populated binding or throws NullPointerException naming the first child it could not
 * find. Every field is final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutAdNativeBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same object as nativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final MediaView adsMediaView;

    @NonNull
    public final Button buttonAdsCallToAction;

    @NonNull
    public final AppCompatImageView imageViewAdsIcon;

    /**
     * Same object as rootView, exposed publicly; bind fills it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Binding for the nested tag layout, built by LayoutAdTagBlackBinding.bind from the view found
     * under R.id.tag.
     */
    @NonNull
    public final LayoutAdTagBlackBinding tag;

    @NonNull
    public final TextView textViewAdsBody;

    @NonNull
    public final TextView textViewAdsTitle;

    private LayoutAdNativeBinding(@NonNull NativeAdView rootView, @NonNull MediaView adsMediaView,
            @NonNull Button buttonAdsCallToAction, @NonNull AppCompatImageView imageViewAdsIcon,
            @NonNull NativeAdView nativeAdView, @NonNull LayoutAdTagBlackBinding tag,
            @NonNull TextView textViewAdsBody, @NonNull TextView textViewAdsTitle) {
        this.rootView = rootView;
        this.adsMediaView = adsMediaView;
        this.buttonAdsCallToAction = buttonAdsCallToAction;
        this.imageViewAdsIcon = imageViewAdsIcon;
        this.nativeAdView = nativeAdView;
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
    public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it never attaches the view itself, and attaching is done
        // explicitly below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ad_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw below, and id still holds the id
        // that failed. Example: if the button is missing, id is R.id.button_ads_call_to_action and
        // the message ends with its resource name, package:id/button_ads_call_to_action.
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

            // The root itself is the NativeAdView, so it is cast rather than looked up. A root of
            // another type throws ClassCastException here, before the tag, body and title lookups
            // run.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.tag;
            View tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }
            // The nested binding treats the found tag view itself as its TextView root.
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

            return new LayoutAdNativeBinding((NativeAdView) rootView, adsMediaView,
                    buttonAdsCallToAction, imageViewAdsIcon, nativeAdView, binding_tag,
                    textViewAdsBody, textViewAdsTitle);
        }
        // Reached only after a break; turns the numeric id of the failed lookup into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

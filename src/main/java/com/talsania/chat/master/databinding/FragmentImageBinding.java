/*
 * Holds typed references to the views of the fragment_image layout, so callers reach them as
 * fields instead of looking them up by id. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up eighteen child views by id in a fixed order, then either builds
 * the holder or throws an exception naming the first id it could not find. Once built, the root
 * and every field stay fixed, so a holder belongs to exactly one inflated tree.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.talsania.chat.master.widget.AdjustTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentImageBinding implements ViewBinding {
  /**
   * The outer view of the inflated layout, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is final and set once by the constructor, and it is never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ConstraintLayout editRoot;

  @NonNull
  public final AppCompatImageView ivCreateImage;

  @NonNull
  public final AppCompatImageView ivNewChat;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final LottieAnimationView lottieAd;

  @NonNull
  public final LottieAnimationView lottieDownload;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FrameLayout rootAd;

  @NonNull
  public final LinearLayoutCompat rootDownload;

  @NonNull
  public final LinearLayoutCompat rootSub;

  @NonNull
  public final LinearLayoutCompat rootWatchAd;

  @NonNull
  public final TextView stop;

  @NonNull
  public final AdjustTextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleIcon;

  /**
   * Private, so an instance can only come from inflate or bind, and both check every view first.
   */
  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edit,
      @NonNull ConstraintLayout editRoot, @NonNull AppCompatImageView ivCreateImage,
      @NonNull AppCompatImageView ivNewChat, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivSpeak, @NonNull LottieAnimationView lottieAd,
      @NonNull LottieAnimationView lottieDownload, @NonNull LottieAnimationView lottieLoading,
      @NonNull FrameLayout rootAd, @NonNull LinearLayoutCompat rootDownload,
      @NonNull LinearLayoutCompat rootSub, @NonNull LinearLayoutCompat rootWatchAd,
      @NonNull TextView stop, @NonNull AdjustTextView tvContent, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleIcon) {
    this.rootView = rootView;
    this.edit = edit;
    this.editRoot = editRoot;
    this.ivCreateImage = ivCreateImage;
    this.ivNewChat = ivNewChat;
    this.ivSend = ivSend;
    this.ivSpeak = ivSpeak;
    this.lottieAd = lottieAd;
    this.lottieDownload = lottieDownload;
    this.lottieLoading = lottieLoading;
    this.rootAd = rootAd;
    this.rootDownload = rootDownload;
    this.rootSub = rootSub;
    this.rootWatchAd = rootWatchAd;
    this.stop = stop;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvTitleIcon = tvTitleIcon;
  }

  /**
   * Returns the layout's top view, the one a host puts on screen or returns as its content, with
   * the type narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given: the parent still supplies layout params for the
    // root, and the call returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout, not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any fragment_image tree that is already inflated. Lookups search below rootView, and
   * each found view must be of the declared type, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so id always holds the lookup that failed. For example, if
      // edit and edit_root exist but iv_create_image does not, id stays R.id.iv_create_image and
      // no later view is looked up.
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_root;
      ConstraintLayout editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.iv_create_image;
      AppCompatImageView ivCreateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateImage == null) {
        break missingId;
      }

      id = R.id.iv_new_chat;
      AppCompatImageView ivNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.lottie_ad;
      LottieAnimationView lottieAd = ViewBindings.findChildViewById(rootView, id);
      if (lottieAd == null) {
        break missingId;
      }

      id = R.id.lottie_download;
      LottieAnimationView lottieDownload = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownload == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.root_ad;
      FrameLayout rootAd = ViewBindings.findChildViewById(rootView, id);
      if (rootAd == null) {
        break missingId;
      }

      id = R.id.root_download;
      LinearLayoutCompat rootDownload = ViewBindings.findChildViewById(rootView, id);
      if (rootDownload == null) {
        break missingId;
      }

      id = R.id.root_sub;
      LinearLayoutCompat rootSub = ViewBindings.findChildViewById(rootView, id);
      if (rootSub == null) {
        break missingId;
      }

      id = R.id.root_watch_ad;
      LinearLayoutCompat rootWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (rootWatchAd == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AdjustTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_icon;
      TextView tvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast needs rootView itself to be a
      // ConstraintLayout.
      return new FragmentImageBinding((ConstraintLayout) rootView, edit, editRoot, ivCreateImage,
          ivNewChat, ivSend, ivSpeak, lottieAd, lottieDownload, lottieLoading, rootAd, rootDownload,
          rootSub, rootWatchAd, stop, tvContent, tvLine, tvTitle, tvTitleIcon);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view, for example ending in id/iv_create_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never gets a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

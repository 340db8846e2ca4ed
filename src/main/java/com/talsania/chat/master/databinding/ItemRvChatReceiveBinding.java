/*
 * Binds the item_rv_chat_receive layout, whose root is a LinearLayoutCompat, into a holder of ten
 * child views: two layout groups, an animation view, a nested RecyclerView and six text views.
 * inflate builds the tree and passes its root to bind, which looks each view up by id in a fixed
 * order and builds the holder only when all are found. Any missing id ends the search and raises
 * an exception naming it, so a caller gets either every field set or no holder at all.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.talsania.chat.master.widget.AdjustTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemRvChatReceiveBinding implements ViewBinding {
  /**
   * Unlike the other item holders in this package, the root type is LinearLayoutCompat, so getRoot
   * and the cast in bind expect that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a LinearLayoutCompat, so only layout group methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayoutCompat ivSpeakRoot;

  @NonNull
  public final LottieAnimationView lottieSpeak;

  /**
   * The nested list inside each item. No adapter or layout manager is set on it here, so it shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat subRoot;

  @NonNull
  public final AdjustTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all ten lookups succeed.
   */
  private ItemRvChatReceiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ivSpeakRoot, @NonNull LottieAnimationView lottieSpeak,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat subRoot,
      @NonNull AdjustTextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvSub1,
      @NonNull TextView tvSub2, @NonNull TextView tvSub3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpeakRoot = ivSpeakRoot;
    this.lottieSpeak = lottieSpeak;
    this.recyclerView = recyclerView;
    this.subRoot = subRoot;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the item's own LinearLayoutCompat root even when a
    // parent is given, and that parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_rv_chat_receive, parent, false);
    // With attachToParent true, this calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChatReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tv_sub2 is missing, id ends as R.id.tv_sub2,
      // tv_sub3 and tv_title are never searched, and the message names tv_sub2.
      id = R.id.iv_speak_root;
      LinearLayoutCompat ivSpeakRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakRoot == null) {
        break missingId;
      }

      id = R.id.lottie_speak;
      LottieAnimationView lottieSpeak = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpeak == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view is cast to the declared type, so a view with this id that is not a
      // RecyclerView fails with a ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_root;
      LinearLayoutCompat subRoot = ViewBindings.findChildViewById(rootView, id);
      if (subRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AdjustTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_sub3;
      TextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemRvChatReceiveBinding((LinearLayoutCompat) rootView, ivSpeakRoot, lottieSpeak,
          recyclerView, subRoot, tvContent, tvCopy, tvSub1, tvSub2, tvSub3, tvTitle);
    }
    // Converts the failing int id to its resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

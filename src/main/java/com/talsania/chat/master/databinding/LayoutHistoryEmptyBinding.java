/*
 * Gives typed access to the layout_history_empty layout: a start-chat text view, an icon image and
 * a title text view inside a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the three children in order and either builds the binding or throws an exception
 * naming the first missing id. The root field and getRoot both return the same root view.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class LayoutHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartChat;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView ivTitle;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartChat, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnStartChat = btnStartChat;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks to the throw. For example, with btn_start_chat present and iv_icon
    // missing, the message names iv_icon and iv_title is never looked up.
    missingId: {
      id = R.id.btn_start_chat;
      TextView btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast once for the root field; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutHistoryEmptyBinding((ConstraintLayout) rootView, btnStartChat, ivIcon,
          ivTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

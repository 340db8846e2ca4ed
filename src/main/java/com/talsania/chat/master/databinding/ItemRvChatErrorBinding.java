/*
 * Binds the item_rv_chat_error layout. An inflate overload, or bind called directly, takes a tree
 * whose root is a ConstraintLayout and fills four final text view fields, found by id in the order
 * tv_again, tv_content, tv_new_chat, tv_title. The first missing id stops the lookups and ends in
 * an exception that names it, so an instance always has every field set.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;
import com.talsania.chat.master.widget.AdjustTextView;

public final class ItemRvChatErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final AdjustTextView tvContent;

  @NonNull
  public final TextView tvNewChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all four views are found.
   */
  private ItemRvChatErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgain,
      @NonNull AdjustTextView tvContent, @NonNull TextView tvNewChat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvNewChat = tvNewChat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent, while the
    // call returns the item's own root, which bind then searches.
    View root = inflater.inflate(R.layout.item_rv_chat_error, parent, false);
    if (attachToParent) {
      // Attaches only when asked; with attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChatErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tv_again is present but tv_content is missing, id ends as R.id.tv_content and the
      // message names tv_content; tv_new_chat and tv_title are never looked up.
      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AdjustTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_chat;
      TextView tvNewChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the item root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRvChatErrorBinding((ConstraintLayout) rootView, tvAgain, tvContent, tvNewChat,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

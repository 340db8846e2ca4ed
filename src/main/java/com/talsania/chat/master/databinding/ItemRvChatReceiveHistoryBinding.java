/*
 * Binds item_rv_chat_receive_history, a ConstraintLayout root that holds an AdjustTextView and two
 * TextViews. It follows the same path as the other holders: inflate passes the tree to bind, and
 * bind finds tv_content, tv_copy and tv_title in that order. bind then either builds the holder or
 * throws an exception naming the first missing id.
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

public final class ItemRvChatReceiveHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdjustTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, once all three views exist.
   */
  private ItemRvChatReceiveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdjustTextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChatReceiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChatReceiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item root itself for bind to search; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_rv_chat_receive_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChatReceiveHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tv_copy is missing, id stays R.id.tv_copy, tv_title is skipped, and the exception names
      // tv_copy.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ItemRvChatReceiveHistoryBinding((ConstraintLayout) rootView, tvContent, tvCopy,
          tvTitle);
    }
    // Turns the int id into its resource name, so the message reads as the view's id and not as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

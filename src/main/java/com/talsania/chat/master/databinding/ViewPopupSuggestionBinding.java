/*
 * Gives typed access to the views of R.layout.view_popup_suggestion: a cancel icon, two
 * RecyclerViews (recycler_suggestion and recycler_template) and a title text. The inflate methods
 * create the tree and pass its root to bind. bind resolves the four children by id and hands them
 * to the private constructor, and getRoot returns the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class ViewPopupSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final RecyclerView recyclerTemplate;

  @NonNull
  public final TextView tvTitle;

  private ViewPopupSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull RecyclerView recyclerSuggestion,
      @NonNull RecyclerView recyclerTemplate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerSuggestion = recyclerSuggestion;
    this.recyclerTemplate = recyclerTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater makes no layout params for the root, so its layout_ attributes
    // are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching, and parent only supplies layout params.
    // addView attaches it afterwards, so attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_popup_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupSuggestionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run iv_cancel, recycler_suggestion, recycler_template, tv_title and stop at the
    // first null. If recycler_template is absent, the exception names it and tv_title is not
    // looked up.
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler_suggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.recycler_template;
      RecyclerView recyclerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPopupSuggestionBinding((ConstraintLayout) rootView, ivCancel,
          recyclerSuggestion, recyclerTemplate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.view_popup_rate: a center ConstraintLayout, a cancel
 * icon, a content text and the tv_no and tv_yes texts. The inflate methods create the tree and
 * pass its root to bind. bind collects the five children by id and hands them to the private
 * constructor, and callers reach the whole layout through getRoot.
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

public final class ViewPopupRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ViewPopupRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout center, @NonNull AppCompatImageView ivCancel,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.center = center;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater makes no layout params for the root, so its layout_ attributes
    // are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching, and parent only supplies layout params.
    // addView attaches it afterwards, so attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_popup_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupRateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The five lookups run in the order center, iv_cancel, tv_content, tv_no, tv_yes, and the
    // first null skips past the return. With tv_no absent, the exception names tv_no and tv_yes is
    // never looked up.
    missingId: {
      id = R.id.center;
      ConstraintLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPopupRateBinding((ConstraintLayout) rootView, center, ivCancel, tvContent,
          tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

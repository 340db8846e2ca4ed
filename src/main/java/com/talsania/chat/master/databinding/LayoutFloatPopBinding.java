/*
 * Wraps the views of the layout_float_pop layout (an input field, a send image and three text
 * views inside a ConstraintLayout) so callers reach them through typed fields instead of repeated
 * id lookups. Either inflate overload builds the view tree and hands it to bind, which resolves
 * every required child and constructs the instance. bind can also be called directly on a tree
 * that already exists. Once built, every field is final and points at the same view for the life
 * of the object.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class LayoutFloatPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ConstraintLayout popRoot;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSug;

  private LayoutFloatPopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull AppCompatImageView ivSend, @NonNull ConstraintLayout popRoot,
      @NonNull ConstraintLayout root, @NonNull TextView tvHistory, @NonNull TextView tvSetting,
      @NonNull TextView tvSug) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivSend = ivSend;
    this.popRoot = popRoot;
    this.root = root;
    this.tvHistory = tvHistory;
    this.tvSetting = tvSetting;
    this.tvSug = tvSug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the new root receives matching layout params. Attaching is
    // done by hand below, so root stays the inflated view and not the parent, which the inflater
    // returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.layout_float_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the constructor runs only
    // when all six children were found. If iv_send and tv_sug are both absent, the lookup stops at
    // iv_send and tv_sug is never checked.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.pop_root;
      ConstraintLayout popRoot = ViewBindings.findChildViewById(rootView, id);
      if (popRoot == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sug;
      TextView tvSug = ViewBindings.findChildViewById(rootView, id);
      if (tvSug == null) {
        break missingId;
      }

      return new LayoutFloatPopBinding((ConstraintLayout) rootView, edit, ivSend, popRoot, root,
          tvHistory, tvSetting, tvSug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

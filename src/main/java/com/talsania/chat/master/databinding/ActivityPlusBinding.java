/*
 * Binds activity_plus by finding two included layouts by id and wrapping each in its own binding.
 * Callers reach the inner views of the two sides through front and back. bind runs one nested bind
 * per include and builds this object only if both succeed. If either include is missing, it
 * throws, naming that id.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for activity_plus: a FrameLayout root stacking the two sides of the Plus page, the
 * plans (include front, layout_plus_front) and the second guide page (include back,
 * layout_plus_guide), so that one can flip over the other.
 */
public final class ActivityPlusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPlusGuideBinding back;

  @NonNull
  public final LayoutPlusFrontBinding front;

  private ActivityPlusBinding(@NonNull FrameLayout rootView, @NonNull LayoutPlusGuideBinding back,
      @NonNull LayoutPlusFrontBinding front) {
    this.rootView = rootView;
    this.back = back;
    this.front = front;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the root stays detached.
    View root = inflater.inflate(R.layout.activity_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The include's own root view becomes the root of the nested binding. Any exception from
      // this call propagates at once, before front is even looked up.
      LayoutPlusGuideBinding binding_back = LayoutPlusGuideBinding.bind(back);

      id = R.id.front;
      View front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }
      LayoutPlusFrontBinding binding_front = LayoutPlusFrontBinding.bind(front);

      // The FrameLayout cast comes after both nested bindings are built, so a root of the wrong
      // type fails only at this point.
      return new ActivityPlusBinding((FrameLayout) rootView, binding_back, binding_front);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single text view of the item_rv_plus layout: inflate builds that layout and bind looks
 * tv_content up under the given root, throwing NullPointerException with the id's name if it is
 * missing. Because bind takes any root, the same class serves both a freshly inflated item and a
 * copy of the layout placed by an include elsewhere.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for item_rv_plus: a LinearLayoutCompat root holding one feature text, tv_content.
 * LayoutPlusFrontBinding binds its seven include_text_N includes through this class.
 */
public final class ItemRvPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way in is bind, after tv_content has been found.
   */
  private ItemRvPlusBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false takes the parent's layout params without
    // adding the view; the add, if asked for, follows.
    View root = inflater.inflate(R.layout.item_rv_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // When reached from an include, rootView is that include's root, renamed to the include's
      // id; tv_content is looked up among its children.
      return new ItemRvPlusBinding((LinearLayoutCompat) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the layout_custom_toast layout. inflate creates the view, optionally adds it to
 * a parent, and passes the root to bind, which looks up the toast_text child and wraps both views.
 * The root must be a LinearLayoutCompat and the text view must exist.
 */
package com.talsania.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.common.R;

public final class LayoutCustomToastBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;
   @NonNull
   public final TextView toastText;

   private LayoutCustomToastBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView toastText) {
      this.rootView = rootView;
      this.toastText = toastText;
   }

   @NonNull
   public static LayoutCustomToastBinding bind(@NonNull View rootView) {
      int id = R.id.toast_text;
      TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A missing child raises a NullPointerException whose message names the missing resource.
      if (toastText == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
          return new LayoutCustomToastBinding((LinearLayoutCompat) rootView, toastText);
      }
   }

   @NonNull
   public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches directly. Passing the parent still gives the root its layout
      // params, and attaching is done afterwards with addView.
      View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the layout_plus_front screen, rooted in a LinearLayoutCompat, to typed fields. These cover
 * a toolbar with a title and cancel image, seven rows from one included layout, week and year
 * option blocks, several text actions and two containers. Included rows and option blocks are
 * exposed as nested bindings rather than plain views, so their own children are reached through
 * paths such as week.tvTitle. Either inflate overload builds the tree and hands it to bind. bind
 * walks every required id in declaration order, binds each include as soon as it is found, and
 * constructs the object only after all lookups succeed.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

public final class LayoutPlusFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView button;

  /**
   * Seven separate bindings, one per include_text id, all of the same row type. Each wraps its own
   * included view, so setting text on one row leaves the others untouched.
   */
  @NonNull
  public final ItemRvPlusBinding includeText1;

  @NonNull
  public final ItemRvPlusBinding includeText2;

  @NonNull
  public final ItemRvPlusBinding includeText3;

  @NonNull
  public final ItemRvPlusBinding includeText4;

  @NonNull
  public final ItemRvPlusBinding includeText5;

  @NonNull
  public final ItemRvPlusBinding includeText6;

  @NonNull
  public final ItemRvPlusBinding includeText7;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat saveRoot;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout userRoot;

  /**
   * Built by LayoutPlusButtonBinding.bind on the view with id week, so its check, tvDes and
   * tvTitle fields belong to this block only; year below works the same way.
   */
  @NonNull
  public final LayoutPlusButtonBinding week;

  @NonNull
  public final LayoutPlusButtonBinding year;

  private LayoutPlusFrontBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView button,
      @NonNull ItemRvPlusBinding includeText1, @NonNull ItemRvPlusBinding includeText2,
      @NonNull ItemRvPlusBinding includeText3, @NonNull ItemRvPlusBinding includeText4,
      @NonNull ItemRvPlusBinding includeText5, @NonNull ItemRvPlusBinding includeText6,
      @NonNull ItemRvPlusBinding includeText7, @NonNull AppCompatImageView ivCancel,
      @NonNull TextView line, @NonNull LinearLayoutCompat saveRoot,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvSave,
      @NonNull TextView tvUser, @NonNull ConstraintLayout userRoot,
      @NonNull LayoutPlusButtonBinding week, @NonNull LayoutPlusButtonBinding year) {
    this.rootView = rootView;
    this.button = button;
    this.includeText1 = includeText1;
    this.includeText2 = includeText2;
    this.includeText3 = includeText3;
    this.includeText4 = includeText4;
    this.includeText5 = includeText5;
    this.includeText6 = includeText6;
    this.includeText7 = includeText7;
    this.ivCancel = ivCancel;
    this.line = line;
    this.saveRoot = saveRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvSave = tvSave;
    this.tvUser = tvUser;
    this.userRoot = userRoot;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlusFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the root is added by hand below so bind sees the inflated
    // tree. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_plus_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null result breaks out to the throw, skipping every
    // later check. For example, if include_text_3 and tv_save are both absent, only include_text_3
    // is reached and tv_save is never looked up.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_text_1;
      // Looked up as a plain View because only the include's root is needed here; its inner views
      // are resolved by the nested bind on the next line.
      View includeText1 = ViewBindings.findChildViewById(rootView, id);
      if (includeText1 == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id in this block is checked, so its work
      // happens while the rest of the tree is still unverified.
      ItemRvPlusBinding binding_includeText1 = ItemRvPlusBinding.bind(includeText1);

      id = R.id.include_text_2;
      View includeText2 = ViewBindings.findChildViewById(rootView, id);
      if (includeText2 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText2 = ItemRvPlusBinding.bind(includeText2);

      id = R.id.include_text_3;
      View includeText3 = ViewBindings.findChildViewById(rootView, id);
      if (includeText3 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText3 = ItemRvPlusBinding.bind(includeText3);

      id = R.id.include_text_4;
      View includeText4 = ViewBindings.findChildViewById(rootView, id);
      if (includeText4 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText4 = ItemRvPlusBinding.bind(includeText4);

      id = R.id.include_text_5;
      View includeText5 = ViewBindings.findChildViewById(rootView, id);
      if (includeText5 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText5 = ItemRvPlusBinding.bind(includeText5);

      id = R.id.include_text_6;
      View includeText6 = ViewBindings.findChildViewById(rootView, id);
      if (includeText6 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText6 = ItemRvPlusBinding.bind(includeText6);

      id = R.id.include_text_7;
      View includeText7 = ViewBindings.findChildViewById(rootView, id);
      if (includeText7 == null) {
        break missingId;
      }
      ItemRvPlusBinding binding_includeText7 = ItemRvPlusBinding.bind(includeText7);

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save_root;
      LinearLayoutCompat saveRoot = ViewBindings.findChildViewById(rootView, id);
      if (saveRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user_root;
      ConstraintLayout userRoot = ViewBindings.findChildViewById(rootView, id);
      if (userRoot == null) {
        break missingId;
      }

      id = R.id.week;
      // The week view is found here and then bound as a LayoutPlusButtonBinding, which casts it to
      // ConstraintLayout and requires its check, tv_des and tv_title children. A missing inner
      // child throws from that bind and names the inner id, not week.
      View week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }
      LayoutPlusButtonBinding binding_week = LayoutPlusButtonBinding.bind(week);

      id = R.id.year;
      View year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      // year is bound last, so all seven rows and the week block have already been resolved before
      // it is checked.
      LayoutPlusButtonBinding binding_year = LayoutPlusButtonBinding.bind(year);

      // Every local passed here is non-null, since each null result broke out of the block
      // earlier. The cast requires the root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new LayoutPlusFrontBinding((LinearLayoutCompat) rootView, button, binding_includeText1,
          binding_includeText2, binding_includeText3, binding_includeText4, binding_includeText5,
          binding_includeText6, binding_includeText7, ivCancel, line, saveRoot, toolbar,
          toolbarTitle, tvPrivacy, tvRestore, tvSave, tvUser, userRoot, binding_week,
          binding_year);
    }
    // The message shows the first failed id exactly as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

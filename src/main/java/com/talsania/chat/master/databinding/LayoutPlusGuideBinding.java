/*
 * Gives the back side of the Plus page typed access to its ten views. inflate builds
 * layout_plus_guide and passes its root to bind, which looks up the ten ids in a fixed order and
 * stops at the first one that is absent, reporting only that id by name. Every field is therefore
 * non-null on a returned binding, and views that come after the missing one in that order are
 * never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talsania.chat.master.R;

/**
 * Binding for layout_plus_guide, the back side of the Plus page: a LinearLayoutCompat root with the
 * offer's animation, countdown and prices, the buy button, the privacy and terms links and a close
 * button.
 */
public final class LayoutPlusGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * A LottieAnimationView from the Lottie library; the lookup at its id throws ClassCastException
   * if the layout puts another view class there.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Named tvOntTime as it stands; it is a separate view from tvTime.
   */
  @NonNull
  public final TextView tvOntTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceIntroductory;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUser;

  /**
   * Private and reached only from bind; the argument order matches the lookup order in bind, root
   * first.
   */
  private LayoutPlusGuideBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView button,
      @NonNull AppCompatImageView ivCancel, @NonNull LottieAnimationView lottie,
      @NonNull TextView tvOntTime, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceIntroductory, @NonNull TextView tvPrivacy, @NonNull TextView tvTime,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.button = button;
    this.ivCancel = ivCancel;
    this.lottie = lottie;
    this.tvOntTime = tvOntTime;
    this.tvPrice = tvPrice;
    this.tvPriceIntroductory = tvPriceIntroductory;
    this.tvPrivacy = tvPrivacy;
    this.tvTime = tvTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlusGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plus_guide, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the root added to parent; a null parent
      // with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A failed lookup changes nothing else, so id keeps the value of the lookup that failed,
      // which is the one reported below.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_ont_time;
      TextView tvOntTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOntTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_introductory;
      TextView tvPriceIntroductory = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIntroductory == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, otherwise
      // ClassCastException is thrown.
      return new LayoutPlusGuideBinding((LinearLayoutCompat) rootView, button, ivCancel, lottie,
          tvOntTime, tvPrice, tvPriceIntroductory, tvPrivacy, tvTime, tvUnitPrice, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches binding failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

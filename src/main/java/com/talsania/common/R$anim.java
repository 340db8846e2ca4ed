package com.talsania.common;

/**
 * Holds Android resource identifiers for animations. Each value is a lookup key, not the animation
 * itself.
 */
public final class R$anim {
  /**
   * Load it with AnimationUtils.loadAnimation(context, rotate).
   */
  public static final int rotate = 2130772002;

  /**
   * The private constructor blocks instances, so the class is used only through its static fields.
   */
  private R$anim() {}
}

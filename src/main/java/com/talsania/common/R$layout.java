package com.talsania.common;

/**
 * Holds layout resource identifiers. Pass them to LayoutInflater.inflate to build the view tree.
 */
public final class R$layout {
  /**
   * Inflate it before calling findViewById for any view it is meant to contain.
   */
  public static final int layout_custom_toast = 2131558534;

  private R$layout() {}
}

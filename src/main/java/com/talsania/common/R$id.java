package com.talsania.common;

/**
 * Holds view identifiers for findViewById lookups.
 */
public final class R$id {
  /**
   * findViewById returns null when the inflated view tree has no view with this id, so check the
   * result before use.
   */
  public static final int toast_text = 2131362768;

  private R$id() {}
}

package com.talsania.common;

/**
 * Holds string resource identifiers. Resolve them with Context.getString to get text in the
 * current locale.
 */
public final class R$string {
  /**
   * Setting TextView.setText with this int uses the resource overload, but string concatenation
   * would insert the digits instead of the text.
   */
  public static final int text_email_subject = 2131821240;

  public static final int text_language_default = 2131821253;

  public static final int toast_copy_success = 2131821310;

  private R$string() {}
}

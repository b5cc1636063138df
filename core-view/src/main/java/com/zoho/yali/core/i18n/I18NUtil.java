/*
 * Reads the JVM-wide default locale, so every thread shares it and a setDefault call anywhere
 * changes it for all of them.
 */
package com.zoho.yali.core.i18n;

import java.util.Locale;

/**
 * The utility class of internationalization.
 */
public final class I18NUtil {

  /**
   * Returns the current locale: the JVM's default, which {@link Locale#setDefault(Locale)} sets.
   *
   * @return the current locale.
   */
  public static Locale getLocale() {
    return Locale.getDefault();
  }
}

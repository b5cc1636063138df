/*
 * Checks that a font entry whose url names no existing file makes the loader's static
 * initialization fail, with MissingResourceException as the cause.
 */
package com.zoho.yali.core.export.pdf;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.IOException;
import java.util.MissingResourceException;
import org.junit.jupiter.api.Test;

class MissingFontFileTest {

  @Test
  void fontUrlWithNoFileStopsTheLoader() throws IOException {
    assertInstanceOf(MissingResourceException.class, TestConfig.failure("""
        {"export_pdf_font": {"language_to_font": {"en": ["Gone"]},
          "font": {"Gone": {"url": "/nonexistent/Gone.ttf"}}}}"""));
  }
}

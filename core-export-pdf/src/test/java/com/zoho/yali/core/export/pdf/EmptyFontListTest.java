/*
 * Checks that a language mapped to an empty font list makes the loader's static initialization
 * fail, with MissingConfigurationException as the cause.
 */
package com.zoho.yali.core.export.pdf;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.zoho.yali.config.base.exception.MissingConfigurationException;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class EmptyFontListTest {

  @Test
  void emptyFontListStopsTheLoader() throws IOException {
    assertInstanceOf(MissingConfigurationException.class, TestConfig.failure("""
        {"export_pdf_font": {"language_to_font": {"en": []}}}"""));
  }
}

/*
 * Configures the loader once for the whole class. The tests then check how the current locale
 * picks the primary font, how a registered font's own settings win over the configuration, and
 * which fallback fonts the selector uses.
 */
package com.zoho.yali.core.export.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.Chunk;
import com.lowagie.text.pdf.BaseFont;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PDFFontLoaderTest {

  @BeforeAll
  static void configure() throws IOException {
    // This must run before PDFFontLoader is first used, because the loader reads the file when it
    // initializes. The DejaVu url must exist on the test machine.
    TestConfig.use("""
        {"export_pdf_font": {
          "language_to_font": {"ar": ["DejaVu", "Helvetica"], "en": ["Helvetica"]},
          "font": {
            "DejaVu": {"url": "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", "encoding": "Identity-H", "to_embed": true},
            "Helvetica": {"encoding": "Cp1250"}}}}""");
  }

  @Test
  void primaryFontFollowsTheLocale() {
    // The primary font is the first one listed for the locale's language, and ar lists DejaVu
    // before Helvetica.
    Locale.setDefault(Locale.forLanguageTag("ar"));
    BaseFont dejaVu = PDFFontLoader.getPrimaryFont();
    assertEquals("DejaVuSans", dejaVu.getPostscriptFontName());
    assertEquals("Identity-H", dejaVu.getEncoding());
    assertTrue(dejaVu.isEmbedded());
    Locale.setDefault(Locale.ENGLISH);
    assertEquals("Helvetica", PDFFontLoader.getPrimaryFont().getPostscriptFontName());
    Locale.setDefault(Locale.FRENCH);
    // French has no language_to_font entry, so there is no primary font.
    assertNull(PDFFontLoader.getPrimaryFont());
  }

  @Test
  void registeredFontKeepsItsOwnSettings() {
    Locale.setDefault(Locale.forLanguageTag("ar"));
    BaseFont helvetica = PDFFontLoader.getFontByName("Helvetica");
    assertEquals("Helvetica", helvetica.getPostscriptFontName());
    // The test expects Cp1252 rather than the configured Cp1250, because the registered Helvetica
    // keeps its own encoding.
    assertEquals("Cp1252", helvetica.getEncoding());
  }

  @Test
  void fontSelectorFallsBackToSymbolAndZapfDingbats() {
    // Three characters, one per font: the Latin a stays in Helvetica, the Greek alpha needs Symbol
    // and the airplane needs ZapfDingbats.
    List<String> fonts = PDFFontLoader.getFontSelector().process("aα✈").getChunks().stream()
        .map(chunk -> ((Chunk) chunk).getFont().getFamilyname()).toList();
    assertEquals(List.of("Helvetica", "Symbol", "ZapfDingbats"), fonts);
  }
}

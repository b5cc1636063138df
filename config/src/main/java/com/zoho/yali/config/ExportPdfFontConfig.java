/*
 * Reads the PDF export font section of the configuration tree on each call, with no caching. It
 * builds one map from each language code to its ordered font list, and one lookup for each font
 * name. Every lookup goes through path(), so a missing key gives an empty result instead of an
 * exception.
 */
package com.zoho.yali.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.zoho.yali.config.export_pdf_font.FontConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts of the PDF export: which fonts each language uses, and how each font is loaded.
 */
public class ExportPdfFontConfig {

  private final JsonNode node;

  /**
   * @param node the {@code export_pdf_font} node of the configuration.
   */
  public ExportPdfFontConfig(JsonNode node) {
    this.node = node;
  }

  /**
   * Returns each language code, under {@code language_to_font}, with its font names in configured order.
   *
   * @return a map of language code to font names, in the order of the configuration.
   */
  public Map<String, List<String>> languageToFont() {
    Map<String, List<String>> languageToFont = new LinkedHashMap<>();
    // When the section is missing, properties() yields nothing, so the map is empty.
    for (Map.Entry<String, JsonNode> language : node.path("language_to_font").properties()) {
      List<String> fonts = new ArrayList<>();
      // Iterating a value that is not an array visits nothing, so a language given as a single
      // string gets an empty list.
      language.getValue().forEach(font -> fonts.add(font.asText()));
      languageToFont.put(language.getKey(), fonts);
    }
    return languageToFont;
  }

  /**
   * Returns the configuration of a font, under {@code font}.
   *
   * @param fontName the font name, as listed for a language.
   * @return the font's configuration; never null, {@link FontConfig#isNull()} when the font has no entry.
   */
  public FontConfig font(String fontName) {
    return new FontConfig(node.path("font").path(fontName));
  }
}

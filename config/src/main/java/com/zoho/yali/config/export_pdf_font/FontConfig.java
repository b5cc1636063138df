/*
 * Answers questions about one font's entry by reading keys of its JSON node on demand. When a key
 * is absent it returns a default instead of throwing.
 */
package com.zoho.yali.config.export_pdf_font;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * How one font of the PDF export is loaded.
 */
public class FontConfig {

  private final JsonNode node;

  /**
   * @param node the font's entry; a missing node when the font has none.
   */
  public FontConfig(JsonNode node) {
    this.node = node;
  }

  /**
   * @return true when the font has no entry in the configuration.
   */
  public boolean isNull() {
    // An entry that is an explicit JSON null also counts as absent.
    return node.isMissingNode() || node.isNull();
  }

  /**
   * @return the font's {@code encoding}, such as {@code Identity-H}; empty, the PDF default, when not given.
   */
  public String encoding() {
    return node.path("encoding").asText();
  }

  /**
   * @return the font's {@code to_embed}: whether the font is embedded in the PDF; false when not given.
   */
  public boolean toEmbed() {
    return node.path("to_embed").asBoolean();
  }

  /**
   * @return the font's {@code url}, the path of its font file; null when not given.
   */
  public String url() {
    // textValue() is non-null only for a JSON string, so a numeric url also returns null.
    return node.path("url").textValue();
  }
}

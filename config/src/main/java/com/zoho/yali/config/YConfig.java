/*
 * Wraps the parsed configuration tree and hands out typed views of its sections. Each view is
 * built anew on every call, over the same shared nodes.
 */
package com.zoho.yali.config;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The root of the application's configuration, as read from its JSON file.
 */
public class YConfig {

  private final JsonNode root;

  /**
   * @param root the root node of the configuration file.
   */
  public YConfig(JsonNode root) {
    this.root = root;
  }

  /**
   * Returns the PDF export font configuration, held under {@code export_pdf_font}.
   *
   * @return the PDF export font configuration.
   */
  public ExportPdfFontConfig exportPdfFont() {
    return new ExportPdfFontConfig(root.path("export_pdf_font"));
  }
}

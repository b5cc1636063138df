package com.zoho.yali.core.export.pdf;

import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.FontSelector;
import com.zoho.yali.config.ExportPdfFontConfig;
import com.zoho.yali.config.base.exception.MissingConfigurationException;
import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.config.export_pdf_font.FontConfig;
import com.zoho.yali.core.i18n.I18NUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A util class which is used to load and maintain all the report building & exporting font related functionalities.
 */
public final class PDFFontLoader {

  private static final Logger OUT = Logger.getLogger(PDFFontLoader.class.getName());

  /**
   * Returns the base font of the primary font if matches the language config (i18n). Else, it returns null.
   * </p>
   * The primary font is the first font configured for the current language.
   *
   * @return the base font instance of the primary font configured for current language. Else, null.
   */
  public static BaseFont getPrimaryFont() {
    // Null when the current language has no configured fonts.
    if (LANGUAGE_TO_FONT_MAP.containsKey(I18NUtil.getLocale().getLanguage())) {
      // The loop returns on its first entry; the LinkedHashMap keeps configured order, so that
      // entry is the first font listed for the language.
      for (Map.Entry<String, Font> entry : LANGUAGE_TO_FONT_MAP.get(I18NUtil.getLocale().getLanguage()).entrySet()) {
        return entry.getValue().getBaseFont();
      }
    }
    return null;
  }

  /**
   * Returns the corresponding base font if matches the language config (i18n).
   *
   * @param fontName the font family name to be fetched.
   * @return the base font instance of the font family name configured for current language.
   */
  public static BaseFont getFontByName(String fontName) {
    // Throws NullPointerException when the current language is not configured or the font name is
    // not listed for it.
    return LANGUAGE_TO_FONT_MAP.get(I18NUtil.getLocale().getLanguage()).get(fontName).getBaseFont();
  }

  /**
   * Provides a FontSelector instance with a Helvetica font as the base font, along with Symbol and ZapfDingbats fallback fonts.
   */
  public static FontSelector getFontSelector() {
    return getFontSelector(new Font(Font.HELVETICA));
  }

  /**
   * Provides a FontSelector instance which encapsulates the given font, followed by Symbol and ZapfDingbats fonts
   * having the same size, style and color.
   *
   * @param baseFont the base font along with its specifications like font-size, style, color etc.
   * @return {@link FontSelector} instance
   */
  public static FontSelector getFontSelector(Font baseFont) {
    // Fonts are tried in the order added, so Symbol and ZapfDingbats only cover characters the
    // base font cannot render.
    FontSelector fs = new FontSelector();
    fs.addFont(baseFont);
    fs.addFont(new Font(Font.SYMBOL, baseFont.getSize(), baseFont.getStyle(), baseFont.getColor()));
    fs.addFont(new Font(Font.ZAPFDINGBATS, baseFont.getSize(), baseFont.getStyle(), baseFont.getColor()));
    return fs;
  }

  /**
   * This map will contain language (language code) as the key, and a map of fonts as its value.
   */
  private static final Map<String, Map<String, Font>> LANGUAGE_TO_FONT_MAP = new HashMap<>();

  /**
   * Get the PDF export font configuration, load all the fonts and store them to a map for further usage.
   */
  static {
    // Load the font configuration
    ExportPdfFontConfig pdfExportFontConfig = YConfigFactory.getConfig().exportPdfFont();

    // This block runs after the map field's initializer because it appears later in the class;
    // placing it above the field would leave the map null here.
    Map<String, List<String>> languageToFontsMap = pdfExportFontConfig.languageToFont();

    for (String language : languageToFontsMap.keySet()) {
      // Insertion order must match the configured list, since getPrimaryFont takes the first
      // entry.
      Map<String, Font> fontMap = new LinkedHashMap<>();
      List<String> langFontsList = languageToFontsMap.get(language);

      // Any exception thrown in this block fails class initialization, making every later use of
      // this class fail.
      if (langFontsList.isEmpty()) {
        throw new MissingConfigurationException("No font is specified for the language " + language + " in configuration");
      }

      for (String fontName : langFontsList) {
        // Registered family names are held in lowercase, hence the lowercased lookup.
        if (FontFactory.getRegisteredFamilies().contains(fontName.toLowerCase())) {
          fontMap.put(fontName, FontFactory.getFont(fontName));
          // An already registered font keeps its existing settings; any config for it is only
          // warned about.
          if (!pdfExportFontConfig.font(fontName).isNull()) {
            OUT.log(Level.WARNING, "Font [{0}] is already registered. This can occur due to a duplicate configuration or because the font is part of OpenPdf's default fonts and cannot be customized. So, considering the existing config.", fontName);
          }
        }
        else {
          FontConfig fontConfig = pdfExportFontConfig.font(fontName);
          if (!fontConfig.isNull()) {
            // Without a url, the font name is fetched from FontFactory as is, with the configured
            // encoding and embedding.
            if (fontConfig.url() != null) {
              String url = fontConfig.url();
              // The url is checked as a local file path before being registered under the font
              // name as alias.
              if (!Files.exists(Paths.get(url))) {
                throw new MissingResourceException("The font file was not found in the provided url: " + url, fontName, url);
              }
              else {
                // Registers the font file under the given font name as alias.
                FontFactory.register(url, fontName);
              }
            }
            // Fetch the font with the configured encoding and embedding option
            fontMap.put(fontName, FontFactory.getFont(fontName, fontConfig.encoding(), fontConfig.toEmbed()));
          } else {
            // Every font not already registered must have its own configuration entry.
            throw new MissingConfigurationException("Font Configuration not found for the provided fontName: " + fontName);
          }
        }
      }
      LANGUAGE_TO_FONT_MAP.put(language, fontMap);
    }
  }
}

package com.zoho.yali.core.export.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.zoho.yali.core.view.Theme;
import com.zoho.yali.core.view.ViewContext;

/**
 * This interface represents theme specific operations to be performed while exporting the Yali view into a PDF document.
 *
 * @see Theme
 */
public interface PDFTheme extends Theme {

  /**
   * Get the required baseFont instance to be used for the view.
   *
   * @param viewContext the view context for which the font is required.
   * @return {@link BaseFont} instance
   */
  BaseFont getBaseFont(ViewContext viewContext);

  /**
   * Sets the metadata to be used in the PDF document.
   *
   * @param document PDF document to add the meta, author, subject, title, etc. info to.
   */
  void setMeta(Document document);

  /**
   * Sets the header to be used in the PDF document.
   *
   * @param viewContext  the view facing context through which the header contents would be got.
   * @param pdfDocument PDF document to add the header contents to.
   */
  void setHeader(ViewContext viewContext, Document pdfDocument);

  /**
   * Sets the footer to be used in the PDF document.
   *
   * @param viewContext  the view facing context through which the footer contents would be got.
   * @param pdfDocument PDF document to add the footer contents to.
   */
  void setFooter(ViewContext viewContext, Document pdfDocument);

  /**
   * Returns the page orientation of the PDF document.
   * <p>
   * Valid values are defined in the {@link PageOrientation} enum.
   * <ul>
   * <li>{@code LANDSCAPE} - landscape (horizontal) orientation
   * <li>{@code PORTRAIT} - portrait (vertical) orientation
   * </ul>
   * </p>
   * @see PageOrientation
   *
   * @return the values defined in the {@link PageOrientation} enum.
   */
  PageOrientation getPDFOrientation();

  /**
   * Returns the page size of the PDF document.
   *
   * @return the page size of the PDF document.
   */
  Rectangle getPageSize();
}

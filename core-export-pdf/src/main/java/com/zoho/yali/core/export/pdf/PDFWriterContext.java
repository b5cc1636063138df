package com.zoho.yali.core.export.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.model.VMWriterContext;

/**
 * A writer based context to be used in PDF document exporting.
 *
 * @see VMWriterContext
 */
public class PDFWriterContext extends VMWriterContext {

  /**
   * All three fields start as null and are filled only through the setters.
   */
  private Document pdfDocument;

  private PdfWriter pdfWriter;

  private PDFTheme theme;

  /**
   * Instantiate a writer based context to be used in PDF document exporting.
   *
   * @param parameters a parameter context through which all request/URL and other required parameters can be reached.
   */
  public PDFWriterContext(Parameters parameters) {
    // Nothing PDF-specific is set here; callers must set document, writer and theme.
    super(parameters);
  }

  public Document getPdfDocument() {
    return pdfDocument;
  }

  public PdfWriter getPdfWriter() {
    return pdfWriter;
  }

  public PDFTheme getTheme() {
    return theme;
  }

  public void setPdfDocument(Document pdfDocument) {
    this.pdfDocument = pdfDocument;
  }

  public void setPdfWriter(PdfWriter pdfWriter) {
    this.pdfWriter = pdfWriter;
  }

  public void setTheme(PDFTheme theme) {
    this.theme = theme;
  }
}

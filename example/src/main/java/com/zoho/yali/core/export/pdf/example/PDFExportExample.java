/*
 * Runs one export from start to end. It sets the default locale from the language argument, and
 * wires a theme, document and writer into a PDFWriterContext. It then optionally encrypts and
 * applies metadata, header and footer, all before document.open(), and writes the text in a
 * one-cell table.
 */
package com.zoho.yali.core.export.pdf.example;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.zoho.yali.core.export.pdf.PDFFontLoader;
import com.zoho.yali.core.export.pdf.PDFTheme;
import com.zoho.yali.core.export.pdf.PDFUtil;
import com.zoho.yali.core.export.pdf.PDFWriterContext;
import com.zoho.yali.core.export.pdf.PageOrientation;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.ViewContext;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Exports a text to a PDF file through the PDF export module, doing its caller's part.
 * <p>
 * Arguments: the output file, a language code, the text, and an optional password.
 * </p>
 */
public final class PDFExportExample {

  /**
   * Runs the export.
   *
   * @param args the output file, the language code, the text and, optionally, the password.
   */
  public static void main(String[] args) throws Exception {
    File file = new File(args[0]);
    // The locale must be set first, because the primary font, and so the theme's base font,
    // follows it.
    Locale.setDefault(Locale.forLanguageTag(args[1]));
    ViewContext view = new ViewContext("Example");

    PDFWriterContext context = new PDFWriterContext(new Parameters(Map.of()));
    PDFTheme theme = new ExampleTheme();
    Rectangle pageSize = theme.getPageSize();
    // The page is rotated only for a landscape theme. This theme is portrait, so A4 is used as it
    // is.
    Document document = new Document(theme.getPDFOrientation() == PageOrientation.LANDSCAPE ? pageSize.rotate() : pageSize);
    context.setTheme(theme);
    context.setPdfDocument(document);
    context.setPdfWriter(PdfWriter.getInstance(document, new FileOutputStream(file)));
    if (args.length > 3) {
      // Encryption must come before document.open(), because after it the call throws
      // DocumentException. The password is encoded as UTF-8 bytes.
      PDFUtil.encryptExportData(context.getPdfWriter(), args[3].getBytes(StandardCharsets.UTF_8), view);
    }
    theme.setMeta(document);
    theme.setHeader(view, document);
    theme.setFooter(view, document);
    document.open();

    // OpenPDF lays text out right to left only in tables and columns.
    PdfPCell cell = new PdfPCell(PDFFontLoader.getFontSelector(new Font(theme.getBaseFont(view), 14)).process(args[2]));
    cell.setBorder(Rectangle.NO_BORDER);
    PdfPTable table = new PdfPTable(1);
    // The direction comes from the raw argument, not from the locale. Only bare codes count, so ar
    // gives RTL and ar-EG gives LTR.
    table.setRunDirection(PDFUtil.isThisLanguageRTL(args[1]) ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
    table.addCell(cell);
    document.add(table);
    document.close();
    System.out.println("Wrote " + file.getAbsolutePath());
  }

  /**
   * An A4 portrait theme, with the view's name in the header and in the numbered footer.
   */
  private static final class ExampleTheme implements PDFTheme {

    @Override
    public BaseFont getBaseFont(ViewContext viewContext) {
      BaseFont primaryFont = PDFFontLoader.getPrimaryFont();
      // There is no primary font when the locale's language has no font list, French for example.
      // Built-in Helvetica is used then.
      return primaryFont != null ? primaryFont : new Font(Font.HELVETICA).getCalculatedBaseFont(false);
    }

    @Override
    public void setMeta(Document document) {
      document.addTitle("Example export");
      document.addCreator(PDFExportExample.class.getSimpleName());
    }

    @Override
    public void setHeader(ViewContext viewContext, Document pdfDocument) {
      pdfDocument.setHeader(new HeaderFooter(new Phrase(viewContext.viewName()), false));
    }

    @Override
    public void setFooter(ViewContext viewContext, Document pdfDocument) {
      // The footer is numbered, so the page number follows the phrase: page 2 of the view Example
      // reads Example, page 2.
      pdfDocument.setFooter(new HeaderFooter(new Phrase(viewContext.viewName() + ", page "), true));
    }

    @Override
    public PageOrientation getPDFOrientation() {
      return PageOrientation.PORTRAIT;
    }

    @Override
    public Rectangle getPageSize() {
      return PageSize.A4;
    }
  }
}

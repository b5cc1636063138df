/*
 * Checks the right-to-left test on language codes. It also checks that encryption yields an
 * AES-128 PDF that needs a password and allows copying, and that failures reach the caller.
 */
package com.zoho.yali.core.export.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.zoho.yali.core.view.ViewContext;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class PDFUtilTest {

  private static final byte[] PASSWORD = {'p', 'w'};

  private static final ViewContext VIEW = new ViewContext("Sales");

  @Test
  void onlyBareRtlLanguageCodesAreRtl() {
    assertTrue(PDFUtil.isThisLanguageRTL("ar"));
    assertFalse(PDFUtil.isThisLanguageRTL("en"));
    // A region suffix is not stripped, so ar-SA does not count as right to left.
    assertFalse(PDFUtil.isThisLanguageRTL("ar-SA"));
    // A null code returns false instead of throwing.
    assertFalse(PDFUtil.isThisLanguageRTL(null));
  }

  @Test
  void encryptedPdfOpensOnlyWithItsPassword() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Document document = new Document();
    PDFUtil.encryptExportData(PdfWriter.getInstance(document, out), PASSWORD, VIEW);
    document.open();
    document.add(new Paragraph("total"));
    document.close();

    // The password is a user password, so reading the file without it fails.
    assertThrows(BadPasswordException.class, () -> new PdfReader(out.toByteArray()));
    PdfReader reader = new PdfReader(out.toByteArray(), PASSWORD);
    assertEquals(PdfWriter.ENCRYPTION_AES_128, reader.getCryptoMode());
    // Of the permission bits kept by the mask, only ALLOW_COPY is granted.
    assertEquals(PdfWriter.ALLOW_COPY, reader.getPermissions() & 0xF3C);
    assertNotNull(reader.getMetadata());
  }

  @Test
  void failuresReachTheCaller() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Document document = new Document();
    PdfWriter writer = PdfWriter.getInstance(document, out);
    // A null password throws before the document is even opened.
    assertThrows(NullPointerException.class, () -> PDFUtil.encryptExportData(writer, null, VIEW));
    document.open();
    List<LogRecord> logged = new ArrayList<>();
    Logger logger = Logger.getLogger(PDFUtil.class.getName());
    // The filter records each log record, and add returns true, so the records are still
    // published. The filter stays on the shared logger after the test ends.
    logger.setFilter(logged::add);
    // Once the document is open, encryption can no longer be set. The DocumentException reaches
    // the caller after a log record that ends with the view name.
    assertThrows(DocumentException.class, () -> PDFUtil.encryptExportData(writer, PASSWORD, VIEW));
    assertTrue(logged.get(0).getMessage().endsWith(": Sales"));
  }
}

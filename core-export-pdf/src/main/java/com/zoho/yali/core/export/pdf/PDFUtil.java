package com.zoho.yali.core.export.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;
import com.zoho.yali.core.view.ViewContext;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * The utility class, specific to PDF exporting purpose.
 */
public class PDFUtil {

  private static final Logger OUT = Logger.getLogger(PDFUtil.class.getName());

  /**
   * The RTL language codes considered are,
   * <ul>
   *   <li>ar  - Arabic
   *   <li>dv  - Divehi, Dhivehi, Maldivian
   *   <li>he  - Hebrew (modern)
   *   <li>iw  - Hebrew (modern)
   *   <li>fa  - Persian
   *   <li>nqo - N'Ko
   *   <li>ps  - Pashto, Pushto
   *   <li>sd  - Sindhi
   *   <li>ug  - Uyghur
   *   <li>ur  - Urdu
   *   <li>yi  - Yiddish
   * </ul>
   */
  private static final Pattern RTL_LANGUAGES = Pattern.compile("ar|dv|he|iw|fa|nqo|ps|sd|ug|ur|yi");

  /**
   * The whole string must match, so only bare lowercase codes such as "ar" count; "ar-SA", "AR"
   * and null give false.
   */
  public static boolean isThisLanguageRTL(String languageName) {
    return languageName != null && RTL_LANGUAGES.matcher(languageName).matches();
  }

  /**
   * Encrypts whatever content set into the PdfWriter instance, with the password set by the user, using AES 128 bit encryption.
   * <p>
   * Only copying is permitted on the encrypted document.
   * </p>
   *
   * @param writer the PdfWriter instance, on which the encryption and its related meta info is supposed to be set in.
   * @param exportPassword the similar password to be used to encrypt the export data. It's not supposed to be null.
   * @param viewContext   the view based context whose view name is used when logging failures.
   * @throws DocumentException if the writer rejects the encryption, for example once the document is open.
   */
  public static void encryptExportData(PdfWriter writer, byte[] exportPassword, ViewContext viewContext) {
    // Defaults to AES 128 bit encryption.
    encryptExportData(writer, exportPassword, viewContext, PdfWriter.ENCRYPTION_AES_128);
  }

  /**
   * Encrypts whatever content set into the PdfWriter instance, with the password set by the user.
   * <p>
   * Only copying is permitted on the encrypted document.
   * </p>
   *
   * @param writer               the PdfWriter instance, on which the encryption and its related meta info is supposed to be set in.
   * @param exportPassword       the similar password to be used to encrypt the export data. It's not supposed to be null.
   * @param viewContext          the view based context whose view name is used when logging failures.
   * @param encryptionAlgorithm  the encryption algorithm to be used to encrypt the export data.
   * @throws DocumentException   if the writer rejects the encryption, for example once the document is open.
   */
  public static void encryptExportData(PdfWriter writer, byte[] exportPassword, ViewContext viewContext, int encryptionAlgorithm) {
    // Checked before the writer is touched, so a null password leaves the writer unchanged.
    Objects.requireNonNull(exportPassword, "Export password cannot be \"null\" as the requested export is supposed to be password protected");
    try {
      // No owner password is passed, and copying is the only permission granted.
      writer.setEncryption(exportPassword, null, PdfWriter.ALLOW_COPY, encryptionAlgorithm);
    } catch (DocumentException e) {
      // A failure is logged and rethrown, so no password-protected export is written unencrypted.
      OUT.log(Level.SEVERE, "Exception occurred while encrypting the pdf using a password for the view : "+viewContext.viewName(), e);
      throw e;
    }
    // XMP metadata is created only after encryption was set successfully.
    writer.createXmpMetadata();
  }
}

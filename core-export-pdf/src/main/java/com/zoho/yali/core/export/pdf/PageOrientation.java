/*
 * Names the two page orientations a PDFTheme reports through getPDFOrientation.
 */
package com.zoho.yali.core.export.pdf;

public enum PageOrientation {
  LANDSCAPE,
  PORTRAIT;
}

/**
 * Declares the PDF export module's OpenPDF, config, view and logging dependencies and its one
 * exported package.
 */
module com.zoho.yali.core.export.pdf {
    requires java.desktop;
    requires com.github.librepdf.openpdf;

    requires com.zoho.yali.config;
    requires com.zoho.yali.config.base;
    requires com.zoho.yali.config.base.factory;
    requires com.zoho.yali.core.export;
    requires com.zoho.yali.core.view;
    // Static, so Lombok is required at compile time only.
    requires static lombok;
    requires java.logging;
    requires java.sql;

    exports com.zoho.yali.core.export.pdf;
}

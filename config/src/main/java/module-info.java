/**
 * Exports both config packages, and requires Jackson transitively because their public methods
 * take JsonNode.
 */
module com.zoho.yali.config {
    requires transitive com.fasterxml.jackson.databind;

    exports com.zoho.yali.config;
    exports com.zoho.yali.config.export_pdf_font;
}

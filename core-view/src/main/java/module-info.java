/**
 * Exports all four packages of the view module to every reader.
 */
module com.zoho.yali.core.view {
    exports com.zoho.yali.core.i18n;
    exports com.zoho.yali.core.state;
    exports com.zoho.yali.core.view;
    exports com.zoho.yali.core.view.model;
}

/**
 * Exports only the exception package and declares no dependencies of its own.
 */
module com.zoho.yali.config.base {
    exports com.zoho.yali.config.base.exception;
}

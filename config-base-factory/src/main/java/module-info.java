/**
 * Exports the factory, and through requires transitive gives its readers the YConfig types too.
 */
module com.zoho.yali.config.base.factory {
    requires transitive com.zoho.yali.config;

    exports com.zoho.yali.config.base.factory;
}

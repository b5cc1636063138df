/**
 * The export module that export formats, such as the PDF export, build on.
 */
module com.zoho.yali.core.export {
}

package com.zoho.yali.core.view;

/**
 * The context of the view being exported.
 *
 * @param viewName the name of the view.
 */
public record ViewContext(String viewName) {
}

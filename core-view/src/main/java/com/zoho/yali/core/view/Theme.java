package com.zoho.yali.core.view;

/**
 * The look of a view, which each export format extends with its own operations.
 */
public interface Theme {
}

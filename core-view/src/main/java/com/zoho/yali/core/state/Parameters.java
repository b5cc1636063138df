package com.zoho.yali.core.state;

import java.util.Map;

/**
 * The request/URL and other parameters of a view's request.
 *
 * @param values each parameter's value by its name.
 */
public record Parameters(Map<String, String> values) {
}

/*
 * Holds the Parameters given at construction and returns that same instance. Neither this class
 * nor the record copies the map, so callers share it.
 */
package com.zoho.yali.core.view.model;

import com.zoho.yali.core.state.Parameters;

/**
 * A context of writing a view model out, through which the request's parameters are reached.
 */
public class VMWriterContext {

  private final Parameters parameters;

  /**
   * @param parameters a parameter context through which all request/URL and other required parameters can be reached.
   */
  public VMWriterContext(Parameters parameters) {
    this.parameters = parameters;
  }

  /**
   * @return the request's parameters.
   */
  public Parameters getParameters() {
    return parameters;
  }
}

/*
 * An unchecked exception that carries only a message, so a configuration lookup can report a
 * missing setting without its callers having to declare it.
 */
package com.zoho.yali.config.base.exception;

/**
 * Thrown when a setting that the application needs is absent from its configuration.
 */
public class MissingConfigurationException extends RuntimeException {

  /**
   * @param message what is missing from the configuration.
   */
  public MissingConfigurationException(String message) {
    super(message);
  }
}

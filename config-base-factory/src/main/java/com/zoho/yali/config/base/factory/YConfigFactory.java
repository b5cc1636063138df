/*
 * Loads the configuration afresh on every call. It takes the file path from a system property,
 * parses the whole file into a JSON tree and wraps that tree, so a changed property takes effect
 * on the next call.
 */
package com.zoho.yali.config.base.factory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zoho.yali.config.YConfig;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Gives the application's configuration.
 */
public final class YConfigFactory {

  /**
   * Reads the configuration file that the system property {@code yali.config} names,
   * {@code yali.json} in the working directory when it is not set.
   *
   * @return the root of the configuration.
   * @throws UncheckedIOException when the file can't be read or parsed.
   */
  public static YConfig getConfig() {
    File file = new File(System.getProperty("yali.config", "yali.json"));
    try {
      return new YConfig(new ObjectMapper().readTree(file));
    } catch (IOException e) {
      throw new UncheckedIOException("Could not read the configuration file " + file, e);
    }
  }
}

/*
 * Writes the test JSON to a temporary file and points the yali.config property at it, so the next
 * configuration read sees that JSON.
 */
package com.zoho.yali.core.export.pdf;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Points the configuration at a JSON file written for the test.
 */
final class TestConfig {

  static void use(String json) throws IOException {
    Path file = Files.createTempFile("yali", ".json");
    Files.writeString(file, json);
    System.setProperty("yali.config", file.toString());
  }

  /**
   * Loads PDFFontLoader with the given configuration and returns what stopped it.
   */
  static Throwable failure(String json) throws IOException {
    use(json);
    // A failed static initializer is not retried in the same class loader, and later calls get
    // NoClassDefFoundError instead. So only the first call in a class loader yields the cause.
    return assertThrows(ExceptionInInitializerError.class, PDFFontLoader::getFontSelector).getCause();
  }
}

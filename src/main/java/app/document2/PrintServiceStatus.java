package app.document2;

/**
 * PRINT_SERVICE_MISSING is the only constant this enum defines.
 */
public enum PrintServiceStatus {
  PRINT_SERVICE_MISSING;

  private PrintServiceStatus() {
  }
}

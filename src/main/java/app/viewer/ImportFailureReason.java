/*
 * Six ways an import can fail; declaration order fixes each ordinal.
 */
package app.viewer;

public enum ImportFailureReason {
    NotWorkbook,
    OlderExcelVersion,
    Unsupported,
    Encrypted,
    TooLarge,
    Invalid
}

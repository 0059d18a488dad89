/*
 * Lists six named constants for workbook read failures, carrying no data.
 */
package app.viewer4;

public enum WorkbookReadError {
    NotWorkbook,
    OlderExcelVersion,
    Unsupported,
    Encrypted,
    TooLarge,
    Invalid
}

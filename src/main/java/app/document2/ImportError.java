/*
 * Reasons an import can fail, from cancellation and source problems to capacity and I/O failures.
 */
package app.document2;

public enum ImportError {
    CANCELLED,
    SOURCE_UNAVAILABLE,
    SOURCE_CHANGED,
    SOURCE_TOO_LARGE,
    CAPACITY_EXCEEDED,
    IO_FAILURE
}

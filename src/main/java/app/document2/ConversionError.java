/*
 * Enumerates the reasons a conversion can stop: cancellation, source problems, exceeded limits, or
 * renderer or I/O failure.
 */
package app.document2;

public enum ConversionError {
    CANCELLED,
    SOURCE_UNAVAILABLE,
    SOURCE_CHANGED,
    SOURCE_TOO_LARGE,
    SPOOL_CAPACITY_EXCEEDED,
    PAGE_LIMIT_EXCEEDED,
    ENCODED_IMAGE_LIMIT_EXCEEDED,
    OUTPUT_LIMIT_EXCEEDED,
    RENDERER_FAILURE,
    IO_FAILURE
}

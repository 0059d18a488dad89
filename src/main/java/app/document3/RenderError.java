/*
 * Reasons a render can fail: cancellation, source problems, exceeded limits, renderer failure or
 * I/O failure.
 */
package app.document3;

public enum RenderError {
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

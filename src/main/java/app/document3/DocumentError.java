/*
 * Six failure outcomes for opening or rendering a document, from empty input through timeouts to
 * running out of memory.
 */
package app.document3;

public enum DocumentError {
    EMPTY_DOCUMENT,
    CORRUPT_DOCUMENT,
    OPEN_FAILED,
    RENDER_FAILED,
    TIMED_OUT,
    OUT_OF_MEMORY
}

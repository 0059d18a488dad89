/*
 * Lists the reasons a document can fail to load or render.
 */
package app.document2;

public enum DocumentFailureReason {
    EMPTY_DOCUMENT,
    CORRUPT_DOCUMENT,
    OPEN_FAILED,
    RENDER_FAILED,
    TIMED_OUT,
    OUT_OF_MEMORY
}

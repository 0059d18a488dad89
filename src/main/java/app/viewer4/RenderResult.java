/*
 * Outcome of a render attempt: either content was rendered or rendering failed.
 */
package app.viewer4;

public enum RenderResult {
    CONTENT_RENDERED,
    RENDER_FAILED
}

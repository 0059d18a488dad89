/*
 * Two outcomes only, CONTENT_RENDERED or RENDER_FAILED, with no extra data.
 */
package app.viewer;

public enum RenderResult {
    CONTENT_RENDERED,
    RENDER_FAILED
}

/*
 * Three states of a render: waiting, content rendered, or failed.
 */
package app.viewer;

public enum RenderState {
    WAITING,
    CONTENT_RENDERED,
    RENDER_FAILED
}

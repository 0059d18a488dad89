/*
 * Three render states, declared in the order WAITING, CONTENT_RENDERED, RENDER_FAILED.
 */
package app.viewer4;

public enum RenderState {
    WAITING,
    CONTENT_RENDERED,
    RENDER_FAILED
}

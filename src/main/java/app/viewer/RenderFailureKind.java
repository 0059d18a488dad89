/*
 * Four render failure categories, with ordinals Memory 0, Access 1, InvalidPage 2 and Renderer 3.
 */
package app.viewer;

public enum RenderFailureKind {
    Memory,
    Access,
    InvalidPage,
    Renderer;

    RenderFailureKind() {
    }
}

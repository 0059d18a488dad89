/*
 * Lists two display modes, Block and Inline, with no data of their own.
 */
package docx.model;

public enum DisplayMode {
    Block,
    Inline;

    private DisplayMode() {
    }
}

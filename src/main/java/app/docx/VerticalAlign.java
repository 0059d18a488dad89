/*
 * Three vertical alignment values with ordinals 0 Top, 1 Center and 2 Bottom.
 */
package app.docx;

public enum VerticalAlign {
    Top,
    Center,
    Bottom;

    VerticalAlign() {
    }
}

/*
 * Names four text styles: normal, italic, bold, monospace.
 */
package app.document2;

public enum FontStyle {
    NORMAL,
    ITALIC,
    BOLD,
    MONOSPACE
}

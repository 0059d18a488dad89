/*
 * Three horizontal alignment choices: left, center and right.
 */
package document.render;

public enum HorizontalAlignment {
    Left,
    Center,
    Right
}

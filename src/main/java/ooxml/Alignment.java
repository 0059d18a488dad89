/*
 * Horizontal alignment values that ParagraphFormat keeps in its alignment field.
 */
package ooxml;

public enum Alignment {
    Left,
    Center,
    Right,
    Justify
}

/*
 * Vertical alignment of a text run: baseline, superscript or subscript.
 */
package ooxml;

public enum VertAlign {
    Baseline,
    Superscript,
    Subscript
}

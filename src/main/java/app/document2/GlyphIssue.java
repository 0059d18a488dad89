/*
 * Three fixed constants with no fields or behaviour of their own.
 */
package app.document2;

public enum GlyphIssue {
    ControlCharacter,
    ShapingRequired,
    MissingGlyph
}

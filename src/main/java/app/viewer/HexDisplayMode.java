/*
 * Four constants in ordinal order HexPairs, Ascii, Line, Offset. Reordering them changes their
 * ordinals.
 */
package app.viewer;

public enum HexDisplayMode {
    HexPairs,
    Ascii,
    Line,
    Offset
}

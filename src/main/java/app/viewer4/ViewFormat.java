/*
 * Four view formats, declared in the order HexPairs, Ascii, Line, Offset.
 */
package app.viewer4;

public enum ViewFormat {
    HexPairs,
    Ascii,
    Line,
    Offset
}

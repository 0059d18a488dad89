/*
 * Lists four path segment kinds: move, line, cubic and close.
 */
package app.emf;

public enum SegmentType {
    MOVE,
    LINE,
    CUBIC,
    CLOSE;
}

/*
 * Three constants naming why a parse stops; their ordinals run 0 to 2 in declaration order.
 */
package app.viewer4;

public enum ParseErrorKind {
    TooLarge,
    TooComplex,
    SourceChangedOrUnreadable
}

/*
 * Lists three alignment values, with no data or behaviour.
 */
package paint;

public enum Alignment {
    BottomRight,
    BottomLeft,
    Center;
}

/*
 * Two modes, INLINE and DISPLAY, with no fields or behaviour of their own.
 */
package app.document3;

public enum DisplayMode {
    INLINE,
    DISPLAY
}

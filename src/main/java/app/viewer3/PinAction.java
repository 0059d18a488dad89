/*
 * Enumeration of three pin-related action values.
 */
package app.viewer3;

public enum PinAction {
    Pinned,
    Tap,
    Book;

    PinAction() {
    }
}

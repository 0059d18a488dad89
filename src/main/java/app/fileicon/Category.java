/*
 * Declares six fixed categories; their ordinals follow the declaration order.
 */
package app.fileicon;

public enum Category {

    Create,
    Capture,
    Document,
    Picture,
    Motion,
    Archive;

    Category() {

    }
}

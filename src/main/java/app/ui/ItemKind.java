/*
 * Declares two item kinds, THUMB and TRACK; the enum constructor is empty.
 */
package app.ui;

public enum ItemKind {
    THUMB, TRACK;

    ItemKind() {}
}

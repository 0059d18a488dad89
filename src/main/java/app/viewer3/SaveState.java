/*
 * Three save states; ordinals run 0 to 2 in declaration order.
 */
package app.viewer3;

public enum SaveState {
    Unsaved,
    Saving,
    Saved;

    SaveState() {}
}

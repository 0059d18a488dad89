/*
 * Two constants, Busy and UnsavedEdits, with no fields or methods.
 */
package app.viewer4;

public enum EditState {
    Busy,
    UnsavedEdits;

    private EditState() {
    }
}

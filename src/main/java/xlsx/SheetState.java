/*
 * Visibility states of a sheet: visible, hidden, very hidden.
 */
package xlsx;

public enum SheetState {
    Visible,
    Hidden,
    VeryHidden;

    private SheetState() {
    }
}

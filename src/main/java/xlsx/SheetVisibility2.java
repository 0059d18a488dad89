/*
 * Three visibility levels for a sheet: Visible, Hidden and VeryHidden.
 */
package xlsx;

public enum SheetVisibility2 {
    Visible,
    Hidden,
    VeryHidden
}

/*
 * Three visibility levels, in declaration order: Visible, Hidden, VeryHidden.
 */
package biff;

public enum SheetVisibility {
    Visible,
    Hidden,
    VeryHidden
}

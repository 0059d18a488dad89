/*
 * Names two kinds of layout change.
 */
package app.viewer4;

public enum LayoutChange {
    Structural,
    VisiblePagesRecreated
}

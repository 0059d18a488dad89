/*
 * Two constants, Primary and Secondary, with no fields or methods of their own.
 */
package app.viewer4;

public enum PaneSlot {
    Primary,
    Secondary;

    PaneSlot() {}
}

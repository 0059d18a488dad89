/*
 * Enum with two constants, Primary and Secondary, and no fields or methods.
 */
package app.viewer;

public enum PanelRole {
    Primary,
    Secondary
}

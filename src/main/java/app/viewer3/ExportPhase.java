/*
 * Two stages of an export: Preparing and Exporting.
 */
package app.viewer3;

public enum ExportPhase {
    Preparing,
    Exporting
}

/*
 * Two outcomes of a save attempt: saved or declined.
 */
package app.viewer;

public enum SaveResult {
    Saved,
    Declined,
}

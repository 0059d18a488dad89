/*
 * Enumerates three check states: None, Unchecked and Checked.
 */
package app.viewer;

public enum CheckState {
    None,
    Unchecked,
    Checked
}

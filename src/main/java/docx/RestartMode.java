/*
 * Two-way choice between Restart and Continue, with no further state.
 */
package docx;

public enum RestartMode {
    Restart,
    Continue
}

/*
 * Two-valued choice, declared in the order Restart, Continue.
 */
package docx.model;

public enum NumberingMode {
    Restart,
    Continue;

    NumberingMode() {
    }
}

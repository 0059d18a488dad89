/*
 * Checked exception that carries a TooLargeResult so it can be thrown.
 */
package biff;

public final class WorkbookException extends Exception {
    public final TooLargeResult result;
    public WorkbookException(TooLargeResult result) { this.result = result; }
}

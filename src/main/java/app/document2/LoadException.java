/*
 * Checked exception with no message; the int constructor argument is discarded.
 */
package app.document2;

public final class LoadException extends Exception {
    public LoadException() {}
    public LoadException(int x) {}
}

/*
 * Checked exception type that adds no fields or constructors of its own.
 */
package app.document3;

public final class ScanFailure extends Exception {
}

/*
 * Unchecked exception type derived from IllegalStateException that adds no fields or behavior of
 * its own.
 */
package app.document2;

public final class InvalidStateException extends IllegalStateException {
}

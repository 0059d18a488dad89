/*
 * Unchecked exception type that adds no fields or behaviour of its own to IllegalStateException.
 */
package odf;

public final class OdfStateException extends IllegalStateException {
}

/*
 * Unchecked exception type with no message, fields or methods of its own.
 */
package app.document2;

public final class DecodeException2 extends RuntimeException {
}

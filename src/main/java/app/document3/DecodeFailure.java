/*
 * Declares an unchecked exception type with no fields and no behaviour of its own.
 */
package app.document3;

public final class DecodeFailure extends RuntimeException {
}

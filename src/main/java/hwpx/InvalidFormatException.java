/*
 * Unchecked IllegalArgumentException subtype adding no fields or constructors of its own.
 */
package hwpx;

public final class InvalidFormatException extends IllegalArgumentException {
}

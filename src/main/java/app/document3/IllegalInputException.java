/*
 * A distinct IllegalArgumentException subtype that adds no state or constructors.
 */
package app.document3;

public final class IllegalInputException extends IllegalArgumentException {
}

/*
 * An unchecked exception type that adds nothing to IllegalArgumentException.
 */
package app.document2;

public final class BadInputException extends IllegalArgumentException {
}

/*
 * An unchecked exception type with no fields or message of its own.
 */
package app.document2;

public final class ValidationException extends RuntimeException {
}

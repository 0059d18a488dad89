/*
 * AppException subtype with only a default constructor, so it has no message or cause.
 */
package errors;

public final class CancelledException extends AppException {
}

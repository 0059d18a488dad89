/*
 * Unchecked exception that has no message or fields of its own.
 */
package app.document2;

public final class LimitExceededException extends RuntimeException {
}

/*
 * Unchecked IllegalStateException subtype with only the default constructor and no message.
 */
package app.document2;

public final class StateViolationException extends IllegalStateException {
}

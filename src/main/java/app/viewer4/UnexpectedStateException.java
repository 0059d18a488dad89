/*
 * IllegalStateException subtype that adds no fields, messages or constructors of its own.
 */
package app.viewer4;

public final class UnexpectedStateException extends IllegalStateException {
}

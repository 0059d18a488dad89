/*
 * A member-free IllegalArgumentException whose default constructor leaves the message null.
 */
package app.document3;

public final class InvalidArgumentException extends IllegalArgumentException {
}

/*
 * Unchecked exception extending IllegalArgumentException that carries no message of its own.
 */
package app.document2;

public final class InvalidArgumentError extends IllegalArgumentException {
}

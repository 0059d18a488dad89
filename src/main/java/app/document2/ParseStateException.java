/*
 * IllegalStateException subtype with no added state, so callers can catch it on its own.
 */
package app.document2;

public final class ParseStateException extends IllegalStateException {
}

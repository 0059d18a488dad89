/*
 * Unchecked IllegalStateException subtype adding no fields, messages or constructors of its own.
 */
package app.viewer4;

public final class ViewerStateException extends IllegalStateException {
}

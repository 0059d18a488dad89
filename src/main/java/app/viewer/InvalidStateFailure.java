/*
 * An unchecked IllegalStateException subtype with only the implicit no-argument constructor.
 */
package app.viewer;

public final class InvalidStateFailure extends IllegalStateException {}

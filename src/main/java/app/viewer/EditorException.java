/*
 * An unchecked exception type that adds no fields, messages or constructors.
 */
package app.viewer;

public final class EditorException extends RuntimeException {
}

/*
 * Unchecked exception type with no members of its own.
 */
package app.viewer;

public final class ViewerException extends RuntimeException {
}

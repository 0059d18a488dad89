/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package app.viewer;

public final class SheetException extends RuntimeException {
}

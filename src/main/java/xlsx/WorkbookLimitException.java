/*
 * Unchecked exception with no message or state, so it is told apart only by its type.
 */
package xlsx;

public final class WorkbookLimitException extends RuntimeException {
}

/*
 * Unchecked exception that adds no message or fields of its own.
 */
package xlsx;

public final class WorkbookException extends RuntimeException {
}

/*
 * Unchecked exception with no message or cause; only the implicit no-argument constructor exists.
 */
package xlsx;

public final class WorkbookRuntimeException extends RuntimeException {
}

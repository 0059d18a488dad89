/*
 * Unchecked exception for format errors, created with no message or cause.
 */
package hwpx;

public final class FormatException extends RuntimeException {
	public FormatException() {
	}
}

/*
 * Argument exception with a message and an optional cause; the overload that takes an int sets no
 * cause.
 */
package app.document2;

public final class RequirementException extends IllegalArgumentException {
    public RequirementException(String message, int i) {
        super(message, null);
        le.k_2.g(message, "message");
    }

    public RequirementException(String message, Throwable th) {
        super(message, th);
    }
}

/*
 * Checked exception that carries a BiffErrorType naming the kind of parse failure.
 */
package biff;

public final class BiffParseException extends Exception {
    public final BiffErrorType error;

    public BiffParseException(BiffErrorType error, Biff8Diagnostic diagnostic) {
        this.error = error;
    }
}

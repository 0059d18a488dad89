/*
 * Checked exception that records which ErrorKind of parse failure occurred.
 */
package biff;

public final class ParseException extends Exception {
    public final ErrorKind kind;

    public ParseException(ErrorKind kind, Diagnostic diagnostic) {
        this.kind = kind;
    }
}

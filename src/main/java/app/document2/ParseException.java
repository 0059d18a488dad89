/*
 * Checked exception with no message; the int constructor ignores its argument.
 */
package app.document2;

public final class ParseException extends Exception {
    public ParseException(int i) {
    }

    public ParseException() {
    }
}

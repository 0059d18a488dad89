/*
 * Checked exception whose only payload is the ParseFailure3 code; it sets no message.
 */
package app.document2;

public final class CodedException extends Exception {
    public final ParseFailure3 code;

    public CodedException(ParseFailure3 code) {
        this.code = code;
    }
}

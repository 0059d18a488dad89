/*
 * Raised when an archive needs too much decoding work, with a fixed user-facing message.
 */
package app.document2;

public final class DecodingLimitException extends ParserStateException {
    public DecodingLimitException() {
        super("This archive needs too much decoding work. Open it with a desktop archive tool.", 0);
    }
}

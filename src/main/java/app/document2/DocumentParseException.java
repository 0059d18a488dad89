/*
 * Checked exception with an optional message; the int constructor keeps no message.
 */
package app.document2;

public final class DocumentParseException extends Exception {
    public DocumentParseException() {}

    public DocumentParseException(int i) {}

    public DocumentParseException(String s) {
        super(s);
    }
}

/*
 * Unchecked exception for a document rejected as too complex to preview; the message is a fixed
 * sentence followed by the given detail.
 */
package docx.model;

public final class DocumentTooComplexException extends IllegalArgumentException {
    public DocumentTooComplexException(String detail) {
        // String.concat throws NullPointerException when detail is null.
        super("Word document is too complex to preview safely: ".concat(detail));
    }
}

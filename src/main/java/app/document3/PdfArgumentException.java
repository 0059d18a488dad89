/*
 * IllegalArgumentException carrying an UnsupportedReason value fixed at construction, with no
 * message.
 */
package app.document3;

public final class PdfArgumentException extends IllegalArgumentException {
    public final UnsupportedReason reason;

    public PdfArgumentException(UnsupportedReason reason) {
        this.reason = reason;
    }
}

/*
 * Carries a HeaderFooter reason and uses that constant's name as the exception message.
 */
package app.document3;

public final class ArchiveErrorException extends IllegalArgumentException {
    public final HeaderFooter reason;

    public ArchiveErrorException(HeaderFooter reason) {
        super(reason.name());
        ae.l_2.g(reason, "reason");
        this.reason = reason;
    }
}

/*
 * Raised when a ZIP directory exceeds the listing limit; the message is fixed.
 */
package app.document2;

public final class ZipListingLimitException extends ParserStateException {
    public ZipListingLimitException() {
        super("This ZIP directory exceeds the safe listing limit.", 0);
    }
}

/*
 * Reasons a batch document can fail. Each reason carries the StringKey of its user-facing message:
 * Conversion uses a PdfMarkupStrings key and every other reason uses a BrowseStrings batch error
 * key.
 */
package app.scan2;

import app.strings.BrowseStrings;
import app.strings.PdfMarkupStrings;
import app.strings.StringKey;

public enum DocumentIssue {
    RequiresPro(BrowseStrings.BATCH_ERROR_REQUIRES_PRO),
    Unsupported(BrowseStrings.BATCH_ERROR_UNSUPPORTED),
    Protected(BrowseStrings.BATCH_ERROR_PROTECTED),
    TooLarge(BrowseStrings.BATCH_ERROR_SIZE),
    Read(BrowseStrings.BATCH_ERROR_READ),
    Destination(BrowseStrings.BATCH_ERROR_DESTINATION),
    Empty(BrowseStrings.BATCH_ERROR_EMPTY),
    Changed(BrowseStrings.BATCH_ERROR_CHANGED),
    Review(BrowseStrings.BATCH_ERROR_REVIEW),
    Persistence(BrowseStrings.BATCH_ERROR_PERSISTENCE),
    Conversion(PdfMarkupStrings.pdfOfficePrepareFailed);

    public final StringKey message;

    private DocumentIssue(StringKey messageKey) {
        this.message = messageKey;
    }
}

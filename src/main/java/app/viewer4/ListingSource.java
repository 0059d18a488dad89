/*
 * Wraps a folder listing as an EmptyMarker2 source; the constructor rejects a null listing through
 * NullChecks.
 */
package app.viewer4;

import checks.NullChecks;
import app.document3.FolderTree;

/** Source backed by a folder listing. */
public final class ListingSource implements EmptyMarker2 {
    public final FolderTree listing;

    public ListingSource(FolderTree listing) {
        NullChecks.checkParameter(listing, "listing");
        this.listing = listing;
    }
}

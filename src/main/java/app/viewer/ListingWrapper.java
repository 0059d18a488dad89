/*
 * Carries one Listing as a SheetEvent, storing it unchanged in a final field.
 */
package app.viewer;

import app.document2.Listing;

public final class ListingWrapper implements SheetEvent {
    public final Listing listing;
    public ListingWrapper(Listing listings) {
        le.k_2.g(listings, "listing");
        this.listing = listings;
    }
}

/*
 * Holds one Listing under the EmptyMarker2 type.
 */
package app.viewer4;

import app.document3.Listing;

public final class FileSourceHolder implements EmptyMarker2 {
    public final Listing source;

    public FileSourceHolder(Listing source) {
        this.source = source;
    }
}

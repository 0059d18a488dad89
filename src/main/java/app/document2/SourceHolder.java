/*
 * Holds one MobiError as its source, under the Marker26 interface.
 */
package app.document2;

public final class SourceHolder
implements Marker26 {
    public final MobiError source;

    public SourceHolder(MobiError source) {
        this.source = source;
    }
}

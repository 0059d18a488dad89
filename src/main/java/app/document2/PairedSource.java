/*
 * Pairs a file format with a preview status under the Tag2 interface, using the default identity
 * equality.
 */
package app.document2;

public final class PairedSource implements Tag2 {
    public final FileFormat primary;
    public final PreviewStatus secondary;

    public PairedSource(FileFormat sourceEntry, PreviewStatus sourcePdf) {
        this.primary = sourceEntry;
        this.secondary = sourcePdf;
    }
}

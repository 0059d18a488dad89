/*
 * Immutable value pairing a path prefix with its extraction preflight; equality, hash and text
 * form are built from both fields.
 */
package app.viewer;

import app.document2.ArchiveExtractionPreflight;
import geom.Intrinsics;

public final class ArchiveExtractionPreview {
    public final String prefix;
    public final ArchiveExtractionPreflight preflight;

    public ArchiveExtractionPreview(String prefix, ArchiveExtractionPreflight preflight) {
        // prefix must not be null; preflight is stored without a null check.
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        this.preflight = preflight;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final ArchiveExtractionPreflight getPreflight() {
        return this.preflight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveExtractionPreview)) {
            return false;
        }
        ArchiveExtractionPreview archiveExtractionPreview = (ArchiveExtractionPreview) obj;
        return Intrinsics.areEqual(this.prefix, archiveExtractionPreview.prefix) && Intrinsics.areEqual(this.preflight, archiveExtractionPreview.preflight);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as prefix * 31 + preflight, so previews that are equal by
        // equals also hash alike.
        return (this.prefix.hashCode() * 31) + this.preflight.hashCode();
    }

    @Override
    public final String toString() {
        return "ArchiveExtractionPreview(prefix=" + this.prefix + ", preflight=" + this.preflight + ")";
    }
}

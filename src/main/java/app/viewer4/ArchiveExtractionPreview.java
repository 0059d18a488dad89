/*
 * Immutable value pairing a prefix string with an ExtractionPreflight; equality, hash code and
 * text form each cover both fields, so two previews built from equal parts compare equal.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.ExtractionPreflight;

public final class ArchiveExtractionPreview {
    public final String prefix;
    public final ExtractionPreflight preflight;

    /**
     * Only prefix is checked for null; preflight is stored as given.
     */
    public ArchiveExtractionPreview(String prefix, ExtractionPreflight preflight) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        this.preflight = preflight;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final ExtractionPreflight getPreflight() {
        return this.preflight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArchiveExtractionPreview)) {
            return false;
        }
        ArchiveExtractionPreview archiveExtractionPreview = (ArchiveExtractionPreview) o;
        return Intrinsics.areEqual(this.prefix, archiveExtractionPreview.prefix) && Intrinsics.areEqual(this.preflight, archiveExtractionPreview.preflight);
    }

    public int hashCode() {
        // The usual 31-multiplier combination: prefix hash times 31, plus the preflight hash.
        return (this.prefix.hashCode() * 31) + this.preflight.hashCode();
    }

    public String toString() {
        return "ArchiveExtractionPreview(prefix=" + this.prefix + ", preflight=" + this.preflight + ')';
    }
}

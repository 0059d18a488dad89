/*
 * LoadResult variant that wraps a RevisionSummary; equals, hashCode and toString depend on that
 * summary alone.
 */
package docx.model;

public final class LoadedDocument implements LoadResult {
    public final RevisionSummary summary;

    public LoadedDocument(RevisionSummary summary) {
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedDocument)) {
            return false;
        }
        LoadedDocument loadedDocument = (LoadedDocument) o;
        if (!le.k_2.c(this.summary, loadedDocument.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // summary is dereferenced here, so it must be non-null.
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the label Loaded rather than the class name.
        return "Loaded(summary=" + this.summary + ")";
    }
}

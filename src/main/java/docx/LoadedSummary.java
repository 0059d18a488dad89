/*
 * LoadResult holding a single RevisionSummary. Equality, hash and text all defer to that summary,
 * and its toString labels the text "Loaded".
 */
package docx;

public final class LoadedSummary implements LoadResult {

    public final RevisionSummary summary;

    public LoadedSummary(RevisionSummary summary) {
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedSummary)) {
            return false;
        }
        LoadedSummary loadedSummary = (LoadedSummary) other;
        if (!ae.l_2.c(this.summary, loadedSummary.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the summary directly.
        return this.summary.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(summary=" + this.summary + ")";
    }
}

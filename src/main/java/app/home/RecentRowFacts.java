/*
 * Value pair of folder and position texts for a recent row. Either may be null, and equality,
 * hashing and text form all allow for that.
 */
package app.home;

public final class RecentRowFacts {
    public final String folder;
    public final String position;

    /**
     * The arguments are stored as given, with no checks.
     */
    public RecentRowFacts(String str, String str2) {
        this.folder = str;
        this.position = str2;
    }

    public final String getFolder() {
        return this.folder;
    }

    public final String getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecentRowFacts)) return false;
        RecentRowFacts recentRowFacts = (RecentRowFacts) obj;
        return le.k_2.c(this.folder, recentRowFacts.folder) && le.k_2.c(this.position, recentRowFacts.position);
    }

    @Override
    public int hashCode() {
        String str = this.folder;
        // A null field hashes as 0, so two null fields give 0 * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.position;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return a1.j_2.n("RecentRowFacts(folder=", this.folder, ", position=", this.position, ")");
    }
}

/*
 * An immutable pair of nullable folder and position strings, with equality and hashing based on
 * both values.
 */
package app.ui5;

public final class RecentRowFacts {
    public final String folder;
    public final String position;

    public final String getFolder() {
        return this.folder;
    }

    public final String getPosition() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        String str = this.folder;
        int i = 0;
        // Nulls count as 0, so the hash is folderHash * 31 + positionHash. With both fields null,
        // the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.position;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return a1.j_2.n("RecentRowFacts(folder=", this.folder, ", position=", this.position, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentRowFacts)) {
            return false;
        }
        RecentRowFacts recentRowFacts = (RecentRowFacts) obj;
        // Two instances are equal only when both fields match under ae.l_2.c.
        return ae.l_2.c(this.folder, recentRowFacts.folder) && ae.l_2.c(this.position, recentRowFacts.position);
    }

    public RecentRowFacts(String str, String str2) {
        this.folder = str;
        this.position = str2;
    }
}

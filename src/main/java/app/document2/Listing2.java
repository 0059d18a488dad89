/*
 * Pairs an entries list with a more flag as a value whose equality and hash cover both.
 */
package app.document2;

import java.util.List;

public final class Listing2 {
    public final List entries;
    public final boolean more;

    public Listing2(List entries, boolean more) {
        le.k_2.g(entries, "entries");
        this.entries = entries;
        this.more = more;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Listing2)) {
            return false;
        }
        Listing2 other = (Listing2) obj;
        return this.entries.equals(other.entries) && this.more == other.more;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, so with more set to true the result is 1*31 + 1231 =
        // 1262.
        return Boolean.hashCode(this.more) + (this.entries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Listing(entries=" + this.entries + ", more=" + this.more + ")";
    }
}

/*
 * Immutable pair of two int values, plural and count, with equality over both fields, a matching
 * hash and a string form built by HashUtil.describePair.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class Counted implements Marker2 {
    public final int plural;
    public final int count;

    public Counted(int plural, int count) {
        this.plural = plural;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Counted) && this.plural == ((Counted) obj).plural && this.count == ((Counted) obj).count;
        }
        return true;
    }

    public final int hashCode() {
        // Works out to count + 31 × plural; for plural 2 and count 3 it gives 3 + 62 = 65.
        return Integer.hashCode(this.count) + (Integer.hashCode(this.plural) * 31);
    }

    public final String toString() {
        return HashUtil.describePair(this.plural, this.count, "Counted(plural=", ", count=", ")");
    }
}

/*
 * Immutable pair of an entries list and a boolean flag, with equality, hash and text form computed
 * from both fields.
 */
package app.document3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Listing {
    public final List entries;
    public final boolean more;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Listing)) {
            return false;
        }

        Listing listing = (Listing) other;
        if (!Intrinsics.areEqual(this.entries, listing.entries)) {
            return false;
        }

        return this.more == listing.more;
    }

    @Override
    public final int hashCode() {
        // The hash is entries.hashCode() × 31 plus the flag's hash, which matches equals, so equal
        // listings hash alike.
        return Boolean.hashCode(this.more) + (this.entries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Listing(entries=" + this.entries + ", more=" + this.more + ")";
    }

    public Listing(List entries, boolean more) {
        // Null entries are rejected at construction; otherwise the list is stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
        this.more = more;
    }

}

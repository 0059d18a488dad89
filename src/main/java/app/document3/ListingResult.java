/*
 * Immutable result of a listing: the entries, whether the list was cut short, and a skipped count.
 * The constructor takes skipped first. equals and hashCode cover all three fields, and toString
 * prints them under the label "Result".
 */
package app.document3;

import hashing.HashMix;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringConcat;

public final class ListingResult {
    public final List<?> entries;
    public final boolean truncated;
    public final int skipped;

    public ListingResult(int skipped, @NotNull List<?> entries, boolean truncated) {
        this.entries = entries;
        this.truncated = truncated;
        this.skipped = skipped;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ListingResult) {
                ListingResult listingResult = (ListingResult) obj;
                // Entries compare with List.equals, so both element order and element equality
                // matter.
                if (this.entries.equals(listingResult.entries) && this.truncated == listingResult.truncated && this.skipped == listingResult.skipped) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // skipped is added last, after the other two fields have been mixed through HashMix.
        return Integer.hashCode(this.skipped) + HashMix.mixBoolean(this.entries.hashCode() * 31, 31, this.truncated);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Result(entries=");
        sb2.append(this.entries);
        sb2.append(", truncated=");
        sb2.append(this.truncated);
        sb2.append(", skipped=");
        return StringConcat.appendIntAndSuffix(sb2, this.skipped, ")");
    }
}

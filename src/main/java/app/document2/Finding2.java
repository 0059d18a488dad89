/*
 * Immutable record of one finding: a content category, a count, a summary, an optional qualifier,
 * a details list and an optional note. The 7-argument constructor applies defaults chosen by bit
 * flags and then passes on to the full constructor. Equality and hash cover all six fields.
 */
package app.document2;

import constants.EmptyLists;
import java.util.ArrayList;
import java.util.List;
import le.k_2;

public final class Finding2 {
    public final ContentCategory category;
    public final int count;
    public final String summary;
    public final String qualifier;
    public final List details;
    public final String note;

    // Bit 8 of defaults drops the qualifier, bit 16 uses an empty details list.
    public Finding2(ContentCategory category, int count, String summary, String qualifier, ArrayList details, String note, int defaults) {
        // With defaults 24 (8|16), the qualifier becomes null and details becomes
        // EmptyLists.EMPTY, whatever was passed. With defaults 8, only the qualifier is dropped.
        // Any other bits are ignored.
        this(category, count, summary, (defaults & 8) != 0 ? null : qualifier, (defaults & 16) != 0 ? EmptyLists.EMPTY : details, note);
    }

    public Finding2(ContentCategory category, int count, String summary, String qualifier, List details, String note) {
        this.category = category;
        this.count = count;
        this.summary = summary;
        this.qualifier = qualifier;
        // The list is stored as given, so later changes to it show through this finding.
        this.details = details;
        this.note = note;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Finding2)) {
                return false;
            }
            Finding2 other = (Finding2)object;
            // Categories are compared by reference. The checks stop at the first field that
            // differs.
            if (this.category != other.category) {
                return false;
            }
            if (this.count != other.count) {
                return false;
            }
            if (!k_2.c(this.summary, other.summary)) {
                return false;
            }
            if (!k_2.c(this.qualifier, other.qualifier)) {
                return false;
            }
            if (!k_2.c(this.details, other.details)) {
                return false;
            }
            if (!k_2.c(this.note, other.note)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Category, summary and details must be non-null, or this throws NullPointerException.
        // Qualifier and note are allowed to be null and then add 0.
        int hash = (this.category.hashCode() * 31 + this.count) * 31;
        hash = (hash + this.summary.hashCode()) * 31;
        String string = this.qualifier;
        hash = (hash + (string == null ? 0 : string.hashCode())) * 31;
        hash = (hash + this.details.hashCode()) * 31;
        string = this.note;
        // Each field is mixed in turn by multiplying by 31 before the next one is added, so
        // swapping two field values changes the hash.
        return hash + (string != null ? string.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Finding(category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", count=");
        stringBuilder.append(this.count);
        stringBuilder.append(", summary=");
        stringBuilder.append(this.summary);
        stringBuilder.append(", qualifier=");
        stringBuilder.append(this.qualifier);
        stringBuilder.append(", details=");
        stringBuilder.append(this.details);
        stringBuilder.append(", note=");
        stringBuilder.append(this.note);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

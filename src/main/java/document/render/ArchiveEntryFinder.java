/*
 * Immutable value describing a vertical arrangement: a list of columns, the spacing between
 * columns in dp and a height in dp. Equality and hashing are taken over all three fields.
 */
package document.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ArchiveEntryFinder {
    public final List columns;
    public final float columnPitchDp;
    public final float heightDp;

    public ArchiveEntryFinder(List columns, float columnPitchDp, float heightDp) {
        this.columns = columns;
        this.columnPitchDp = columnPitchDp;
        this.heightDp = heightDp;
    }

    public final float getColumnPitchDp() {
        return this.columnPitchDp;
    }

    public final float getHeightDp() {
        return this.heightDp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntryFinder)) {
            return false;
        }
        ArchiveEntryFinder other = (ArchiveEntryFinder) obj;
        if (!Intrinsics.areEqual(this.columns, other.columns)) {
            return false;
        }
        // Float.compare is used rather than ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not. This agrees with Float.hashCode, so equal objects still hash alike.
        if (Float.compare(this.columnPitchDp, other.columnPitchDp) == 0 && Float.compare(this.heightDp, other.heightDp) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.columns.hashCode() * 31;
        // HashCombiner.combine2 takes the column-list hash times 31 together with columnPitchDp,
        // and the hash of heightDp is added last. The result depends only on the three values that
        // equals compares.
        return Float.hashCode(this.heightDp) + HashCombiner.combine2(this.columnPitchDp, hash, 31);
    }

    public final String toString() {
        return BuilderAppender.appendLast2(new StringBuilder("DocxVerticalLayout(columns=").append(this.columns).append(", columnPitchDp=").append(this.columnPitchDp).append(", heightDp="), this.heightDp, ")");
    }
}

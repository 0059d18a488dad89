/*
 * Immutable value describing one finding of an Office clean inspection: its category, a count and
 * summary text, optional details, whether it can be removed and a note about removal, a summary
 * kind and qualifier, a truncation flag, summary counts and the part paths behind the details. The
 * constructor's defaults bitmask lets a caller omit five of the arguments. equals, hashCode and
 * toString each cover all eleven fields, so two findings built from equal values compare equal.
 */
package app.office3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class CleanFinding {
    public final CleanCategory category;
    public final int count;
    public final String summary;
    public final List details;
    public final boolean removable;
    public final String removalNote;
    public final SummaryKind summaryKind;
    public final String summaryQualifier;
    public final boolean countTruncated;
    public final List summaryCounts;
    public final List detailPartPaths;

    /** Set bits of {@code defaults} replace the matching argument with its default value. */
    public CleanFinding(
            CleanCategory category,
            int count,
            String summary,
            List details,
            boolean removable,
            String removalNote,
            SummaryKind summaryKind,
            String summaryQualifier,
            boolean countTruncated,
            List summaryCounts,
            List detailPartPaths,
            int defaults) {
        // One shared immutable empty list is the default for each of the three list fields.
        List empty = Collections.emptyList();
        // Only summary is checked here, but hashCode calls category.hashCode() directly, so
        // callers must pass a non-null category.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.category = category;
        this.count = count;
        this.summary = summary;
        // Only bits 0x8, 0x80, 0x100, 0x200 and 0x400 are read, and every other argument is taken
        // as passed. For example, defaults = 0x408 gives empty details and an empty
        // detailPartPaths while the other fields keep their arguments.
        this.details = (defaults & 8) != 0 ? empty : details;
        this.removable = removable;
        this.removalNote = removalNote;
        this.summaryKind = summaryKind;
        // Bit 0x80 forces a null qualifier, and bit 0x100 on the next line forces countTruncated
        // to false.
        this.summaryQualifier = (defaults & 0x80) != 0 ? null : summaryQualifier;
        this.countTruncated = (defaults & 0x100) != 0 ? false : countTruncated;
        this.summaryCounts = (defaults & 0x200) != 0 ? empty : summaryCounts;
        this.detailPartPaths = (defaults & 0x400) != 0 ? empty : detailPartPaths;
    }

    /**
     * Category and summary kind compare by identity; the strings and lists compare with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CleanFinding)) return false;
        CleanFinding that = (CleanFinding) other;
        if (this.category != that.category) return false;
        if (this.count != that.count) return false;
        if (!Intrinsics.areEqual(this.summary, that.summary)) return false;
        if (!Intrinsics.areEqual(this.details, that.details)) return false;
        if (this.removable != that.removable) return false;
        if (!Intrinsics.areEqual(this.removalNote, that.removalNote)) return false;
        if (this.summaryKind != that.summaryKind) return false;
        if (!Intrinsics.areEqual(this.summaryQualifier, that.summaryQualifier)) return false;
        if (this.countTruncated != that.countTruncated) return false;
        if (!Intrinsics.areEqual(this.summaryCounts, that.summaryCounts)) return false;
        if (!Intrinsics.areEqual(this.detailPartPaths, that.detailPartPaths)) return false;
        return true;
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier. The three nullable
     * fields contribute 0 when null, while category, summary and the three lists are dereferenced
     * directly.
     */
    public final int hashCode() {
        int result = this.category.hashCode();
        result = 31 * result + (Integer.hashCode(this.count));
        result = 31 * result + (this.summary.hashCode());
        result = 31 * result + (this.details.hashCode());
        result = 31 * result + (Boolean.hashCode(this.removable));
        result = 31 * result + (this.removalNote == null ? 0 : this.removalNote.hashCode());
        result = 31 * result + (this.summaryKind == null ? 0 : this.summaryKind.hashCode());
        result = 31 * result + (this.summaryQualifier == null ? 0 : this.summaryQualifier.hashCode());
        result = 31 * result + (Boolean.hashCode(this.countTruncated));
        result = 31 * result + (this.summaryCounts.hashCode());
        result = 31 * result + (this.detailPartPaths.hashCode());
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficeCleanFinding(category=");
        sb.append(category); sb.append(", count=");
        sb.append(count); sb.append(", summary=");
        sb.append(summary); sb.append(", details=");
        sb.append(details); sb.append(", removable=");
        sb.append(removable); sb.append(", removalNote=");
        sb.append(removalNote); sb.append(", summaryKind=");
        sb.append(summaryKind); sb.append(", summaryQualifier=");
        sb.append(summaryQualifier); sb.append(", countTruncated=");
        sb.append(countTruncated); sb.append(", summaryCounts=");
        sb.append(summaryCounts); sb.append(", detailPartPaths=");
        sb.append(detailPartPaths); sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable value describing one inspection finding: its category, how many items were found, a
 * summary with optional details and per-part paths, and whether and how the item can be removed.
 * Equality and hashing cover every field, so two findings built from the same inputs compare
 * equal.
 */
package app.inspect;

import app.ripple.StringUtils;

import app.layout.LayoutMath;

import app.opener.StringHelper;

import database.ValueHelpers;

import app.kotlin.collections.EmptyList;

import app.util.Intrinsics;

import app.hashing.HashMix;

import app.strings.StringConcat;

import java.util.List;

public final class CleanFinding {
    public final FindingCategory category;
    public final int count;
    public final String summary;
    public final List details;
    public final boolean removable;
    public final String removalNote;
    public final CleanCategory summaryKind;
    public final String summaryQualifier;
    public final boolean countTruncated;
    public final List summaryCounts;
    public final List detailPartPaths;

    /**
     * The trailing int is a bitmask that picks defaults instead of the passed values: bit 8
     * empties details, 128 nulls summaryQualifier, 256 clears countTruncated, 512 empties
     * summaryCounts and 1024 empties detailPartPaths. For example 520 (8 | 512) replaces details
     * and summaryCounts with empty lists and keeps every other argument, while 0 keeps them all.
     * Only summary is null-checked.
     */
    public CleanFinding(FindingCategory category, int count, String summary, List details, boolean removable, String removalNote, CleanCategory summaryKind, String summaryQualifier, boolean countTruncated, List summaryCounts, List detailPartPaths, int i) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.category = category;
        this.count = count;
        this.summary = summary;
        this.details = (i & 8) != 0 ? EmptyList.INSTANCE : details;
        this.removable = removable;
        this.removalNote = removalNote;
        this.summaryKind = summaryKind;
        this.summaryQualifier = (i & 128) != 0 ? null : summaryQualifier;
        this.countTruncated = (i & 256) != 0 ? false : countTruncated;
        this.summaryCounts = (i & 512) != 0 ? EmptyList.INSTANCE : summaryCounts;
        this.detailPartPaths = (i & 1024) != 0 ? EmptyList.INSTANCE : detailPartPaths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CleanFinding)) return false;
        CleanFinding that = (CleanFinding) obj;
        return this.category == that.category && this.count == that.count && Intrinsics.areEqual(this.summary, that.summary) && Intrinsics.areEqual(this.details, that.details) && this.removable == that.removable && Intrinsics.areEqual(this.removalNote, that.removalNote) && this.summaryKind == that.summaryKind && Intrinsics.areEqual(this.summaryQualifier, that.summaryQualifier) && this.countTruncated == that.countTruncated && Intrinsics.areEqual(this.summaryCounts, that.summaryCounts) && Intrinsics.areEqual(this.detailPartPaths, that.detailPartPaths);
    }

    @Override
    public final int hashCode() {
        // Hashes fields in the same order that equals compares them, folding each one in with a
        // multiplier of 31. category is hashed without a null guard, while removalNote,
        // summaryKind and summaryQualifier each contribute 0 when null.
        int result = this.category.hashCode();
        int result2 = StringUtils.combineIntHash(this.count, result * 31, 31);
        int result3 = ValueHelpers.combineListHash(StringConcat.hashWithString(result2, this.summary, 31), 31, this.details);
        int result4 = HashMix.mixFlag(result3, 31, this.removable);
        String note = this.removalNote;
        int result5 = (result4 + (note == null ? 0 : note.hashCode())) * 31;
        CleanCategory kind = this.summaryKind;
        int result6 = kind == null ? 0 : kind.hashCode();
        int result7 = (result5 + result6) * 31;
        String qualifier = this.summaryQualifier;
        int result8 = HashMix.mixFlag((result7 + (qualifier != null ? qualifier.hashCode() : 0)) * 31, 31, this.countTruncated);
        List list = this.summaryCounts;
        int result9 = ValueHelpers.combineListHash(result8, 31, list);
        // detailPartPaths is added last, with no further multiply.
        return this.detailPartPaths.hashCode() + result9;
    }

    @Override
    public final String toString() {
        // Output starts with OfficeCleanFinding( and lists every field as name=value.
        StringBuilder sb = new StringBuilder("OfficeCleanFinding(category=");
        sb.append(this.category);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", removable=");
        // The helper appends the removable flag, then the removal note and the summaryKind label,
        // which keeps the field order used by equals.
        LayoutMath.appendBoolParts(sb, this.removable, ", removalNote=", this.removalNote, ", summaryKind=");
        sb.append(this.summaryKind);
        sb.append(", summaryQualifier=");
        sb.append(this.summaryQualifier);
        sb.append(", countTruncated=");
        StringHelper.appendBoolList(sb, this.countTruncated, ", summaryCounts=", this.summaryCounts, ", detailPartPaths=");
        return ValueHelpers.appendListAndString(")", sb, this.detailPartPaths);
    }
}

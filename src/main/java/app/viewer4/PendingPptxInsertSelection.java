/*
 * Immutable record of an insertion that is waiting to be selected: a part path, the shape ids that
 * existed before the insert, the initial text and a revision number. equals, hashCode and toString
 * cover all four fields, so two records are equal only when every field matches, the revision
 * included.
 */
package app.viewer4;

import java.util.Set;

public final class PendingPptxInsertSelection {
    public final String partPath;
    public final Set<String> shapeIdsBeforeInsert;
    public final String initialText;
    public final long revision;

    public PendingPptxInsertSelection(String str, Set<String> set, String initialText, long j) {
        ae.l_2.g(initialText, "initialText");
        this.partPath = str;
        // Stores the caller's set reference itself; if that set is changed later, equals and
        // hashCode change with it.
        this.shapeIdsBeforeInsert = set;
        this.initialText = initialText;
        this.revision = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PendingPptxInsertSelection)) {
                return false;
            }
            PendingPptxInsertSelection pendingPptxInsertSelection = (PendingPptxInsertSelection) other;
            if (!ae.l_2.c(this.partPath, pendingPptxInsertSelection.partPath) || !ae.l_2.c(this.shapeIdsBeforeInsert, pendingPptxInsertSelection.shapeIdsBeforeInsert) || !ae.l_2.c(this.initialText, pendingPptxInsertSelection.initialText) || this.revision != pendingPptxInsertSelection.revision) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on partPath and on the set, so both must be non-null for this to
        // run. Long.hashCode folds the revision's high and low 32 bits, so a revision of 1
        // contributes 1.
        return (((((this.partPath.hashCode() * 31) + this.shapeIdsBeforeInsert.hashCode()) * 31) + this.initialText.hashCode()) * 31) + Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        String str = this.partPath;
        Set<String> set = this.shapeIdsBeforeInsert;
        String str2 = this.initialText;
        long j = this.revision;
        return "PendingPptxInsertSelection(partPath=" + str + ", shapeIdsBeforeInsert=" + set + ", initialText=" + str2 + ", revision=" + j + ")";
    }
}

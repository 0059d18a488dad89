/*
 * Immutable record of an int record number plus first, last, a removed set, removeNumber and
 * split. It is built directly, through a three-argument constructor that fills defaults, or by
 * copy, which picks each field from a source draft or a new argument by mask bits. equals,
 * hashCode and toString all cover the same six fields.
 */
package document.render;

import billing2.Helpers;
import constants.EmptySet;
import geom.Intrinsics;
import java.util.Set;
import text2.HashUtils;

public final class Draft {

    public final int record;
    public final String first;
    public final String last;
    /**
     * The three-argument constructor sets this to EmptySet.INSTANCE.
     */
    public final Set removed;
    public final String removeNumber;
    public final String split;

    public static Draft copy(Draft draft, String first, String last, Set removed, String removeNumber, String split, int mask) {
        // record always comes from the source, because no mask bit selects a replacement. Bits 2,
        // 4, 8, 16 and 32 keep the source's first, last, removed, removeNumber and split. For
        // example, mask 34 keeps first and split and takes last, removed and removeNumber from the
        // arguments.
        int record = draft.record;
        if ((mask & 2) != 0) {
            first = draft.first;
        }
        String newFirst = first;
        if ((mask & 4) != 0) {
            last = draft.last;
        }
        String newLast = last;
        if ((mask & 8) != 0) {
            removed = draft.removed;
        }
        Set newRemoved = removed;
        if ((mask & 16) != 0) {
            removeNumber = draft.removeNumber;
        }
        String newRemoveNumber = removeNumber;
        String newSplit = (mask & 32) != 0 ? draft.split : split;
        draft.getClass();
        // The checks run on the chosen values, after the masks have been applied.
        Intrinsics.checkNotNullParameter(newFirst, "first");
        Intrinsics.checkNotNullParameter(newLast, "last");
        Intrinsics.checkNotNullParameter(newRemoved, "removed");
        Intrinsics.checkNotNullParameter(newRemoveNumber, "removeNumber");
        Intrinsics.checkNotNullParameter(newSplit, "split");
        return new Draft(record, newFirst, newLast, newRemoved, newRemoveNumber, newSplit);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Draft)) {
            return false;
        }
        Draft draft = (Draft) obj;
        // The int is compared first, then the five reference fields in declaration order; the
        // first difference returns false.
        if (this.record != draft.record) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, draft.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, draft.last)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removed, draft.removed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removeNumber, draft.removeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.split, draft.split)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from record's hash times 31 and folds in first, last, removed and removeNumber
        // through helpers with multiplier 31, then adds split's hash last. split is dereferenced
        // directly, so this needs a non-null split.
        return this.split.hashCode() + HashUtils.mixString(Helpers.hashSetMix(this.removed, HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.record) * 31, 31, this.first), 31, this.last), 31), 31, this.removeNumber);
    }

    public final String toString() {
        StringBuilder builder = DocxXmlUtils.buildStringBuilder(this.record, "Draft(record=", ", first=", this.first, ", last=");
        builder.append(this.last);
        builder.append(", removed=");
        builder.append(this.removed);
        builder.append(", removeNumber=");
        builder.append(this.removeNumber);
        builder.append(", split=");
        builder.append(this.split);
        builder.append(")");
        return builder.toString();
    }

    public Draft(int record, String last, int mask) {
        // Mask bit 1 replaces record with 0. first becomes "1", removed becomes EmptySet.INSTANCE,
        // and removeNumber and split become empty strings.
        this((mask & 1) != 0 ? 0 : record, "1", last, EmptySet.INSTANCE, "", "");
    }

    public Draft(int record, String first, String last, Set removed, String removeNumber, String split) {
        Intrinsics.checkNotNullParameter(last, "last");
        this.record = record;
        this.first = first;
        this.last = last;
        this.removed = removed;
        this.removeNumber = removeNumber;
        this.split = split;
    }
}

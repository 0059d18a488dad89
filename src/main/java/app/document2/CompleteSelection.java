/*
 * Immutable result holding a source page count, the selected pages and a character count, compared
 * by value over all three fields.
 */
package app.document2;

import geom.Intrinsics;
import hashing.HashUtils;
import java.util.List;
import strings.BuilderAppender;

public final class CompleteSelection implements ConvertResults {
    /**
     * The argument order differs from the field order that equals and toString use; selectedPages
     * is stored as given.
     */
    public CompleteSelection(int sourcePageCount, int characterCount, List selectedPages) {
        this.sourcePageCount = sourcePageCount;
        this.selectedPages = selectedPages;
        this.characterCount = characterCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteSelection)) {
            return false;
        }
        CompleteSelection completeSelection = (CompleteSelection) other;
        if (this.sourcePageCount != completeSelection.sourcePageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPages, completeSelection.selectedPages)) {
            return false;
        }
        return this.characterCount == completeSelection.characterCount;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal selections hash alike.
        return Integer.hashCode(this.characterCount) + HashUtils.mix(Integer.hashCode(this.sourcePageCount) * 31, 31, this.selectedPages);
    }

    @Override
    public final String toString() {
        // Printed with the prefix "Complete", not the class name.
        StringBuilder sb = new StringBuilder("Complete(sourcePageCount=");
        sb.append(this.sourcePageCount);
        sb.append(", selectedPages=");
        sb.append(this.selectedPages);
        sb.append(", characterCount=");
        return BuilderAppender.finish2(this.characterCount, ")", sb);
    }

    public final int sourcePageCount;
    public final List selectedPages;
    public final int characterCount;
}

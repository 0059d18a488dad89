/*
 * Records a complete page-selection outcome: how many pages the source had, which pages were
 * chosen and the character count. Equality covers all three fields.
 */
package app.document3;

import app.util.l_2;
import database.ValueHelpers;
import java.util.List;
import strings.StringConcat;

public final class CompletePageSelection implements ParseOutcome {
    public final int characterCount;
    public final List selectedPages;
    public final int sourcePageCount;

    /**
     * The parameter order is sourcePageCount, characterCount, selectedPages, which is not the
     * order the fields are declared in, so callers must pass arguments by this order.
     */
    public CompletePageSelection(int sourcePageCount, int characterCount, List selectedPages) {
        this.sourcePageCount = sourcePageCount;
        this.selectedPages = selectedPages;
        this.characterCount = characterCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletePageSelection)) {
            return false;
        }
        CompletePageSelection completePageSelection = (CompletePageSelection) obj;
        return this.sourcePageCount == completePageSelection.sourcePageCount && l_2.c(this.selectedPages, completePageSelection.selectedPages) && this.characterCount == completePageSelection.characterCount;
    }

    public int hashCode() {
        // sourcePageCount is multiplied by 31 before the list is folded in, and characterCount is
        // added last without a multiplier.
        return Integer.hashCode(this.characterCount) + ValueHelpers.combineListHash(Integer.hashCode(this.sourcePageCount) * 31, 31, this.selectedPages);
    }

    public String toString() {
        // The printed form starts with "Complete(", not the class name.
        StringBuilder builder = new StringBuilder("Complete(sourcePageCount=");
        builder.append(this.sourcePageCount);
        builder.append(", selectedPages=");
        builder.append(this.selectedPages);
        builder.append(", characterCount=");
        return StringConcat.finishWithInt2(builder, this.characterCount, ")");
    }
}

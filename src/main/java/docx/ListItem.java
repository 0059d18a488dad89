/*
 * Immutable description of one list entry: its label, ordinal, nesting level and whether it is
 * bulleted, compared and hashed by all four values.
 */
package docx;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class ListItem {

    public final String label;
    public final int ordinal;
    public final int nestingLevel;
    public final boolean bulleted;

    /**
     * Arguments arrive in a different order from the fields (ordinal, nestingLevel, label,
     * bulleted); label must be non-null.
     */
    public ListItem(int ordinal, int nestingLevel, String label, boolean bulleted) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.ordinal = ordinal;
        this.nestingLevel = nestingLevel;
        this.bulleted = bulleted;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        ListItem that = (ListItem) o;
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (this.ordinal != that.ordinal) {
            return false;
        }
        if (this.nestingLevel != that.nestingLevel) {
            return false;
        }
        if (this.bulleted != that.bulleted)
            return false;
        return true;
    }

    /**
     * Starts from label.hashCode() * 31, folds in ordinal and then nestingLevel with
     * StringUtils.hashCombine at multiplier 31, then adds Boolean.hashCode (1231 for true, 1237
     * for false).
     */
    public final int hashCode() {
        int hash = this.label.hashCode() * 31;
        int combined = StringUtils.hashCombine(this.ordinal, hash, 31);
        combined = StringUtils.hashCombine(this.nestingLevel, combined, 31);
        return Boolean.hashCode(this.bulleted) + combined;
    }

    /**
     * The printed prefix is "Item(" while the class is ListItem, so logs show Item(...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(label=");
        sb.append(this.label);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", nestingLevel=");
        sb.append(this.nestingLevel);
        sb.append(", bulleted=");
        sb.append(this.bulleted);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value for one list entry: its label text, ordinal, nesting level and bulleted flag, with equals,
 * hashCode and toString over all four in that order.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;

public final class ListItem {
    public final boolean bulleted;
    public final String label;
    public final int nestingLevel;
    public final int ordinal;

    public ListItem(int ordinal, int nestingLevel, String label, boolean bulleted) {
        // hashCode calls label.hashCode() without a null check, so label must not be null.
        le.k_2.g(label, "label");
        this.label = label;
        this.ordinal = ordinal;
        this.nestingLevel = nestingLevel;
        this.bulleted = bulleted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) o;
        if (!le.k_2.c(this.label, listItem.label)) {
            return false;
        }
        if (this.ordinal != listItem.ordinal) {
            return false;
        }
        if (this.nestingLevel != listItem.nestingLevel) {
            return false;
        }
        if (this.bulleted != listItem.bulleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from label.hashCode() * 31, folds in ordinal and then nestingLevel with
        // HashUtil.mixInt and multiplier 31, and adds Boolean.hashCode(bulleted) last.
        return Boolean.hashCode(this.bulleted) + HashUtil.mixInt(this.nestingLevel, HashUtil.mixInt(this.ordinal, this.label.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // ConcurrentHelpers.startBuilderWithInt starts the builder from the label and ordinal
        // texts; nestingLevel and bulleted are appended after it, and the printed label is Item.
        return ConcurrentHelpers.startBuilderWithInt(this.ordinal, "Item(label=", this.label, ", ordinal=", ", nestingLevel=").append(this.nestingLevel).append(", bulleted=").append(this.bulleted).append(")").toString();
    }
}

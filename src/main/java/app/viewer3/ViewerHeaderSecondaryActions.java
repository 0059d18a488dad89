/*
 * Value type for two header options, find and fullScreenInMore. equals compares it field by field,
 * with a matching hash and a readable toString.
 */
package app.viewer3;

public final class ViewerHeaderSecondaryActions {
    public final boolean find;

    public final boolean fullScreenInMore;

    public ViewerHeaderSecondaryActions(boolean find, boolean fullScreenInMore) {
        super();
        this.find = find;
        this.fullScreenInMore = fullScreenInMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerHeaderSecondaryActions)) {
            return false;
        }
        ViewerHeaderSecondaryActions actions = (ViewerHeaderSecondaryActions) other;
        if (this.find != actions.find) {
            return false;
        }
        return this.fullScreenInMore == actions.fullScreenInMore;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over Boolean hashes; for example, find true and
        // fullScreenInMore false give 1231 * 31 + 1237 = 39398.
        int i = Boolean.hashCode(this.find) * 31;
        return Boolean.hashCode(this.fullScreenInMore) + i;
    }

    @Override
    public final String toString() {
        return "ViewerHeaderSecondaryActions(find=" + this.find + ", fullScreenInMore=" + this.fullScreenInMore + ")";
    }
}

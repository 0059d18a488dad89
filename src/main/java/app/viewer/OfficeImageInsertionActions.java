/*
 * Holds a busy flag and a pick callback as an immutable pair, with equals, hashCode and toString
 * built from both fields.
 */
package app.viewer;

public final class OfficeImageInsertionActions {
    public final boolean busy;
    public final kotlin.jvm.functions.Function0 pick;

    public OfficeImageInsertionActions(boolean busy, kotlin.jvm.functions.Function0 pick) {
        le.k_2.g(pick, "pick");
        this.busy = busy;
        this.pick = pick;
    }

    public final boolean isBusy() {
        return this.busy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeImageInsertionActions)) {
            return false;
        }
        OfficeImageInsertionActions that = (OfficeImageInsertionActions) other;
        // Comparing busy first skips the callback comparison when the flags differ.
        if (this.busy != that.busy) {
            return false;
        }
        if (!le.k_2.c(this.pick, that.pick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the busy hash plus the pick hash; with busy true that gives 1231 *
        // 31 = 38161 before the pick hash is added.
        int result = Boolean.hashCode(this.busy) * 31;
        return this.pick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OfficeImageInsertionActions(busy=" + this.busy + ", pick=" + this.pick + ")";
    }
}

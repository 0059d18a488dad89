/*
 * Immutable pair of two flags, complete and hasTextBearingConstruct, with field-by-field equality
 * and hashing.
 */
package app.document3;

public final class StrictContentSyntax {

    public final boolean complete;

    public final boolean hasTextBearingConstruct;

    public StrictContentSyntax(boolean complete, boolean hasTextBearingConstruct) {
        this.complete = complete;
        this.hasTextBearingConstruct = hasTextBearingConstruct;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StrictContentSyntax)) {
            return false;
        } else {
            StrictContentSyntax that = (StrictContentSyntax) other;
            if (this.complete != that.complete) {
                return false;
            } else if (this.hasTextBearingConstruct != that.hasTextBearingConstruct) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Combined with the factor 31,
        // the four flag pairs hash to four distinct values: 39392, 39398, 39578 and 39584.
        int hash = Boolean.hashCode(this.complete);
        return (hash * 31) + Boolean.hashCode(this.hasTextBearingConstruct);
    }

    public String toString() {
        // Lists both flags by name in the order they are declared.
        return "StrictContentSyntax(complete=" + this.complete + ", hasTextBearingConstruct=" + this.hasTextBearingConstruct + ")";
    }
}

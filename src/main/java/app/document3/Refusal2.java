/*
 * Pairs a RefusalReason with an optional page index as a Marker5, with value equality, hashing and
 * a "Refused(...)" text form.
 */
package app.document3;

public final class Refusal2 implements Marker5 {
    public final Integer pageIndex;
    public final RefusalReason reason;

    public Refusal2(RefusalReason reason, Integer pageIndex) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
        this.pageIndex = pageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refusal2)) {
            return false;
        }
        Refusal2 refusal2 = (Refusal2) obj;
        // Reasons are enum constants, so identity comparison is enough here.
        if (this.reason != refusal2.reason) {
            return false;
        }
        return ae.l_2.c(this.pageIndex, refusal2.pageIndex);
    }

    public final int hashCode() {
        int hashCode = this.reason.hashCode() * 31;
        Integer index = this.pageIndex;
        // A null page index adds 0, so a refusal without a page hashes to reason.hashCode() times
        // 31.
        return hashCode + (index == null ? 0 : index.hashCode());
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ", pageIndex=" + this.pageIndex + ')';
    }
}

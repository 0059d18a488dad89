/*
 * A ParseOutcome carrying a ParseError reason and an optional page index, compared and hashed over
 * both fields.
 */
package app.document3;

public final class RefusedPage implements ParseOutcome {
    public final ParseError reason;
    public final Integer pageIndex;

    public RefusedPage(ParseError reason, Integer pageIndex) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
        this.pageIndex = pageIndex;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefusedPage)) {
            return false;
        } else {
            RefusedPage that = (RefusedPage) other;
            if (reason != that.reason) {
                return false;
            } else {
                return ae.l_2.c(this.pageIndex, that.pageIndex);
            }
        }
    }

    @Override
    public int hashCode() {
        int reasonHash = this.reason.hashCode();
        Integer page = this.pageIndex;
        // A null pageIndex adds 0, the same as pageIndex 0, since Integer.hashCode(0) is 0; equals
        // still tells the two apart, so only their hashes collide.
        return reasonHash * 31 + (page == null
                ? 0
                : page.hashCode());
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ", pageIndex=" + this.pageIndex + ")";
    }
}

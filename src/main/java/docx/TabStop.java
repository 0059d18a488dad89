/*
 * Value holder for a tab stop: alignment and leader strings plus positionTwips, any of which may
 * be null, with equality and hashing over all three.
 */
package docx;

public final class TabStop {
    public final String alignment;
    public final String leader;
    public final Integer positionTwips;

    public TabStop(Integer positionTwips, String alignment, String leader) {
        this.alignment = alignment;
        this.leader = leader;
        this.positionTwips = positionTwips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabStop)) {
            return false;
        }
        TabStop tabStop = (TabStop) obj;
        if (!ae.l_2.c(this.alignment, tabStop.alignment) || !ae.l_2.c(this.leader, tabStop.leader) || !ae.l_2.c(this.positionTwips, tabStop.positionTwips)) {
            return false;
        }
        return true;
    }

    /**
     * Fields mix in the order alignment, leader, positionTwips, unlike the constructor, which
     * takes the position first; nulls contribute 0. Example: only positionTwips set to 720 gives
     * ((0 * 31) + 0) * 31 + 720 = 720.
     */
    @Override
    public final int hashCode() {
        String alignment = this.alignment;
        int hashCode = (alignment == null ? 0 : alignment.hashCode()) * 31;
        String leader = this.leader;
        int combined = (hashCode + (leader == null ? 0 : leader.hashCode())) * 31;
        Integer position = this.positionTwips;
        return combined + (position != null ? position.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ic.d2_2.k(q.w_2.o("DocxTabStop(alignment=", this.alignment, ", leader=", this.leader, ", positionTwips="), this.positionTwips, ")");
    }
}

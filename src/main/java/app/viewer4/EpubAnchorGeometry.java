/*
 * Immutable value holding an EPUB anchor's top, scroll and native scroll positions plus a ready
 * flag, with value-based equals, hashCode and toString.
 */
package app.viewer4;

public final class EpubAnchorGeometry {
    public final double top;
    public final double scroll;
    public final boolean ready;
    public final double nativeScroll;

    /**
     * Constructor order differs from field order: nativeScroll comes third and ready last.
     */
    public EpubAnchorGeometry(double top, double scroll, double nativeScroll, boolean ready) {
        this.top = top;
        this.scroll = scroll;
        this.ready = ready;
        this.nativeScroll = nativeScroll;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubAnchorGeometry)) {
            return false;
        }
        EpubAnchorGeometry other = (EpubAnchorGeometry) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, so two geometries whose
        // top is 0.0 and -0.0 are unequal.
        return Double.compare(this.top, other.top) == 0 && Double.compare(this.scroll, other.scroll) == 0 && this.ready == other.ready && Double.compare(this.nativeScroll, other.nativeScroll) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes in all four fields, so objects that are equal always produce the same hash.
        return Double.hashCode(this.nativeScroll) + lf.b_2.e(a0.t_2.d(this.scroll, Double.hashCode(this.top) * 31, 31), 31, this.ready);
    }

    @Override
    public final String toString() {
        double top = this.top;
        double scroll = this.scroll;
        boolean ready = this.ready;
        double nativeScroll = this.nativeScroll;
        StringBuilder sb = new StringBuilder("EpubAnchorGeometry(top=");
        sb.append(top);
        sb.append(", scroll=");
        sb.append(scroll);
        sb.append(", ready=");
        sb.append(ready);
        return n7.q_2.f(sb, ", nativeScroll=", nativeScroll, ")");
    }
}

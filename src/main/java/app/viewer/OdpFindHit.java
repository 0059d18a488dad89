/*
 * Immutable pair of a slide index and an authority index, compared and hashed on both values, so
 * it can serve as a map key or a set element.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class OdpFindHit {
    public final int authorityIndex;
    public final int slideIndex;

    /**
     * Takes slideIndex first, the reverse of the field declaration order.
     */
    public OdpFindHit(int slideIndex, int authorityIndex) {
        this.slideIndex = slideIndex;
        this.authorityIndex = authorityIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdpFindHit)) {
            return false;
        }
        OdpFindHit odpFindHit = (OdpFindHit) obj;
        return this.slideIndex == odpFindHit.slideIndex && this.authorityIndex == odpFindHit.authorityIndex;
    }

    @Override
    public final int hashCode() {
        // Computes authorityIndex + 31 * slideIndex. Slide 2 with authority 5 hashes to 67, while
        // slide 5 with authority 2 gives 157.
        return Integer.hashCode(this.authorityIndex) + (Integer.hashCode(this.slideIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.formatIntPair(this.slideIndex, this.authorityIndex, "OdpFindHit(slideIndex=", ", authorityIndex=", ")");
    }
}

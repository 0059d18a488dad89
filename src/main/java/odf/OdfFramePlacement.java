/*
 * Immutable placement of a frame: left and top kept as strings and an optional rotation in
 * degrees. Value equality and hashing cover all three.
 */
package odf;

import text2.HashUtils;

public final class OdfFramePlacement {
    public final String left;
    public final String top;
    public final Double rotationDegrees;

    public OdfFramePlacement(String str, String str2, Double d) {
        this.left = str;
        this.top = str2;
        this.rotationDegrees = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfFramePlacement)) {
            return false;
        }
        OdfFramePlacement odfFramePlacement = (OdfFramePlacement) obj;
        if (!geom.Intrinsics.c(this.left, odfFramePlacement.left)) {
            return false;
        }
        if (!geom.Intrinsics.c(this.top, odfFramePlacement.top)) {
            return false;
        }
        if (!geom.Intrinsics.c(this.rotationDegrees, odfFramePlacement.rotationDegrees)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // left and top are folded with multiplier 31; a null rotation then adds 0, so frames
        // differing only by a null versus 0.0 rotation can still differ in hash.
        int c = HashUtils.combineHash(this.left.hashCode() * 31, 31, this.top);
        Double d = this.rotationDegrees;
        return c + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as "OdfFramePlacement(left=1cm, top=2cm, rotationDegrees=null)".
        return HashUtils.startBuilder2("OdfFramePlacement(left=", this.left, ", top=", this.top, ", rotationDegrees=") + this.rotationDegrees + ")";
    }
}

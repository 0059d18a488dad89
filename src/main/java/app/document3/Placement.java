/*
 * Immutable record of fourteen ints: a source rectangle, the four coefficients xx, xy, yx and yy,
 * an offset pair, and a destination rectangle. equals, hashCode and toString each cover all
 * fourteen in declaration order.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class Placement {
    public final int sourceLeft;
    public final int sourceTop;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int xx;
    public final int xy;
    public final int yx;
    public final int yy;
    public final int offsetX;
    public final int offsetY;
    public final int destinationLeft;
    public final int destinationTop;
    public final int destinationWidth;
    public final int destinationHeight;

    /**
     * Every value is stored as given; nothing checks signs, sizes or that the rectangles are
     * consistent.
     */
    public Placement(int sourceLeft, int sourceTop, int sourceWidth, int sourceHeight, int xx, int xy, int yx, int yy, int offsetX, int offsetY, int destinationLeft, int destinationTop, int destinationWidth, int destinationHeight) {
        this.sourceLeft = sourceLeft;
        this.sourceTop = sourceTop;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.xx = xx;
        this.xy = xy;
        this.yx = yx;
        this.yy = yy;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.destinationLeft = destinationLeft;
        this.destinationTop = destinationTop;
        this.destinationWidth = destinationWidth;
        this.destinationHeight = destinationHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) obj;
        // Compares the fields in declaration order and stops at the first that differs. Adding a
        // field means updating this, hashCode and toString together.
        return this.sourceLeft == placement.sourceLeft && this.sourceTop == placement.sourceTop && this.sourceWidth == placement.sourceWidth && this.sourceHeight == placement.sourceHeight && this.xx == placement.xx && this.xy == placement.xy && this.yx == placement.yx && this.yy == placement.yy && this.offsetX == placement.offsetX && this.offsetY == placement.offsetY && this.destinationLeft == placement.destinationLeft && this.destinationTop == placement.destinationTop && this.destinationWidth == placement.destinationWidth && this.destinationHeight == placement.destinationHeight;
    }

    @Override
    public final int hashCode() {
        // Built inside out: sourceLeft's hash times 31 seeds the fold, and each following field is
        // mixed in through StringUtils.mixHash with 31 in declaration order. destinationHeight's
        // hash is added last, so placements that are equal under equals hash alike.
        return Integer.hashCode(this.destinationHeight) + StringUtils.mixHash(this.destinationWidth, StringUtils.mixHash(this.destinationTop, StringUtils.mixHash(this.destinationLeft, StringUtils.mixHash(this.offsetY, StringUtils.mixHash(this.offsetX, StringUtils.mixHash(this.yy, StringUtils.mixHash(this.yx, StringUtils.mixHash(this.xy, StringUtils.mixHash(this.xx, StringUtils.mixHash(this.sourceHeight, StringUtils.mixHash(this.sourceWidth, StringUtils.mixHash(this.sourceTop, Integer.hashCode(this.sourceLeft) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each helper call receives two field values with the labels around them. The trailing
        // label of one call must name the first field the next call writes, or the printed names
        // shift against the values.
        StringBuilder builder = StringHelper.startIntStringInt(this.sourceLeft, this.sourceTop, "Placement(sourceLeft=", ", sourceTop=", ", sourceWidth=");
        StringHelper.appendIntStringIntVoid(builder, this.sourceWidth, ", sourceHeight=", this.sourceHeight, ", xx=");
        StringHelper.appendIntStringIntVoid(builder, this.xx, ", xy=", this.xy, ", yx=");
        StringHelper.appendIntStringIntVoid(builder, this.yx, ", yy=", this.yy, ", offsetX=");
        StringHelper.appendIntStringIntVoid(builder, this.offsetX, ", offsetY=", this.offsetY, ", destinationLeft=");
        StringHelper.appendIntStringIntVoid(builder, this.destinationLeft, ", destinationTop=", this.destinationTop, ", destinationWidth=");
        // The final call closes with a parenthesis and returns the finished text.
        return StringHelper.appendIntStringInt(builder, this.destinationWidth, ", destinationHeight=", this.destinationHeight, ")");
    }
}

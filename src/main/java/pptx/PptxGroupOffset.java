/*
 * Maps a child shape's box (corner, extents, rotation, flips) through a group's affine transform
 * into the group's outer coordinates. computeChildOffset scales the extents by the transform's
 * axis lengths and re-centres the box on its mapped centre. It also combines the group's linear
 * part with the child's rotation and mirroring, then divides that back by the axis scales. The
 * transform is the only state, and equality and hashing rest on it.
 */
package pptx;

import geom.Checks;
import progress.StringResources;

public final class PptxGroupOffset {
    public final AffineTransform transform;

    public PptxGroupOffset(AffineTransform transform) {
        this.transform = transform;
    }

    public final PptxElementBox computeChildOffset(long cx, long cy, Long extX, Long extY, Double rotation, boolean flipH, boolean flipV) {
        AffineTransform transform = this.transform;
        double xScale = transform.getXVectorLength();
        double yScale = transform.getYVectorLength();
        // e.g. extX 100 with xScale 1.5 gives 150; a null extent stays null.
        Long rextX = extX != null ? Long.valueOf(StringResources.roundToLong(extX.longValue() * xScale)) : null;
        Long rextY = extY != null ? Long.valueOf(StringResources.roundToLong(extY.longValue() * yScale)) : null;
        // A null extent counts as 0, making the centre the corner itself; cx 10 with extX 20 gives
        // 20.0.
        double centerX = cx + ((extX != null ? extX.longValue() : 0L) / 2.0d);
        double centerY = cy + ((extY != null ? extY.longValue() : 0L) / 2.0d);
        // Degrees to radians; a missing rotation counts as 0.
        double angleRad = (rotation != null ? rotation.doubleValue() : 0.0d) * 0.017453292519943295d;
        double mirrorX = flipH ? -1.0d : 1.0d;
        double mirrorY = flipV ? -1.0d : 1.0d;
        double m00 = Math.cos(angleRad) * mirrorX;
        double m01 = Math.sin(angleRad) * mirrorX;
        double m10 = -Math.sin(angleRad) * mirrorY;
        double rotatedM11 = Math.cos(angleRad) * mirrorY;
        double m11 = 1.0d;
        // constant default-argument mask; only its bits decide which entries fall back to defaults
        if ((0x30 & 1) != 0) {
            m00 = 1.0d;
        }
        if ((0x30 & 2) != 0) {
            m01 = 0.0d;
        }
        if ((0x30 & 4) != 0) {
            m10 = 0.0d;
        }
        // 0x30 sets none of bits 1, 2, 4 or 8, so all four entries keep their rotated, mirrored
        // values.
        if ((0x30 & 8) == 0) {
            m11 = rotatedM11;
        }

        double ta = transform.scaleX;
        double tc = transform.shearX;
        double tb = transform.shearY;
        double td = transform.scaleY;
        double originX = transform.transformX(0.0d, 0.0d);
        double originY = transform.transformY(0.0d, 0.0d);
        // Group linear part times the local rotation/mirror matrix, translated to where the group
        // maps the origin.
        AffineTransform composed = new AffineTransform(
                tc * m01 + ta * m00, m01 * td + m00 * tb,
                tc * m11 + ta * m10, td * m11 + m10 * tb,
                originX, originY);

        // Floors the scales at 1e-12 so a collapsed axis cannot divide by zero below.
        double safeX = xScale < 1.0E-12d ? 1.0E-12d : xScale;
        double safeY = yScale < 1.0E-12d ? 1.0E-12d : yScale;
        AffineTransform normalized = new AffineTransform(composed.scaleX / safeX, composed.shearY / safeX, composed.shearX / safeY, composed.scaleY / safeY, 0.0d, 0.0d, 48);

        // The mapped centre minus half the scaled extent gives the new corner.
        long normalizedX = StringResources.roundToLong(transform.transformX(centerX, centerY) - ((rextX != null ? rextX.longValue() : 0L) / 2.0d));
        long normalizedY = StringResources.roundToLong(transform.transformY(centerX, centerY) - ((rextY != null ? rextY.longValue() : 0L) / 2.0d));

        // Null only when the normalized matrix equals the all-zero one and nothing is rotated or
        // flipped.
        AffineTransform childTransform = normalized.equals(new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63)) && rotation == null && !flipH && !flipV ? null : normalized;

        return new PptxElementBox(normalizedX, normalizedY, rextX, rextY, rotation, flipH, flipV, childTransform);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxGroupOffset)) {
            return false;
        }
        PptxGroupOffset that = (PptxGroupOffset) other;
        // Equality rests only on the transform, matching hashCode.
        return Checks.areEqual(this.transform, that.transform);
    }

    public int hashCode() {
        return this.transform.hashCode();
    }

    public String toString() {
        AffineTransform affineTransform = this.transform;
        return "PptxGroupOffset(transform=" + affineTransform + ")";
    }
}

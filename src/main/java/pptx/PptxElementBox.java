/*
 * Placement of one slide element. It holds integer x and y, an optional width and height, optional
 * rotation in degrees, two flip flags and an optional affine transform. The masked constructor and
 * copy$default use bit masks to choose which fields fall back to a default or to the source box.
 * equals and hashCode compare all eight fields.
 */
package pptx;

import billing2.Helpers;
import text2.HashUtils;

public final class PptxElementBox {
    public final long x;
    public final long y;
    /**
     * Width and height are boxed Longs; null means unset and hashes as 0.
     */
    public final Long width;
    public final Long height;
    public final Double rotationDegrees;
    public final boolean flipHorizontal;
    public final boolean flipVertical;
    public final AffineTransform affine;

    public PptxElementBox(long x, long y, Long width, Long height, Double rotationDegrees, boolean flipHorizontal, boolean flipVertical, AffineTransform affine, int mask) {
        // Only bits 16 to 128 have an effect here: they reset rotation to null, flipHorizontal and
        // flipVertical to false, and affine to null. Bits 1 to 8 are ignored, so x, y, width and
        // height are always taken as passed.
        this(x, y, width, height, (mask & 16) != 0 ? null : rotationDegrees, (mask & 32) != 0 ? false : flipHorizontal, (mask & 64) != 0 ? false : flipVertical, (mask & 128) != 0 ? null : affine);
    }

    /**
     * Each set bit copies that field from the source box instead of the argument: 1 x, 2 y, 4
     * width, 8 height, 16 rotation, 32 flipHorizontal, 64 flipVertical, 128 affine. For example,
     * mask 239 (every bit except 16) copies everything except rotation.
     */
    public static PptxElementBox copy$default(PptxElementBox pptxElementBox, long x, long y, Long width, Long height, Double rotationDegrees, AffineTransform affine, int mask) {
        boolean flipHorizontal;
        boolean flipVertical;
        if ((mask & 1) != 0) {
            x = pptxElementBox.x;
        }
        if ((mask & 2) != 0) {
            y = pptxElementBox.y;
        }
        if ((mask & 4) != 0) {
            width = pptxElementBox.width;
        }
        if ((mask & 8) != 0) {
            height = pptxElementBox.height;
        }
        if ((mask & 16) != 0) {
            rotationDegrees = pptxElementBox.rotationDegrees;
        }
        // There are no flip parameters, so a clear bit 32 or 64 sets that flip to false rather
        // than keeping the source's value.
        if ((mask & 32) != 0) {
            flipHorizontal = pptxElementBox.flipHorizontal;
        } else {
            flipHorizontal = false;
        }
        if ((mask & 64) != 0) {
            flipVertical = pptxElementBox.flipVertical;
        } else {
            flipVertical = false;
        }
        if ((mask & 128) != 0) {
            affine = pptxElementBox.affine;
        }
        // Calling getClass throws NullPointerException for a null source box, even when no mask
        // bit reads its fields.
        pptxElementBox.getClass();
        return new PptxElementBox(x, y, width, height, rotationDegrees, flipHorizontal, flipVertical, affine);
    }

    public final Long getHeight() {
        return this.height;
    }

    public final Long getWidth() {
        return this.width;
    }

    public final long getX() {
        return this.x;
    }

    public final long getY() {
        return this.y;
    }

    public final int hashCode() {
        // Seeded from x, then y, width, height, rotation and both flips are folded in with
        // multiplier 31. Nulls count as 0, and affine is added last without a final multiply.
        int base = Helpers.hashLong(Long.hashCode(this.x) * 31, 31, this.y);
        Long width = this.width;
        int hashCode = (base + (width == null ? 0 : width.hashCode())) * 31;
        Long height = this.height;
        int hashCode2 = (hashCode + (height == null ? 0 : height.hashCode())) * 31;
        Double rotation = this.rotationDegrees;
        int withFlips = Helpers.hashBoolean(Helpers.hashBoolean((hashCode2 + (rotation == null ? 0 : rotation.hashCode())) * 31, 31, this.flipHorizontal), 31, this.flipVertical);
        AffineTransform affineTransform = this.affine;
        return withFlips + (affineTransform != null ? affineTransform.hashCode() : 0);
    }

    public final String toString() {
        long x = this.x;
        long y = this.y;
        Long width = this.width;
        Long height = this.height;
        Double rotation = this.rotationDegrees;
        boolean flipH = this.flipHorizontal;
        boolean flipV = this.flipVertical;
        AffineTransform affineTransform = this.affine;
        StringBuilder sb = HashUtils.startWithLong(x, "PptxElementBox(x=", ", y=");
        sb.append(y);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", rotationDegrees=");
        sb.append(rotation);
        sb.append(", flipHorizontal=");
        sb.append(flipH);
        sb.append(", flipVertical=");
        sb.append(flipV);
        sb.append(", affine=");
        sb.append(affineTransform);
        sb.append(")");
        return sb.toString();
    }

    public PptxElementBox(long x, long y, Long width, Long height, Double rotationDegrees, boolean flipHorizontal, boolean flipVertical, AffineTransform affine) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.affine = affine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxElementBox)) {
            return false;
        }
        PptxElementBox pptxElementBox = (PptxElementBox) obj;
        return this.x == pptxElementBox.x && this.y == pptxElementBox.y && le.k_2.c(this.width, pptxElementBox.width) && le.k_2.c(this.height, pptxElementBox.height) && le.k_2.c(this.rotationDegrees, pptxElementBox.rotationDegrees) && this.flipHorizontal == pptxElementBox.flipHorizontal && this.flipVertical == pptxElementBox.flipVertical && le.k_2.c(this.affine, pptxElementBox.affine);
    }
}

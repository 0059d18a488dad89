/*
 * Holds an immutable picture fill value whose constructor takes a bitmask naming which arguments
 * to replace with defaults; equality, hashing and the string form then cover all four fields.
 */
package pptx;

/**
 * A picture fill: whether the image is stretched or tiled, and its fill
 * rectangle.
 */
public final class PictureFill {

    public final PictureFillMode mode;

    public final PictureFillRect rect;

    /** Tile width as a fraction; null when unset. */
    public final Float tileWidthFraction;

    /** Tile height as a fraction; null when unset. */
    public final Float tileHeightFraction;

    /**
     * Each bit of defaultsMask discards one argument: 1 sets Stretch, 2 sets an all-zero rect, 4
     * and 8 clear the tile width and height. E.g. mask 12 keeps the given mode and rect but drops
     * both fractions, and mask 0 keeps every argument.
     */
    public PictureFill(PictureFillMode pictureFillMode, PictureFillRect pictureFillRect, Float tileWidthFraction, Float tileHeightFraction, int defaultsMask) {
        pictureFillMode = (defaultsMask & 1) != 0 ? PictureFillMode.Stretch : pictureFillMode;
        pictureFillRect = (defaultsMask & 2) != 0 ? new PictureFillRect(0, 0, 0, 0) : pictureFillRect;
        if ((defaultsMask & 4) != 0) {
            tileWidthFraction = null;
        }
        if ((defaultsMask & 8) != 0) {
            tileHeightFraction = null;
        }
        this.mode = pictureFillMode;
        this.rect = pictureFillRect;
        this.tileWidthFraction = tileWidthFraction;
        this.tileHeightFraction = tileHeightFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureFill)) {
            return false;
        }
        PictureFill pictureFill = (PictureFill) other;
        return this.mode == pictureFill.mode && Intrinsics.areEqual(this.rect, pictureFill.rect) && Intrinsics.areEqual(this.tileWidthFraction, pictureFill.tileWidthFraction) && Intrinsics.areEqual(this.tileHeightFraction, pictureFill.tileHeightFraction);
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order mode, rect, width, height with factor 31, and a null fraction
        // adds 0.
        int modeRectHash = (this.rect.hashCode() + (this.mode.hashCode() * 31)) * 31;
        Float f = this.tileWidthFraction;
        int widthHash = (modeRectHash + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.tileHeightFraction;
        return widthHash + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PptxPictureFill(mode=" + this.mode + ", rect=" + this.rect + ", tileWidthFraction=" + this.tileWidthFraction + ", tileHeightFraction=" + this.tileHeightFraction + ")";
    }
}

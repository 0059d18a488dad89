/*
 * Holds the width, height, bits per pixel and colour plane count of a PCX image as an immutable
 * value, with field-wise equality, hashing and text.
 */
package app.document2;

public final class PcxImageInfo {
    public final int colorPlanes;
    public final int bitsPerPixel;
    public final int height;
    public final int width;

    /**
     * Arguments run width, height, bitsPerPixel, colorPlanes, the reverse of the field
     * declarations, so callers must pass them in this order.
     */
    public PcxImageInfo(int width, int height, int bitsPerPixel, int colorPlanes) {
        this.width = width;
        this.height = height;
        this.bitsPerPixel = bitsPerPixel;
        this.colorPlanes = colorPlanes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcxImageInfo)) {
            return false;
        }
        PcxImageInfo pcxImageInfo = (PcxImageInfo) other;
        return this.width == pcxImageInfo.width && this.height == pcxImageInfo.height && this.bitsPerPixel == pcxImageInfo.bitsPerPixel && this.colorPlanes == pcxImageInfo.colorPlanes;
    }

    public int hashCode() {
        // Combines width, height, bitsPerPixel and colorPlanes with the 31 multiplier, innermost
        // first. Example: width 2, height 3, bitsPerPixel 8 and colorPlanes 1 give ((2*31 + 3)*31
        // + 8)*31 + 1 = 62714.
        return Integer.hashCode(this.colorPlanes) + (Integer.hashCode(this.bitsPerPixel) + (Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PcxImageInfo(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", bitsPerPixel=");
        builder.append(this.bitsPerPixel);
        builder.append(", colorPlanes=");
        builder.append(this.colorPlanes);
        builder.append(")");
        return builder.toString();
    }
}

package app.document3;

/** Header fields of a TGA (Truevision) image. */
public final class TgaHeader {
	
    /**
     * Length of the image ID field that follows the 18-byte TGA header; 0 means there is none.
     */
    public final int idLength;
    /**
     * In TGA, 0 means no color map and 1 means one is present.
     */
    public final int colorMapType;
    /**
     * In TGA, 9, 10 and 11 are the run-length encoded forms of the uncompressed types 1, 2 and 3.
     */
    public final int imageType;
    /**
     * This field and the next two give the first color-map index, the entry count and the bits per
     * entry. In TGA they only matter when colorMapType says a map is present.
     */
    public final int colorMapFirstIndex;
    public final int colorMapLength;
    public final int colorMapEntryBits;
    /**
     * Image dimensions in pixels.
     */
    public final int width;
    public final int height;
    /**
     * Bits per pixel, for example 24 or 32.
     */
    public final int pixelDepth;
    /**
     * In TGA, the low four bits of this byte give the alpha bits per pixel, and bits 4 and 5 set
     * the horizontal and vertical pixel order.
     */
    public final int descriptor;

    public TgaHeader(int idLength, int colorMapType, int imageType, int colorMapFirstIndex, int colorMapLength, int colorMapEntryBits, int width, int height, int pixelDepth, int descriptor) {
        this.idLength = idLength;
        this.colorMapType = colorMapType;
        this.imageType = imageType;
        this.colorMapFirstIndex = colorMapFirstIndex;
        this.colorMapLength = colorMapLength;
        this.colorMapEntryBits = colorMapEntryBits;
        this.width = width;
        this.height = height;
        this.pixelDepth = pixelDepth;
        this.descriptor = descriptor;
    }

    /** True for the image types 9, 10 and 11. */
    public final boolean isRunLength() {
        // For example, imageType 10 returns true and 2 returns false. The list is built anew on
        // every call.
        return ld.m_2.n1(new Integer[]{9, 10, 11}).contains(this.imageType);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields one at a time and returns false at the first difference.
        if (this != other) {
            if (!(other instanceof TgaHeader)) {
                return false;
            } else {
                TgaHeader header = (TgaHeader) other;
                if (this.idLength != header.idLength) {
                    return false;
                } else if (this.colorMapType != header.colorMapType) {
                    return false;
                } else if (this.imageType != header.imageType) {
                    return false;
                } else if (this.colorMapFirstIndex != header.colorMapFirstIndex) {
                    return false;
                } else if (this.colorMapLength != header.colorMapLength) {
                    return false;
                } else if (this.colorMapEntryBits != header.colorMapEntryBits) {
                    return false;
                } else if (this.width != header.width) {
                    return false;
                } else if (this.height != header.height) {
                    return false;
                } else if (this.pixelDepth != header.pixelDepth) {
                    return false;
                } else {
                    return this.descriptor == header.descriptor;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // All ten fields are folded in declaration order with multiplier 31. These are the same
        // fields equals compares, so equal headers hash alike.
        int result = Integer.hashCode(this.idLength);
        result = result * 31 + Integer.hashCode(this.colorMapType);
        result = result * 31 + Integer.hashCode(this.imageType);
        result = result * 31 + Integer.hashCode(this.colorMapFirstIndex);
        result = result * 31 + Integer.hashCode(this.colorMapLength);
        result = result * 31 + Integer.hashCode(this.colorMapEntryBits);
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Integer.hashCode(this.pixelDepth);
        return result * 31 + Integer.hashCode(this.descriptor);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, for example "TgaHeader(idLength=0,
        // colorMapType=0, imageType=2, ...)".
        StringBuilder sb = new StringBuilder();
        sb.append("TgaHeader(idLength=").append(this.idLength);
        sb.append(", colorMapType=").append(this.colorMapType);
        sb.append(", imageType=").append(this.imageType);
        sb.append(", colorMapFirstIndex=").append(this.colorMapFirstIndex);
        sb.append(", colorMapLength=").append(this.colorMapLength);
        sb.append(", colorMapEntryBits=").append(this.colorMapEntryBits);
        sb.append(", width=").append(this.width);
        sb.append(", height=").append(this.height);
        sb.append(", pixelDepth=").append(this.pixelDepth);
        sb.append(", descriptor=").append(this.descriptor).append(')');
        return sb.toString();
    }
}

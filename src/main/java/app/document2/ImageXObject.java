/*
 * Immutable description of a PDF image object: its object number and generation, pixel dimensions,
 * optional BitsPerComponent, ColorSpace and Filter values, and the raw stream bytes. Equality
 * checks the four int fields first, then the nullable fields and the byte array. The hash and text
 * form cover all eight fields in the same order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import java.util.Arrays;
import le.k_2;
import strings.BuilderAppender;

public final class ImageXObject {
    public final int objectNumber;
    public final int generation;
    public final int width;
    public final int height;
    /**
     * Boxed so that a missing value can be null, and the hash counts null as 0.
     */
    public final Integer bitsPerComponent;
    /**
     * Nullable; kept as text rather than being parsed.
     */
    public final String colorSpace;
    /**
     * Nullable; the stream bytes are held exactly as stored under this filter.
     */
    public final String filter;
    public final byte[] streamBytes;

    public ImageXObject(int objectNumber, int generation, int width, int height, Integer bitsPerComponent, String colorSpace, String filter, byte[] streamBytes) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.width = width;
        this.height = height;
        this.bitsPerComponent = bitsPerComponent;
        this.colorSpace = colorSpace;
        this.filter = filter;
        this.streamBytes = streamBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageXObject)) {
            return false;
        }
        ImageXObject that = (ImageXObject) other;
        // Cheap int comparisons come first, so mismatched objects are rejected before strings or
        // bytes are compared.
        if (this.objectNumber != that.objectNumber || this.generation != that.generation || this.width != that.width || this.height != that.height) {
            return false;
        }
        return k_2.c(this.bitsPerComponent, that.bitsPerComponent) && k_2.c(this.colorSpace, that.colorSpace) && k_2.c(this.filter, that.filter) && k_2.c(this.streamBytes, that.streamBytes);
    }

    @Override
    public final int hashCode() {
        // Folds objectNumber, generation, width and height in order with factor 31. The nullable
        // fields then add 0 when null, and the stream bytes are hashed by content.
        int hash = HashUtil.combine(this.height, HashUtil.combine(this.width, HashUtil.combine(this.generation, Integer.hashCode(this.objectNumber) * 31, 31), 31), 31);
        Integer bits = this.bitsPerComponent;
        int bitsHash = (hash + (bits == null ? 0 : bits.hashCode())) * 31;
        String space = this.colorSpace;
        int spaceHash = (bitsHash + (space == null ? 0 : space.hashCode())) * 31;
        String streamFilter = this.filter;
        return ((spaceHash + (streamFilter != null ? streamFilter.hashCode() : 0)) * 31) + Arrays.hashCode(this.streamBytes);
    }

    @Override
    public final String toString() {
        // Lists every stream byte, so the output can be very long for large images.
        String streamBytesText = Arrays.toString(this.streamBytes);
        StringBuilder builder = HashCombiner.startBuilder(this.objectNumber, this.generation, "ImageXObject(objectNumber=", ", generation=", ", width=");
        BuilderAppender.appendFields(builder, this.width, ", height=", this.height, ", bitsPerComponent=");
        builder.append(this.bitsPerComponent);
        builder.append(", colorSpace=");
        builder.append(this.colorSpace);
        builder.append(", filter=");
        return HashUtil.appendTail(builder, this.filter, ", streamBytes=", streamBytesText, ")");
    }
}

/*
 * Pairs a BmpImage with the work count spent producing it. Equality compares both fields, while
 * the hash uses only work, which stays consistent with equals.
 */
package graphics3;

import java.util.Objects;

// A rasterized image with its work cost.
public final class Raster {

    public final BmpImage image;

    public final long work;

    public Raster(BmpImage image, long work) {
        this.image = image;
        this.work = work;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Raster)) {
            return false;
        }
        Raster other = (Raster) o;
        if (!Objects.equals(image, other.image)) {
            return false;
        }
        return work == other.work;
    }

    @Override
    public final int hashCode() {
        // The image is left out of the hash, so rasters that differ only in image share a hash but
        // still compare unequal.
        return Long.hashCode(work);
    }

    @Override
    public final String toString() {
        return "Raster(image=" + image + ", work=" + work + ")";
    }

}
